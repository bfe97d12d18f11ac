/*
 * Shows a list of browse entries in a RecyclerView and, once there are two or more entries, adds
 * one footer row of hint text after them. getItemCount and getItemViewType decide which rows are
 * entries and which is the footer. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in an entry's name, icon, added marker and selection background.
 * Selection is held in a SparseBooleanArray keyed by adapter position and is changed through
 * toggleSelection and clearSelections. Tapping a row's extras button stores that row's position in
 * a static field and then asks the hosting Context, which must implement
 * OnContextMenuItemClickListener, to open its context menu.
 */
package velnetec.android.vlcmobileremote.adapters;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.BrowseItem;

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

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	 private final Context context;
	 /**
	  * Positions marked as selected, where a missing key reads as false; the marks follow
	  * positions rather than entries, so loadItems and setFilter leave them at the same indexes.
	  */
	 SparseBooleanArray selectedItems;
	 /**
	  * Position of the row whose extras button was tapped last; because it is static, every
	  * instance of this adapter shares it, and it is read back through getPosition.
	  */
	 static int position;
	 /**
	  * Static as well, so a later adapter built with another Context replaces the callback that
	  * all instances use.
	  */
	 static OnContextMenuItemClickListener mCMItemListener;
	 private List<BrowseItem> bItems;

	 public interface OnContextMenuItemClickListener{
		 void openBrowseListCM(View v);
	 }

	 /**
	  * Constructor to the container
	  * @param aContext
	  * @param sVItems
	  */
	 public BrowseAdapter2(Context aContext, List<BrowseItem> sVItems) {
		 context = aContext;
		 // Copies the given list, so later changes to the caller's list reach the adapter only
		 // through loadItems or setFilter.
		 bItems = new ArrayList<>(sVItems);
		 selectedItems = new SparseBooleanArray();
		 try {
			 // The hosting Context acts as the menu callback; a Context that does not implement
			 // the interface fails here with a ClassCastException that names it.
			 mCMItemListener = (OnContextMenuItemClickListener) context;
		 } catch (ClassCastException e) {
			 throw new ClassCastException(context.toString()
					 + " must implement OnContextMenuItemClickListener");
		 }
	 }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        RecyclerView.ViewHolder holder;
        View v1;
            // Type 0 is an entry row and type 1 is the footer, matching getItemViewType; any other
            // value throws.
            if (viewType == 0) {
                v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_layout, parent, false);
                holder = new ItemViewHolder(v1);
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
        } else if (holder instanceof ItemViewHolder) {
			try {
                ItemViewHolder hol = (ItemViewHolder) holder;
				hol.mTextView.setText(getItem(position).name);
				hol.bindName(getItem(position).name);
                // The extras button is rebound on every bind, so a recycled holder reports the
                // position it shows now and not the one it was created for.
                hol.setPos(position);

				// A type of "dir" gets the folder icon and "subtitle" gets the subtitle icon; any
				// other type falls through to the play icon.
				if (new String(getItem(position).type).equals("dir"))
                    hol.setItemAsFolder();
				else if(new String(getItem(position).type).equals("subtitle"))
                    hol.setItemAsSubTitle();
				else // default file
                    hol.setItemAsFile();

				// The marker uses GONE rather than INVISIBLE, so it takes no space when the entry
				// has not been added.
				if (getItem(position).hasAdded)
                    hol.indicatorView.setVisibility(View.VISIBLE);
				else
                    hol.indicatorView.setVisibility(View.GONE);

				// The selection background is applied last on each bind, so a recycled holder
				// never keeps the highlight of the row it showed before.
				if(selectedItems.get(position))
                    hol.setSelectedBackground();
				else
                    hol.setUnSelectedBackground();

			} catch (Exception err) {		}
		}

    }

    @Override
    public int getItemViewType(int position){
        return isFooterPosition(position) ? 1 : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView mTextView;
        public ImageView mImageView;
        View itmView;
        public View indicatorView;
        String name;

        public ItemViewHolder(View v){
            super(v);
            itmView = v;
            v.setOnClickListener(this);
            mTextView = (TextView)v.findViewById(R.id.item_name);
            mImageView = (ImageView)v.findViewById(R.id.item_image);
            indicatorView = v.findViewById(R.id.added_indiacator);
        }

        @Override
        public void onClick(View v){

        }

        public void bindName(String mName){
            name = mName;
        }

        public void setPos(final int pos){
            ImageButton extbtn = (ImageButton)itemView.findViewById(R.id.item_extras_button);
            extbtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View vw) {
                    // The position is stored before the callback runs, so the listener can call
                    // getPosition and get this row.
                    setPosition(pos);
                    mCMItemListener.openBrowseListCM(vw);
                }
            });
        }

        public void setItemAsFolder(){
            Picasso.get()
                    .load(R.drawable.folder_normal)
                    .into(mImageView);
        }

        public void setItemAsFile(){
            Picasso.get()
                    .load(R.drawable.play_normal)
                    .into(mImageView);
        }

        public void setItemAsSubTitle(){
            Picasso.get()
                    .load(R.drawable.subtitle_browse)
                    .into(mImageView);
        }

        public void setSelectedBackground(){
            itemView.setBackgroundResource(R.color.list_background_selected);
        }

        public void setUnSelectedBackground(){
            // Looks up the theme's selectableItemBackground attribute to bring back the normal
            // touch-feedback background.
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            // Gives 0 when the theme does not define the attribute, and setBackgroundResource(0)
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

    private boolean isFooterPosition(int position){
        // With 3 entries the count is 4 and only position 3 is the footer; with 0 or 1 entries the
        // count is not above 1, so no position is the footer.
        return getItemCount() > 1 && position == getItemCount() -1 ? true : false;
    }


    public int getPosition() {
        return position;
    }

	public int getItemPosition(BrowseItem bi){
		return bItems.indexOf(bi);
	}

	public BrowseItem getItem(int pos) {
		// Throws IndexOutOfBoundsException for the footer position, because that index equals the
		// list size.
		return bItems.get(pos);

	}

    static void setPosition(int posi) {
        position = posi;
    }

	public void clearItems(){
		// Skips the redraw when the list is already empty.
		if (bItems.size() > 0) {
			bItems.clear();
			notifyDataSetChanged();
		}
	}

		/**
     * Load list with data
     * @param data The <code>List</code> of output data
     *
     */
    public void loadItems(List data){
        bItems = new ArrayList<BrowseItem>();
        bItems.addAll(data);
        notifyDataSetChanged();
    }

    public int getItemCount(){//one extra item for the footer when there is more than one item
        // For example, 3 entries give 4 rows (3 entries plus the footer), while 1 entry gives 1
        // row and an empty list gives 0.
        return bItems.size() > 1 ? bItems.size() + 1 : bItems.size();
    }

    /**
     * Toggle the selection state of an item.
     * @param position Position of the item to toggle the selection state
     */
    public void toggleSelection(final int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        }else {
            selectedItems.put(position, true);
        }
        // Redraws only this row, and onBindViewHolder then reads the new mark.
        notifyItemChanged(position);
    }

    /**
     * Clear the selection status for all items
     */
    public void clearSelections() {
        // Redraws everything only when something was selected, because any position may have been
        // highlighted.
        if(selectedItems.size() > 0) {
            selectedItems.clear();
            notifyDataSetChanged();
        }
    }

    public void setFilter(List<BrowseItem> filteredBrowseItems) {
        // Replaces the contents in place, so the filtered list becomes the full item set until the
        // next loadItems or setFilter.
        bItems.clear();
        bItems.addAll(filteredBrowseItems);
        notifyDataSetChanged();
    }


    /**
     * Count the selected items
     * @return Selected items count
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Indicates the selected items
     * @return Selected item positions
     */
    public SparseBooleanArray getSelectedItems() {
        // Returns the array itself, so any change made by the caller also changes what
        // onBindViewHolder reads.
        return selectedItems;
    }
}
