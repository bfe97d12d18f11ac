/* Stand-in for a Crashlytics report-model event builder under the name the code uses. */
package reportmodel;

public class EventBuilder {
    public EventLog log;
    public AppState app;
    public RolloutsState rollouts;

    public Event build() {
        Event event = new Event();
        event.app = app;
        return event;
    }
}
