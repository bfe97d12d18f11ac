package app.remote;

/**
 * The PC companion connection as the screens see it (RemoteController).
 */
public interface RemoteListener {
}
