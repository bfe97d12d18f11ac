/* Stand-in for AndroidX AccessibilityViewCommand under the name the app's code uses. */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
