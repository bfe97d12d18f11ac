/* Stand-in for a Measurement service task under the name the app's code uses. */
package D3;

public class n_2 implements Runnable {
    public n_2(Object service, Object appInfo, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
