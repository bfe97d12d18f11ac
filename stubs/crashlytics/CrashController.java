/* Stand-in for the crash reporter's CrashlyticsController under the name the app's code uses. */
package crashlytics;

import app.reporting.CrashReportingHub;
import app.tasks2.Task;

import workers.SerialWorker;

public class CrashController {
    public Workers workers = new Workers();
    public CrashReportingHub reportSender;
    public final Task unsentReportsHandled = new Task();

    public static void markSettingsReady(CrashController controller) {
    }

    /* The crash reporter's worker set; only the common worker is used. */
    public static final class Workers {
        public SerialWorker common = new SerialWorker();
    }
}
