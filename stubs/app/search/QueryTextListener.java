/* Stand-in for SearchView.OnQueryTextListener under the name the app's code uses; submit is not handled. */
package app.search;

import androidx.appcompat.widget.SearchView;

public interface QueryTextListener extends SearchView.OnQueryTextListener {
    @Override
    boolean onQueryTextChange(String text);

    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
