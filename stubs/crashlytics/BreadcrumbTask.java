/* Stand-in for the crash reporter's log-breadcrumb task under the name the app's code uses. */
package crashlytics;

public final class BreadcrumbTask implements Runnable {
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public BreadcrumbTask(CrashlyticsCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
