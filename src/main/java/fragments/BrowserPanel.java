package fragments;

/** The file browser panel of the remote screen; refresh() reloads it when one is shown. */
public final class BrowserPanel {
    /** Reloads the shown panel; null while none is shown. */
    public static Reloader reloader;

    /** Reloads the folder; home true goes back to the home folder first. */
    public interface Reloader {
        void reload(boolean home);
    }

    private BrowserPanel() {
    }

    public static void refresh(boolean home) {
        Reloader r = reloader;
        if (r != null) {
            r.reload(home);
        }
    }
}
