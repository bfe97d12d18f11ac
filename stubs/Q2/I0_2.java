/* Stand-in for a Measurement trigger task under the name the app's code uses. */
package Q2;

public class I0_2 implements Runnable {
    public I0_2(Object measurement, int kind) {
    }

    public void run() {
    }
}
