package velnetec.android.vlcmobileremote.model;

public abstract class ServerHolder {
    public static VLCServer unknownServer = new VLCServer("-1");
    /** The server the last discovery or connection test found. */
    public static VLCServer foundServer;
}
