/* Stand-in for AndroidX core's ActivityRecreator under the name the app's code uses. */
package S;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class e_2 {
    public static final android.os.Handler g = new android.os.Handler(android.os.Looper.getMainLooper());
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
}
