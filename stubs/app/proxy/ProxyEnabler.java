/* Stand-in for the WorkManager PackageManagerHelper under the name the code uses. */
package app.proxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ProxyEnabler {
    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        // Exceptions propagate here, while WorkManager's helper catches and logs them.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
