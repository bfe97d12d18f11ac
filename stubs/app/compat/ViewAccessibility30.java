/* Stand-in for ViewCompat.Api30Impl under the name the app's code uses. */
package app.compat;

import android.view.View;

public final class ViewAccessibility30 {
    private ViewAccessibility30() {
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence description) {
        view.setStateDescription(description);
    }
}
