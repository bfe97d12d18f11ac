/* Stand-in for a Crashlytics report-model event under the name the code uses. */
package reportmodel;

public class Event extends BaseEvent {
    public Object app;

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.app = (AppState) app;
        return builder;
    }
}
