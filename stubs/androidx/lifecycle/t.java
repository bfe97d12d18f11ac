/* Stand-in for LifecycleRegistry under the name the app's code uses. */
package androidx.lifecycle;

public class t {
    public final r_2 provider;

    public t(r_2 provider) {
        this.provider = provider;
    }

    // removeObserver
    public void f(Object observer) {
    }
}
