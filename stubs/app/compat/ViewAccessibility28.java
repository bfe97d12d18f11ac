/* Stand-in for ViewCompat.Api28Impl under the name the app's code uses. */
package app.compat;

import android.view.View;

public final class ViewAccessibility28 {
    private ViewAccessibility28() {
    }

    public static Boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setScreenReaderFocusable(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static Boolean isHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setHeading(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
