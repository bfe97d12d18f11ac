/* Stand-in for okhttp's TaskRunner under the name the app's code uses. */
package U5;

public class c_2 {
    public static final java.util.logging.Logger j = java.util.logging.Logger.getLogger(c_2.class.getName());
    public Backend a = new Backend();

    public a_2 c() {
        return null;
    }

    public static void a(c_2 runner, a_2 task) {
    }

    // The runner's backend; A holds its executor.
    public static class Backend { public Object A; }
}
