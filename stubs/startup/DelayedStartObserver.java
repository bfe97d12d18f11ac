/* Stand-in for a library DefaultLifecycleObserver that posts work once started, under the name the app's code uses. */
package startup;

import androidx.lifecycle.t;

public class DelayedStartObserver {
    public Object target;
    public t lifecycle;
}
