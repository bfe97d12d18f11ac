/* Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under the name the app's code uses. */
package contract;

import android.view.View;

import app.compat.WindowInsetsInfo;
import layout.ViewPaddingState;

public interface UiContract {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets, ViewPaddingState initialPadding);
}
