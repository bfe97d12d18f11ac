package velnetec.android.vlcmobileremote.model;

/**
 * Sends one VLC command (same as CommandTask), used by the YouTube page.
 */
public class CommandRunnable extends CommandTask {
    public CommandRunnable(String command) {
        super(command);
    }
}
