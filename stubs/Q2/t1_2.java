/* Stand-in for Measurement's service client under the name the app's code uses. */
package Q2;

public class t1_2 extends W0_2 {
    public Z1_2 G(boolean remote) {
        return new Z1_2();
    }

    public void E(Runnable task) {
    }

    public void B(Object component) {
    }
}
