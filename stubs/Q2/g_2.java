/* Stand-in for the Measurement config under the name the app's code uses. */
package Q2;

public class g_2 {
    public String B;
    public Object C;

    public boolean D() {
        return false;
    }

    public boolean z(String appId, E flag) {
        return false;
    }

    public long w(String appId, E flag) {
        return 0L;
    }
}
