/* Stand-in for the WorkManager Logger under the name the app's code uses. */
package p1;

public class q_2 {
    public int a = 4;

    public static q_2 d() { return new q_2(); }

    public void a(String tag, String message) {
    }

    public void b(String tag, String message) {
    }
}
