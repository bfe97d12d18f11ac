/* Stand-in for Measurement's logger under the name the app's code uses. */
package Q2;

public class X_2 extends W0_2 {
    public final Channel E = new Channel();
    public final Channel H = new Channel();
    public final Channel J = new Channel();
    public final Channel K = new Channel();
    public final Channel L = new Channel();
    public final Channel M = new Channel();

    /** One log level. */
    public static class Channel {
        public void f(String message) {
        }

        public void g(String message, Object arg) {
        }

        public void h(Object first, Object second, String message) {
        }

        public void i(String message, Object first, Object second, Object third) {
        }
    }
}
