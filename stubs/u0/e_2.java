/* Stand-in for DynamicAnimation under the name the app's code uses. */
package u0;

import java.util.ArrayList;

public class e_2 {
    public float a;
    public float b;
    public boolean e;
    public long f;
    public final ArrayList h = new ArrayList();
    public f_2 j;
    public float k = Float.MAX_VALUE;
    public boolean l;
    private static final c_2 handler = new c_2();

    public static c_2 b() { return handler; }

    public void c(float value) {
    }
}
