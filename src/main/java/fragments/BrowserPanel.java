package fragments;

/**
 * The first-commit name RunnableDispatcher calls after the browse reload with true on VLC's first
 * status and false when VLC is not found, as the older version's PlaylistFragment.update(boolean)
 * did: it starts or stops the playlist's polling.
 */
public final class BrowserPanel {
    private BrowserPanel() {
    }

    public static void refresh(boolean start) {
        app.tasks3.PlaylistFragment2.togglePlayback(start);
    }
}
