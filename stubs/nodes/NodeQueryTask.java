/* Stand-in for the Wear data layer's getConnectedNodes call under the name the app's code uses. */
package nodes;

import async.ResultSource;

import java.util.ArrayList;

import mapping.ResultMapper;

import wear.NodeRequest;
import wear.WearClient;

public final class NodeQueryTask implements Runnable {
    public final NodeRequest request;
    public final ResultSource resultSource;
    public final ResultMapper mapper;

    public NodeQueryTask(NodeRequest request, ResultSource resultSource, ResultMapper mapper) {
        this.request = request;
        this.resultSource = resultSource;
        this.mapper = mapper;
    }

    // Answers with a copy of the nodes the device stand-in has connected.
    @Override
    public void run() {
        ArrayList nodes;
        synchronized (WearClient.connectedNodes) {
            nodes = new ArrayList(WearClient.connectedNodes);
        }
        this.resultSource.task.setResult(this.mapper.map(nodes));
    }
}
