/* Stand-in for AndroidX OnApplyWindowInsetsListener under the name the app's code uses. */
package app.compat;

import android.view.View;

public interface InsetsCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
