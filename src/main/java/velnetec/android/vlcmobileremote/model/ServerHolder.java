package velnetec.android.vlcmobileremote.model;

public abstract class ServerHolder {
    public static VLCServer unknownServer = new VLCServer("-1");
}
