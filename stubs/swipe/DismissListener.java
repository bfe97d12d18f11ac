/* Stand-in for Material's SwipeDismissBehavior.OnDismissListener under the name the app's code uses. */
package swipe;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
