/*
 * Shows browse items with the favorites row layout, putting each item's name in the title line and
 * its path in the location line. Rows are built on demand from the list passed to the constructor.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.BrowseItem;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import app.support.ActivityContext;

public final class BrowseItemArrayAdapter extends ArrayAdapter<BrowseItem> {
    public final Context activity;
    public final List<BrowseItem> items;
    public final int layoutResId;

    public BrowseItemArrayAdapter(ActivityContext activityContext, List<BrowseItem> objects) {
        super(activityContext, R.layout.list_item_favorites, objects);
        layoutResId = R.layout.list_item_favorites;
        activity = activityContext;
        items = objects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            // A recycled row is refilled in place; otherwise the row is inflated through the
            // activity's inflater, so the context must be an Activity.
            if(view == null)
                view = ((Activity)activity).getLayoutInflater().inflate(layoutResId, parent, false);

            BrowseItem browseItem = items.get(position);
            TextView name = view.findViewById(R.id.textViewTitle);
            TextView path = view.findViewById(R.id.textViewItemLocation);

            ImageButton moreButton = view.findViewById(R.id.imageButtonOverflow);
            // A focusable child button in a list row keeps the row itself from receiving item
            // clicks, so the overflow button is made non-focusable.
            moreButton.setFocusable(false);

            name.setText(browseItem.name);
            path.setText(browseItem.path);

        } catch(Exception ignored) {}
        // Failures are caught, and the view is returned as far as it was filled.
        return view;
    }
}
