package bus;

import app.core.MultiRoleHolder;
import velnetec.android.vlcmobileremote.model.VLCServer;

/**
 * The VLC availability test (MultiRoleHolder kind 17) under the name the connection code uses:
 * connect/post try a server's VLC web interface with its password and tell the handlers in
 * primary (VLC answered), secondary (password refused, 401) or tertiary (not reachable).
 */
public class EventHub extends MultiRoleHolder {
    public EventHub(int role) {
        super(role);
    }

    public void connect(VLCServer server) {
        connectToServer(server);
    }

    public void post(VLCServer server) {
        connectToServer(server);
    }
}
