/* Stand-in for Measurement's scion under the name the app's code uses. */
package Q2;

import android.content.Context;

public class q0_2 {
    public Context z;
    public X_2 E = new X_2();
    public g_2 C;
    public f0_2 D;
    public p0_2 F;
    public X1_2 H;
    public Object J;
    public W0_2 L;
    public app.measurement.UploadScheduler T;

    public static void l(Object component) {
    }

    public static void j(Object component) {
    }

    public static void k(Object component) {
    }

    public static void i(Object component) {
    }

    public t1_2 o() {
        return new t1_2();
    }
}
