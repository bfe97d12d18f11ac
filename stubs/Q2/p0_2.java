/* Stand-in for the Measurement worker scheduler under the name the app's code uses. */
package Q2;

public class p0_2 {
    public void z(Runnable task) {
    }
}
