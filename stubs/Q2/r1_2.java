/* Stand-in for a Measurement service task under the name the app's code uses. */
package Q2;

public class r1_2 implements Runnable {
    public r1_2(Object service, int kind) {
    }

    public void run() {
    }
}
