/*
 * Builds drawer rows from parallel label and icon arrays, so both resource arrays must list
 * entries in the same order. getCount can drop the last entry, and because positions run from 0 to
 * count minus 1, the label and icon at the end are the ones left out.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.ActivityContext;

public final class IconMenuAdapter extends BaseAdapter {

    public final String[] labels;
    public final Context context;
    public final TypedArray icons;

    public IconMenuAdapter(ActivityContext activityContext) {
        context = activityContext;
        labels = activityContext.getResources().getStringArray(R.array.app_labels);
        icons = activityContext.getResources().obtainTypedArray(R.array.app_icons);
    }

    // the last entry is only listed when one of the conditions holds
    @Override
    public int getCount() {
        // Drops the last entry when adState is null, or when the user is not premium, no
        // subscription is active and adState.a() is false. For example, 6 labels then give 5 rows.
        if (VMRApplication.adState == null || (!VMRApplication.isPremium() && !VMRApplication.subscriptionActive &&
                !VMRApplication.adState.a())) {
            return labels.length - 1;
        } else {
            return labels.length;
        }
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data object; the item id is simply the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled view is reused; a new one is inflated without a parent.
            view = inflater.inflate(R.layout.list_item_drawer, null);
        }
        ImageView icon = view.findViewById(R.id.icon);
        TextView label = view.findViewById(R.id.label);
        // Returns -1 if the entry at that position is not a resource.
        icon.setImageResource(icons.getResourceId(position, -1));
        label.setText(labels[position]);
        return view;
    }

}
