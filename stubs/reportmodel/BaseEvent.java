/* Stand-in for a Crashlytics report-model event (CrashlyticsReport.Session.Event) under the name the code uses. */
package reportmodel;

public class BaseEvent {
}
