package velnetec.android.vlcmobileremote.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.tasks.MultiTaskRunnable;
import app.wear.WearMessageTask;
import app.wearclient.WearClient;
import app.wearclient.WearMessage;

/**
 * Listens to the watch: the Wear data layer starts it (see the manifest) for messages on
 * /wearable_data. When created it registers itself and dataListener with the client
 * (MultiTaskRunnable kind 19); each message it receives is handled by kind 20.
 */
public class WearDataListenerService extends Service implements WearClient.MessageListener {
    public final Object dataListener = new Object() {
        @Override
        public String toString() {
            return "WearDataListenerService.dataListener";
        }
    };

    private final WearMessageTask messageTask = new WearMessageTask();

    @Override
    public void onCreate() {
        super.onCreate();
        messageTask.service = this;
        new MultiTaskRunnable(new WearClient(), 19, messageTask).run();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One message from the watch. */
    @Override
    public void onMessageReceived(WearMessage message) {
        new MultiTaskRunnable(message, 20, messageTask).run();
    }
}
