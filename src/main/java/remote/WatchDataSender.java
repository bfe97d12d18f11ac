/*
 * Background thread that sends one string to every connected wearable node under the fixed path
 * /handheld_data. run first requests the node list and blocks until it arrives. It then sends the
 * payload's bytes to each node in turn and waits for each send to finish. Failures are only
 * logged.
 */
package remote;

import android.util.Log;

import api.ApiHandle;
import api.ApiOptions;

import async.PendingTask;
import async.ResultSource;

import app.background.WearDataSender;

import client.RequestQueue;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mapping.ResultMapper;

import nodes.NodeQueryTask;

import waiting.TaskWaiter;

import wear.NodeRequest;
import wear.WearClient;
import wear.WearNode;

public final class WatchDataSender extends Thread {
    public final WearDataSender owner;
    public final String path;
    public final String payload;

    public WatchDataSender(WearDataSender owner, String payload) {
        super();
        this.owner = owner;
        this.path = "/handheld_data";
        this.payload = payload;
    }

    @Override
    public final void run() {
        RequestQueue queue;
        PendingTask messageTask;
        ApiHandle apiHandle = new WearClient(this.owner.context, ApiOptions.NONE, 1);
        NodeRequest request = new NodeRequest(queue = apiHandle.client);
        // The node request is registered with the client's queue before it is submitted.
        queue.register(request);
        ResultMapper mapper = new ResultMapper(25);
        ResultSource resultSource = new ResultSource();

        request.submit(new NodeQueryTask(request, resultSource, mapper));

        PendingTask nodesTask = resultSource.task;
        try {
            // send the payload to every connected node
            Iterator it = ((List) TaskWaiter.await(nodesTask)).iterator();
            while (it.hasNext()) {
                // A fresh client is created for each node.
                WearClient wearClient = new WearClient(this.owner.context, ApiOptions.NONE, 0);
                String nodeId = ((WearNode) it.next()).id;
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                messageTask = wearClient.sendMessage(this.payload.getBytes(), nodeId, this.path);
                try {
                    // A failed send to one node is logged and the loop moves on to the next node.
                    Integer num = (Integer) TaskWaiter.await(messageTask);
                } catch (ExecutionException | InterruptedException ignored) {
                    Log.d("Failed!", "Failed to send data to watch, goddamnit!");
                }
            }
        } catch (ExecutionException | InterruptedException ignored) {
            // If the node list itself cannot be obtained, nothing is sent.
            Log.d("Failed!", "Failed to send data to watch, goddamnit!");
        }
    }
}
