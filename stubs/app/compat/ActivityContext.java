/* Stand-in for the hosting activity as ActionBarDrawerToggle reads it (an Activity that may provide a drawer delegate), under the name the app's code uses. */
package app.compat;

import android.app.Activity;

public class ActivityContext extends Activity {
    // DelegateProvider.getDrawerToggleDelegate
    public Object getDrawerDelegate() {
        return new AlertBuilder(this);
    }
}
