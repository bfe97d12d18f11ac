/* Stand-in for WorkManager's Data under the name the app's code uses. */
package p1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map a;

    public f_2(Object other) {
        this.a = other instanceof f_2 ? new HashMap(((f_2) other).a) : new HashMap();
    }

    public String b(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }
}
