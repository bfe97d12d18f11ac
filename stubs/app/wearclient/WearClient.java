/*
 * Stand-in for the Wear data/message client under the name the app's code uses. It stands for the
 * device: the listeners added are kept, and a message sent from the watch node is handed to each
 * one that listens for messages.
 */
package app.wearclient;

import java.util.ArrayList;
import java.util.List;

public class WearClient {
    // Listeners added so far, on the device.
    public static final List listeners = new ArrayList();

    public void addListener(Object listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    // A message the watch node sends to the phone.
    public static void sendFromWatch(String path, byte[] data) {
        ArrayList copy;
        synchronized (listeners) {
            copy = new ArrayList(listeners);
        }
        for (Object listener : copy) {
            if (listener instanceof MessageListener) {
                ((MessageListener) listener).onMessageReceived(new WearMessage(path, data));
            }
        }
    }

    /* A listener for messages from the watch. */
    public interface MessageListener {
        void onMessageReceived(WearMessage message);
    }
}
