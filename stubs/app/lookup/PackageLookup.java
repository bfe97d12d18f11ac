/* Stand-in for GMS's Wrappers / PackageManagerWrapper under the name the app's code uses. */
package app.lookup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageLookup {
    public final Context context;

    private PackageLookup(Context context) {
        this.context = context;
    }

    public static PackageLookup get(Context context) {
        return new PackageLookup(context);
    }

    /**
     * Takes flags before the package name, the reverse of GMS
     * PackageManagerWrapper.getApplicationInfo.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
