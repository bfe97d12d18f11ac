/* Stand-in for a Crashlytics report-model event log under the name the code uses. */
package reportmodel;

public class EventLog {
    public final String content;

    public EventLog(String content) {
        this.content = content;
    }
}
