/* Stand-in for LifecycleEventObserver under the name the app's code uses. */
package androidx.lifecycle;

public interface p_2 {
    void a(r_2 owner, l_2 event);
}
