/* Stand-in for Firebase Installations under the name the app's code uses. */
package u4;

import java.util.ArrayList;

public class d_2 {
    // m: the static lock; a: the app; c: the persisted entry store; d: the validity check; k: listeners; j: the cached id.
    public static final Object m = new Object();
    public N3.g_2 a;
    public final Store c = new Store();
    public final Check d = new Check();
    public final ArrayList k = new ArrayList();
    public String j;

    public T2.p_2 e() {
        return null;
    }

    public T2.p_2 c() {
        return null;
    }

    public v4.b_2 b(v4.b_2 entry) { return entry; }

    public v4.b_2 h(v4.b_2 entry) { return entry; }

    public void i(Exception error) {
    }

    public void j(v4.b_2 entry) {
    }

    // Reads and writes the persisted installation entry.
    public static class Store { private v4.b_2 entry; public v4.b_2 c() { return entry; } public void b(v4.b_2 value) { entry = value; } }

    // Says whether an entry's auth token needs refreshing.
    public static class Check { public boolean a(v4.b_2 entry) { return false; } }
}
