/* Stand-in for AndroidX WindowInsetsCompat under the name and getters the app's code uses. */
package app.compat;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsInfo {
    public final WindowInsetsCompat insets;

    public WindowInsetsInfo(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
