/* Stand-in for the Wear data layer's connected-nodes request under the name the app's code uses. */
package wear;

import client.RequestQueue;

public final class NodeRequest {
    public final RequestQueue queue;

    public NodeRequest(RequestQueue queue) {
        this.queue = queue;
    }

    public void submit(Runnable task) {
        task.run();
    }
}
