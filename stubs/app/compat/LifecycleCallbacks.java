/* Stand-in for temporary activity lifecycle callbacks under the name the app's code uses. */
package app.compat;

public interface LifecycleCallbacks extends android.app.Application.ActivityLifecycleCallbacks {
}
