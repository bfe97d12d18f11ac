/*
 * Shared VlcFileBrowser subclass exposed through a mutable static instance.
 */
package remote;

import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

public final class ServerState extends VlcFileBrowser {
    public static ServerState instance = new ServerState();
}
