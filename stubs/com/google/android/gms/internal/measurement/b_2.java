/* Stand-in for the Measurement script-evaluator event under the name the code uses. */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    // Event name.
    public String a;
    public long timestamp;
    public Map params;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, timestamp, new HashMap(params));
    }
}
