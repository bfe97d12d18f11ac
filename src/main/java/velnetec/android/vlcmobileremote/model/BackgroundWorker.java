package velnetec.android.vlcmobileremote.model;

/**
 * Work that runs on its own thread until it ends or a stop is requested. stopRequested is shared
 * by every worker: the server list sets it when it leaves, which ends any scan still running.
 */
public abstract class BackgroundWorker {
    public static volatile boolean stopRequested;
    public Thread thread;
}
