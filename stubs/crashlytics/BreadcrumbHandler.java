/* Stand-in for the crash reporter's breadcrumb handler under the name the app's code uses. */
package crashlytics;

public class BreadcrumbHandler {
    public CrashlyticsCore core;
}
