/* Stand-in for a future-forwarding task under the name the app's code uses. */
package B4;

public class w implements Runnable {
    public w(Object owner, int kind, Object future) {
    }

    public void run() {
    }
}
