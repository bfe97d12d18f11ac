/* Stand-in for the Remote Config realtime client under the name the app's code uses. */
package O4;

public class o_2 {
    public boolean b;
    public Metadata q = new Metadata();
    public final Object p = new Object();
    public Object k;
    public java.util.concurrent.Executor h;

    public boolean a() {
        return false;
    }

    public void h() {
    }

    // The backoff metadata store.
    public static class Metadata { public p_2 c() { return new p_2(); } }
}
