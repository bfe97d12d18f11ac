/* Stand-in for SwipeRefreshLayout.OnRefreshListener under the name the app's code uses; the
   remote screen keeps pull-to-refresh switched off, so a pull does nothing of its own. */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface ListenerHost extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    default void onRefresh() {
    }
}
