package velnetec.android.vlcmobileremote.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * Listens to the watch: a message on WATCH_COMMAND_PATH carries a button action of the watch app
 * ("play", "next", "previous", "volumeup", ...), sent to VLC like the notification's buttons.
 * dataListener is registered with the data client next to the service.
 */
public class WearDataListenerService extends Service {
    public static final String WATCH_COMMAND_PATH = "/wear_command";

    public final Object dataListener = new Object() {
        @Override
        public String toString() {
            return "WearDataListenerService.dataListener";
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One message from the watch. */
    public void onMessageReceived(String path, byte[] data) {
        if (!WATCH_COMMAND_PATH.equals(path) || data == null) {
            return;
        }
        String action = new String(data, StandardCharsets.UTF_8).trim();
        Log.d("Watch", "command " + action);
        NotificationBroadcastReceiver.runAction(action);
    }
}
