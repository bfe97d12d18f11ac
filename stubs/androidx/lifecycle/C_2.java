/* Stand-in for ProcessLifecycleOwner under the name the app's code uses. */
package androidx.lifecycle;

public class C_2 {
    // z: started count, A: resumed count, B: pause sent, C: stop sent, E: its registry.
    public int z;
    public int A;
    public boolean B = true;
    public boolean C = true;
    public final Registry E = new Registry();

    // Dispatches a lifecycle event (handleLifecycleEvent).
    public static class Registry { public void d(l_2 event) { } }
}
