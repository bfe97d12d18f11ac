/*
 * Binds BrowseItem rows and a trailing header row for a browse list. The hosting context must also
 * implement BrowseContextMenuListener. Each row's overflow button gets a type 0 MenuClickListener,
 * which records the row in clickedPosition before calling that listener. sortItems reorders the
 * adapter's own copy of the list, alternating direction on repeated calls, and then calls d().
 * selectedPositions, which nothing in this class writes, decides which rows get the highlight
 * background.
 */
package app.ui;

import S0.F_2;
import S0.g0;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.BrowseItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.support.ActivityContext;

/**
 * Lists browse items with one header row after them. The clicked position is static, so every
 * instance shares it.
 */
public final class BrowseAdapter extends F_2 {
    /**
     * The hosting context after the constructor's cast; every row's overflow listener reports to
     * it.
     */
    public BrowseContextMenuListener contextMenuListener;
    public static int clickedPosition;
    /**
     * Source of the header string, and read back as holder.adapter.context to resolve the row
     * background.
     */
    public final Context context;
    /**
     * One direction flag per sort mode. Each flag flips on every call to its mode, so two calls in
     * a row give opposite orders, and switching modes does not reset the others.
     */
    public boolean firstSortToggled = false, secondSortToggled = false, thirdSortToggled=false;
    /**
     * A copy of the constructor list, so sortItems reorders it in place without touching the
     * caller's list.
     */
    public ArrayList<BrowseItem> items;
    /**
     * Positions mapped to true get the greyLight background; missing keys read as false.
     */
    public final SparseBooleanArray selectedPositions;


    public BrowseAdapter(ActivityContext activityContext, List<BrowseItem> items) {
        context = activityContext;
        this.items = new ArrayList<>(items);
        selectedPositions = new SparseBooleanArray();
        try {
            // A context that does not implement the interface fails here with a clearer message.
            contextMenuListener = (BrowseContextMenuListener) activityContext;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnContextMenuItemClickListener");
        }
    }

    @Override
    public void e(g0 holder_, int position) {
        // The header sits past the last item, so this branch reads no item and only sets the
        // folders text.
        if (holder_ instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder)holder_;
            holder.headerText.setText(context.getResources().getString(R.string.folders));
        } else if(holder_ instanceof  BrowseItemViewHolder) {
            BrowseItemViewHolder holder = (BrowseItemViewHolder) holder_;
            // Any exception while binding is swallowed and leaves the row bound only up to that
            // point; a null type, for example, stops after the name and overflow listener are set
            // but before the icon.
            try {
                View view = holder.z;
                holder.nameText.setText(getItem(position).name);
                String name = getItem(position).name;
                // The listener captures the position at bind time; type 0 makes it set
                // clickedPosition and call openBrowseListCM.
                view.findViewById(R.id.imageButtonOverflow).
                            setOnClickListener(new MenuClickListener(position, 0, contextMenuListener));
                // The icon follows the type string: "dir" gets the folder icon, "subtitle" the cc
                // icon, anything else the media icon.
                if (getItem(position).type.equals("dir")) {
                    Y4.v_2.d().e(R.drawable.ic_folder).a(holder.iconView);
                } else if(getItem(position).type.equals("subtitle")) {
                    Y4.v_2.d().e(R.drawable.ic_cc).a(holder.iconView);
                } else {
                    Y4.v_2.d().e(R.drawable.ic_media).a(holder.iconView);
                }
                // The indicator is shown only for items whose hasAdded is true.
                if (getItem(position).hasAdded) {
                    holder.menuView.setVisibility(View.VISIBLE);
                } else {
                    holder.menuView.setVisibility(View.GONE);
                }
                // Unselected rows get the theme's selectableItemBackground, or 0 if the attribute
                // does not resolve; the TypedArray is recycled after its single read.
                if (selectedPositions.get(position)) {
                    view.setBackgroundResource(R.color.greyLight);
                } else {
                    int[] attribute = new int[]{R.attr.selectableItemBackground};
                    TypedArray typedArray = holder.adapter.context.obtainStyledAttributes(attribute);
                    view.setBackgroundResource(typedArray.getResourceId(0, 0));
                    typedArray.recycle();
                }
            } catch(Exception ignored) {}
        }
    }


    @Override
    public g0 f(ViewGroup parent, int viewType) {
        View view;
        // Type 0 is an item row and type 1 is the header, matching what c returns; any other type
        // throws.
        switch(viewType) {
            case 0:
                view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_browse, parent, false);
                return new BrowseItemViewHolder(this, view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header, parent, false);

                HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
                headerViewHolder.headerText = view.findViewById(R.id.headerText);

                return headerViewHolder;
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure you're using types correctly");
    }

    // one extra row for the header once there is more than one item
    @Override
    public int a() {
        // Example: 3 items give 4 rows, positions 0 to 2 for items and 3 for the header, while 1
        // item gives a single row with no header.
        if(items.size() > 1) return items.size() + 1;
        return items.size();
    }

    @Override
    public int c(int position) {
        int size = a();
        // With 3 items, a() is 4 and only position 3 is type 1; a single item makes size 1, so it
        // stays type 0.
        if (size > 1 && position == (size-1)) return 1;
        return 0;
    }

    /**
     * Positions map straight to list indexes, so only values below items.size() are valid, and the
     * header position is not.
     */
    public BrowseItem getItem(int position) {
        return items.get(position);
    }

    public void sortItems(boolean byName, boolean byFileType) {
        // With fewer than two items nothing is sorted, no flag changes and d() is not called.
        if(items.size() <= 1) {
            return;
        }
        // byName takes precedence over byFileType, and when both are false the third mode runs.
        if(byName) {
            if(!firstSortToggled) {
                Collections.sort(items, Collections.reverseOrder(new J.e_2(8)));
                firstSortToggled=true;
            } else {
                Collections.sort(items, new J.e_2(9));
                firstSortToggled=false;
            }
          } else if(byFileType) {
            if(!secondSortToggled) {
                Collections.sort(items, new J.e_2(10));
                secondSortToggled=true;
            } else {
                Collections.sort(items, Collections.reverseOrder(new J.e_2(11)));
                secondSortToggled=false;
            }
        } else {
            if(!thirdSortToggled) {
                Collections.sort(items, new J.e_2(12));
                thirdSortToggled=true;
            } else {
                Collections.sort(items, Collections.reverseOrder(new J.e_2(13)));
                thirdSortToggled=false;
            }
        }

        // Collections.sort is stable, so this last pass sets the final order; the mode's sort only
        // ranks items that the comparator built with 14 treats as equal.
        Collections.sort(items, new J.e_2(14));
        
       d();
    }

}
