/* Stand-in for ActivityRecreator's lifecycle check callbacks under the name the app's code uses. */
package S;

import android.app.Activity;
import android.os.Bundle;

/**
 * Every callback is empty, unlike AndroidX, which tracks start, pause and destroy.
 */
public class d_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public final Activity a;

    public d_2(Activity activity) { this.a = activity; }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
