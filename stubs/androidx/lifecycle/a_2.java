/* Stand-in for ClassesInfoCache.CallbackInfo under the name the app's code uses. */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

public class a_2 {
    // event -> handler methods
    public final HashMap a = new HashMap();

    // invokeMethodsForEvent
    public static void a(List handlers, r_2 owner, l_2 event, Object target) {
    }
}
