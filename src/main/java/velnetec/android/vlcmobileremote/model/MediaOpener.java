package velnetec.android.vlcmobileremote.model;

/**
 * Plays a media address shared to the app (a link or a path of the computer) in VLC.
 */
public final class MediaOpener {
    private MediaOpener() {
    }

    public static void open(String path) {
        if (path != null && !path.isEmpty()) {
            VlcFileBrowser.play(path);
        }
    }
}
