/* Stand-in for LifecycleOwner (ServiceLifecycleDispatcher's provider) under the name the app's code uses. */
package androidx.lifecycle;

public interface r_2 {
}
