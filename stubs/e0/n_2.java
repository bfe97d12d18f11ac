/* Stand-in for AndroidX OnApplyWindowInsetsListener under the name the app's code uses. */
package e0;

import android.view.View;

public interface n_2 {
    k0_2 j(View view, k0_2 insets);
}
