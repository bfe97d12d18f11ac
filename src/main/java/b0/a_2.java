package b0;

import java.util.List;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;

/**
 * Background work on the saved servers. Kind 10: the server picked in the list (already taken
 * out of the store at {@code index}) goes back at that index as the one active server, and the
 * store is saved.
 */
public final class a_2 implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public a_2(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                VLCServer server = (VLCServer) target;
                app.ads.MultiRoleHolder store = VMRApplication.serverStore;
                if (store == null || server == null) {
                    return;
                }
                synchronized (store) {
                    store.removeFlaggedServers();
                    server.setActive(true);
                    server.isStorableServer = true;
                    List servers = (List) store.first;
                    // The index comes from before the removal, so it is at most the new size.
                    servers.add(Math.min(Math.max(index, 0), servers.size()), server);
                    store.saveServers();
                }
                return;
            }
            default:
                return;
        }
    }
}
