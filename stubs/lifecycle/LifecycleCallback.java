/* Stand-in for GMS's LifecycleCallback under the name the app's code uses. */
package lifecycle;

public abstract class LifecycleCallback {
    public final LifecycleHost host;

    public LifecycleCallback(LifecycleHost host) {
        this.host = host;
    }

    public void onStop() {
    }
}
