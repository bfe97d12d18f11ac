package fragments;

/** A status listener bound to the remote fragment it updates. */
public class StatusUpdater {
    public final RemoteFragment fragment;

    public StatusUpdater(RemoteFragment fragment) {
        this.fragment = fragment;
    }
}
