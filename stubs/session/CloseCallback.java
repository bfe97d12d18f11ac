/* Stand-in for AppCompat SearchView.OnCloseListener under the name the app's code uses. */
package session;

import androidx.appcompat.widget.SearchView;

public interface CloseCallback extends SearchView.OnCloseListener {
}
