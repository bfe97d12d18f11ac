/*
 * Stand-in for the Wear data layer's MessageClient/NodeClient under the name the app's code uses.
 * It stands for the device: connectedNodes are the watches a test connects, and every message sent
 * is kept in sentMessages so a test can read it.
 */
package wear;

import android.content.Context;

import api.ApiHandle;
import api.ApiOptions;

import async.PendingTask;

import java.util.ArrayList;
import java.util.List;

public class WearClient extends ApiHandle {
    public static final List<WearNode> connectedNodes = new ArrayList<>();
    public static final List<Message> sentMessages = new ArrayList<>();
    public final int kind;

    public WearClient(Context context, ApiOptions options, int kind) {
        super(context, options);
        this.kind = kind;
    }

    // Keeps the message and answers with its request id.
    public PendingTask sendMessage(byte[] data, String nodeId, String path) {
        int id;
        synchronized (sentMessages) {
            sentMessages.add(new Message(nodeId, path, data));
            id = sentMessages.size();
        }
        PendingTask task = new PendingTask();
        task.setResult(Integer.valueOf(id));
        return task;
    }

    /* One message sent to a node. */
    public static final class Message {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        public Message(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }
}
