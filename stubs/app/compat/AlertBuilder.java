/* Stand-in for the activity's drawer-toggle delegate (AppCompatDelegate's ActionBarDrawableToggleImpl) under the name the app's code uses. */
package app.compat;

import android.content.Context;

public class AlertBuilder {
    public final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }
}
