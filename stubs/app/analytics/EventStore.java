/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class EventStore {
    // Script evaluators by app id.
    public final Map scriptCache = new HashMap();
}
