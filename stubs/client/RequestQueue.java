/* Stand-in for the GMS API client's request registry under the name the app's code uses. */
package client;

import java.util.ArrayList;
import java.util.List;

public final class RequestQueue {
    public final List registered = new ArrayList();

    public void register(Object request) {
        this.registered.add(request);
    }
}
