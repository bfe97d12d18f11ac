package core;

import velnetec.android.vlcmobileremote.model.VLCServer;

/** Holds the server the remote screen is connected to; null when none. */
public final class ServerHolder {
    public static VLCServer server;

    private ServerHolder() {
    }
}
