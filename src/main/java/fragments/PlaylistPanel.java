package fragments;

/**
 * The first-commit name RunnableDispatcher calls on VLC's first status and when VLC is not found.
 * The call takes no argument and comes before the playlist's start/stop, as the older version's
 * BrowseFragment.update() did: it reloads the browse page's current folder.
 */
public final class PlaylistPanel {
    private PlaylistPanel() {
    }

    public static void refresh() {
        app.tasks3.YoutubeFragment.applyShowAllFilesSetting();
    }
}
