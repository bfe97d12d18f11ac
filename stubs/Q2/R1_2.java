/* Stand-in for Measurement's upload controller under the name the app's code uses. */
package Q2;

import java.io.IOException;
import java.util.List;

public class R1_2 {
    public l0_2 z;
    public a0_2 A;
    public n_2 B;
    public Object C;
    public Object D;
    public Object G;
    public v1_2 H;
    public Object J;
    public boolean T;
    public Object E_2;
    public int Q;
    public int R;
    public final java.util.concurrent.atomic.AtomicBoolean L = new java.util.concurrent.atomic.AtomicBoolean();

    public g_2 a0() {
        return new g_2();
    }

    public Object e() {
        return new Object();
    }

    public static void Q(Object component) {
    }

    public W0_2 b() {
        return new W0_2();
    }

    public X_2 a() {
        return new X_2();
    }

    public void g0() {
    }

    public void K() {
    }

    public void L() {
    }

    public void r(String appId) {
    }

    public void v(boolean fromQueue, int status, IOException exception, byte[] response, String appId, List batches) {
    }
}
