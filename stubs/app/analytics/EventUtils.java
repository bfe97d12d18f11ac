/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;

public class EventUtils {
    public static HashMap toMap(Bundle bundle, boolean all) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static Event toEvent(b_2 event) {
        Bundle bundle = new Bundle();
        return new Event(event.a, new EventParams(bundle), "app", event.timestamp);
    }
}
