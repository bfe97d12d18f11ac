/*
 * Shows playlist entries in a RecyclerView and, once there are two or more, adds one footer row of
 * hint text at the end. Binding an entry sets its name, colours the text with the app colour when
 * its status is "current", and applies the selection background from a SparseBooleanArray keyed by
 * position. Tapping a row's extras button stores that row's position in a static field and then
 * calls openPlaylistCM on the hosting Context, which must implement
 * OnContextMenuItemClickListener.
 */
package velnetec.android.vlcmobileremote.adapters;

import velnetec.android.vlcmobileremote.R;
import app.theme.ThemeSettings;
import velnetec.android.vlcmobileremote.model.PlaylistItem;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class PlaylistAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The context this adapter was constructed with.
     */
    private Context context;
    SparseBooleanArray selectedItems;
    /**
     * Shared by every instance because it is static; it holds the row whose extras button was
     * tapped last and is read through getPosition.
     */
    static int position;
    public static int selectedItemPosition = 0;
    OnContextMenuItemClickListener mCMItemListener;
    private List<PlaylistItem> pItems;

    public interface OnContextMenuItemClickListener{
        public void openPlaylistCM(View v);
    }

    /**
     * Constructor
     * @param aContext
     * @param Items
     */
    public PlaylistAdapter2(Context aContext, List<PlaylistItem> Items) {
        context = aContext;
        // Keeps the caller's list itself rather than a copy, so changes made by the caller show up
        // on later binds once the caller notifies the adapter.
        pItems = Items;
        selectedItems = new SparseBooleanArray();
        try {
            // A Context that does not implement the callback interface fails here with a
            // ClassCastException that names it.
            mCMItemListener = (OnContextMenuItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnContextMenuItemClickListener");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v1;
        // Type 0 is an entry row and type 1 is the footer, matching getItemViewType; any other
        // value throws.
        if (viewType == 0) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_layout, parent, false);
            holder = new ViewHolder(v1);
        } else if (viewType == 1) {
            v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_view_footer_layout, parent, false);
            holder = new FooterViewHolder(v1);
        } else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure you're using types correctly");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder hol = (FooterViewHolder) holder;
            hol.mTextView.setText(context.getResources().getString(R.string.swipe_touch_hold_list_item_info));
        } else if (holder instanceof ViewHolder) {
            try {
                ViewHolder hol = (ViewHolder) holder;
                // A null entry gets a null name and skips the status check, so it is drawn as a
                // normal row.
                PlaylistItem pi = pItems.get(position);
                hol.mTextView.setText(pi != null ? pi.name : null);
                hol.bindName(pi != null ? pi.name : null);
                // Rebinding the extras button on each bind makes a recycled holder report its
                // current position.
                hol.setPos(position);

                // Only the status "current" gets the highlighted text colour; every other status,
                // including null, gets the default colour.
                if(pi != null && pi.status != null && new String(pi.status).equals("current"))
                    hol.setBackgroundAsCurrent();
                else
                    hol.setBackgroundAsNormal();

                // The selection step sets only the background, so the text colour from the status
                // check stays in place.
                if(selectedItems.get(position))
                    hol.setSelectedBackground();
                else
                    hol.setUnSelectedBackground();

            } catch (Exception err) {		}
        }

    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? 1 : 0;
    }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTextView;
        public ImageView mImageView;
        String name;
        View itmView;

        public ViewHolder(View v) {
            super(v);
            itmView = v;
            v.setOnClickListener(this);
            mTextView = (TextView) v.findViewById(R.id.item_name);
            mImageView = (ImageView) v.findViewById(R.id.item_image);
        }

        @Override
        public void onClick(View v) {

        }

        public void bindName(String mName) {
            name = mName;
        }


        public void setPos(final int pos) {
            ImageButton extbtn = (ImageButton) itemView.findViewById(R.id.item_extras_button);
            extbtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View vw) {
                    // The position is stored before the callback runs, so the listener's
                    // getPosition call returns this row.
                    setPosition(pos);
                    mCMItemListener.openPlaylistCM(vw);
                }
            });
        }

        public void setBackgroundAsCurrent() {
            Picasso.get()
                    .load(R.drawable.play_normal)
                    .into(mImageView);
            // The text takes the colour returned by ThemeSettings.fetchAppColor for this context,
            // while the icon is the same play icon as for a normal row.
            mTextView.setTextColor(ThemeSettings.fetchAppColor(context));
        }

        public void setBackgroundAsNormal() {
            Picasso.get()
                    .load(R.drawable.play_normal)
                    .into(mImageView);
            // A new TextView built from the context supplies the theme's default text colour,
            // which clears any highlight left on a recycled holder.
            TextView tv = new TextView(context);
            mTextView.setTextColor(tv.getCurrentTextColor());
        }

        public void setSelectedBackground() {
            itemView.setBackgroundResource(R.color.list_background_selected);
        }

        public void setUnSelectedBackground() {
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            // Gives 0 when the theme does not define selectableItemBackground, and a resource of 0
            // removes the background.
            int backgroundResource = typedArray.getResourceId(0, 0);
            itemView.setBackgroundResource(backgroundResource);
            // The TypedArray must be recycled after use so it can be reused.
            typedArray.recycle();
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        public TextView mTextView;

        public FooterViewHolder(View v){
            super(v);
            mTextView = (TextView)v.findViewById(R.id.textView);
        }
    }

    private boolean isPositionFooter(int position){
        // With 4 entries the count is 5 and only position 4 is the footer; with 0 or 1 entries
        // there is no footer position.
        return getItemCount() > 1 && position == getItemCount() - 1 ? true : false;
    }

    public int  getPosition()
    {
        return position;
    }

    static void setPosition(int posi)
    {
        position = posi;
    }

    public int getItemCount(){//one extra item for the footer when there is more than one item
        // For example, 2 entries give 3 rows (2 entries plus the footer), while 1 entry gives 1
        // row and an empty list gives 0.
        return pItems.size() > 1 ? pItems.size() + 1 : pItems.size();
    }

    /**
     * Toggle the selection state of an item.
     * @param position Position of the item to toggle the selection state
     */
    public void toggleSelection(final int position) {
        // An unmarked position reads as false and becomes marked; a marked position is deleted, so
        // the size counts only selected rows.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        }else {
            selectedItems.put(position, true);
        }
        // Redraws only the toggled row, and onBindViewHolder then applies the new background.
        notifyItemChanged(position);
    }

    /**
     * Clear the selection status for all items
     */
    public void clearSelections() {
        // Skips the full redraw when nothing was selected.
        if(selectedItems.size() > 0) {
            selectedItems.clear();
            notifyDataSetChanged();
        }
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

	public int getItemPosition(PlaylistItem playlistItem) {
		return pItems.indexOf(playlistItem);
	}
	
	public PlaylistItem getItem(int pos) {
		// Throws IndexOutOfBoundsException for the footer position, because that index equals the
		// list size.
		return pItems.get(pos);
	
	}

    public SparseBooleanArray getSelectedItems() {
        // Returns the array itself, so any change made by the caller also changes what later binds
        // read.
        return selectedItems;
    }
}
