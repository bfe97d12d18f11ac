/* Stand-in for ClassesInfoCache under the name the app's code uses. */
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;

public class c_2 {
    public static final c_2 c = new c_2();
    // class -> callback info
    public final HashMap a = new HashMap();

    // createInfo
    public a_2 a(Class type, Method[] declaredMethods) {
        a_2 info = new a_2();
        a.put(type, info);
        return info;
    }
}
