/* Stand-in for a Measurement service task under the name the app's code uses. */
package Q2;

public class o1_2 implements Runnable {
    public o1_2(Object service, Object appInfo, int kind) {
    }

    public void run() {
    }
}
