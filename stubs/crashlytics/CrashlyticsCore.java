/* Stand-in for the crash reporter's CrashlyticsCore under the name the app's code uses. */
package crashlytics;

public class CrashlyticsCore {
    public long startTime = System.currentTimeMillis();
    public CrashController.Workers workers = new CrashController.Workers();
}
