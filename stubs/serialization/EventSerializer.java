/* Stand-in for the crash reporter's event JSON transform under the name the app's code uses. */
package serialization;

import report.Event;

public final class EventSerializer {
    public static final Adapter adapter = new Adapter();

    /* Serializes one event. */
    public static final class Adapter {
        public String serialize(Event event) {
            return "";
        }
    }
}
