/* Stand-in for GMS's LifecycleFragment under the name the app's code uses. */
package lifecycle;

public interface LifecycleHost {
    void addCallback(String tag, LifecycleCallback callback);
}
