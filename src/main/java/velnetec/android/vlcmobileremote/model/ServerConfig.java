package velnetec.android.vlcmobileremote.model;

public final class ServerConfig {

    public String name;
    public String host;
    public String token;
    public String password;

    public ServerConfig() {
    }
}
