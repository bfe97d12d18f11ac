package fragments;

/** The playlist panel of the remote screen; refresh() reloads it when one is shown. */
public final class PlaylistPanel {
    /** Reloads the shown panel; null while none is shown. */
    public static Runnable reloader;

    private PlaylistPanel() {
    }

    public static void refresh() {
        Runnable r = reloader;
        if (r != null) {
            r.run();
        }
    }
}
