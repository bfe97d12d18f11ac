/*
 * Shows a list of playlist entries in a RecyclerView and adds a footer hint row after them, but
 * only while PlaylistHandler.isPlaylistShowing is true and the list is not empty. The adapter
 * keeps its own copy of the items and a set of selected positions. Each row has an extras button.
 * Tapping it stores that row's position in a static field and then calls the hosting Context,
 * which must implement OnContextMenuItemClickListener. getItemCount, getItemViewType and the add
 * and remove methods all read the same static flag, so the footer's presence depends on that flag
 * at the moment of each call.
 */
package velnetec.android.vlcmobileremote.adapters;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.handlers.PlaylistHandler;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.model.PlaylistItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
{
	/**
	 * A copy of the list passed to the constructor, so later changes here do not touch the
	 * caller's list.
	 */
	private final List<PlaylistItem> pItems;
	private static final int TYPE_FOOTER = 1;
	private static final int TYPE_ITEM = 0;

	/**
	 * Keys are adapter positions. Only selected positions are stored, so size() equals the number
	 * of selected rows. The keys are not shifted by addItem or removeData.
	 */
	SparseBooleanArray selectedItems;
	private Context context;
    public static int selectedItemPosition;
    SparseBooleanArray mSelectedItemsIds;
    /**
     * Static, so it is shared by every adapter instance. It is written by the extras button click
     * and read back through getPosition.
     */
    static int position;
    /**
     * Set from the context given to this adapter. The position chosen is static and shared by all
     * adapters.
     */
    OnContextMenuItemClickListener mCMItemListener;
	
	public PlaylistAdapter(Context con, List<PlaylistItem> plistItems)
	{
		context = con;
		pItems = new ArrayList<PlaylistItem>(plistItems);
		selectedItems = new SparseBooleanArray();

		// The Context must implement the callback interface. Otherwise the constructor fails with
		// a ClassCastException that names the context.
		try {
			mCMItemListener = (OnContextMenuItemClickListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ " must implement OnContextMenuItemClickListener");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		// viewType comes from getItemViewType, so the footer type is only requested for the last
		// row while the playlist is showing.
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout, parent, false);
			viewHolder = new ViewHolder(view);
		} else if (viewType == TYPE_FOOTER) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_footer_layout, parent, false);
			viewHolder = new FooterViewHolder(view);
		} else {
			throw new RuntimeException("there is no type that matches the type "
					+ viewType + " + make sure you're using types correctly");
		}
		return viewHolder;
	}

	// Replace the contents of a view
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof FooterViewHolder) {
			FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
			footerViewHolder.mTextView.setText(context.getResources().getString(R.string.swipe_touch_hold_list_item_info));
		} else if (holder instanceof ViewHolder) {
			try {
				ViewHolder viewHolder = (ViewHolder) holder;
				// Item rows always come before the footer, so position stays below pItems.size()
				// here.
				final PlaylistItem item = pItems.get(position);

				viewHolder.mTextView.setText(item != null ? item.name : null);
				viewHolder.bindName(item != null ? item.name : null);
				viewHolder.setPos(position);

				if (PlaylistHandler.isPlaylistShowing) {
					viewHolder.makeExtrasButtonVisible();
				} else {
					viewHolder.makeExtrasButtonGONE();
				}

				// A row counts as current only when its current field equals "current". That row's
				// text takes the app colour, and any other row's text takes the theme's default
				// colour.
				if (item != null && item.current != null &&
						item.current.equals("current")) {
					viewHolder.setBackgroundAsCurrent();
				} else {
					viewHolder.setBackgroundAsNormal();
				}

				// Selection is looked up by position, so it is applied after the current/normal
				// styling and overrides only the row background.
				if (selectedItems.get(position)) {
					viewHolder.setSelectedBackground();
				} else {
					viewHolder.setUnSelectedBackground();
				}
			} catch (Exception e) {

			}
		}
    }
	
	@Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The footer sits at index getItemCount()-1. With 3 items while showing, the count is 4 and
     * only position 3 is the footer. While the playlist is not showing, the result is always
     * false.
     */
    private boolean isPositionFooter(int position) {
        // total_rows - 1 because we need the last position, not the total rows
    	int spotsRemaining;
    	if (PlaylistHandler.isPlaylistShowing) {
    		spotsRemaining = getItemCount()-1;
    	} else {
			Log.d("count", Integer.toString(getItemCount()));
    		spotsRemaining = getItemCount();
    	}
        return getItemCount() > 0 && PlaylistHandler.isPlaylistShowing && position == spotsRemaining;
    }
    
	public int getPosition() {
		return position;
	}

	static void setPosition(int pos) {
		position = pos;
	}

	/**
	 * position must be between 0 and the list size. If the list was empty and the playlist is
	 * showing, the footer appears as well. Adding at 0 gives 2 rows, so a second insertion at
	 * index 1 is reported.
	 */
	public void addItem(PlaylistItem newItem, int position) {
		boolean wasEmpty = pItems.isEmpty();
		pItems.add(position, newItem);
		notifyItemInserted(position);
		if (wasEmpty && PlaylistHandler.isPlaylistShowing) {
			notifyItemInserted(1);
		}
	}

	/**
	 * Removing the last item while showing also drops the footer, which has moved to index 0, so a
	 * second removal at 0 is reported and the count falls from 2 to 0.
	 */
	public void removeData(int position) {
		pItems.remove(position);
		notifyItemRemoved(position);
		if (pItems.isEmpty() && PlaylistHandler.isPlaylistShowing) {
			notifyItemRemoved(0);
		}
	}
	
	/**
	 * Notifies only when something was actually removed. Selections are left as they were.
	 */
	public void clearItems() {
      if(pItems.size() > 0) {
          pItems.clear();
          notifyDataSetChanged();
      }
  }
	
	/**
	 * Replaces every item and refreshes all rows. Existing selection keys are kept.
	 */
	public void loadItems(List lItems) {
		pItems.clear();
		pItems.addAll(lItems);
		notifyDataSetChanged();
	}

	// Return the size of your itemsData (invoked by the layout manager)
	@Override
	public int getItemCount() {
		// Adds one row for the footer. For example, 5 items while showing gives 6 rows, and an
		// empty list gives 0 rows with no footer.
		if (pItems.size() > 0 && PlaylistHandler.isPlaylistShowing) {
			return (pItems.size()+1);
		} else {
			return pItems.size();
		}
	}

	/**
	 * An unselected position is removed from the array instead of being stored as false, which
	 * keeps getSelectedItemCount equal to the number of selected rows.
	 */
	public void toggleSelection(int pos) {
		if(selectedItems.get(pos,false)) {
			selectedItems.delete(pos);
		} else {
			 selectedItems.put(pos,true);
		} notifyItemChanged(pos);
	}
	
	public void clearSelections() {
      if(selectedItems.size() > 0) {
          selectedItems.clear();
          notifyDataSetChanged();
      }
  }

	public int getSelectedItemCount() {
		return selectedItems.size();
	}
	
	/**
	 * Uses PlaylistItem.equals and returns -1 when the item is not present.
	 */
	public int getItemPosition(PlaylistItem playlistItem){
		return pItems.indexOf(playlistItem);
	}
	
	public PlaylistItem getItem(int position) {
		return pItems.get(position);
    }

	/**
	 * Returns the internal list itself. Changes made through it are not reported to the
	 * RecyclerView.
	 */
	public List<PlaylistItem> getAllItems() {
		return pItems;
	}

    public SparseBooleanArray getSelectedItems() {
        return selectedItems;
    }

    /**
     * Works the same way as loadItems, but with a typed list.
     */
    public void setFilter(List<PlaylistItem> filteredPlaylistItems) {
		pItems.clear();
		pItems.addAll(filteredPlaylistItems);
		notifyDataSetChanged();
	}

	/*
	* CLASS HOLDING THE CONTENTS OF THE PLAYLIST ITEM
	* Public Class using as base the ViewHolder class
	* */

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

		public void bindName(String n){
			name = n;
		}

		/**
		 * Runs on every bind and attaches a new listener that captures the position given at bind
		 * time. A click stores that position statically before calling the host, so the host can
		 * read it through getPosition.
		 */
		public void setPos(final int pos){
			ImageButton btn_extras = (ImageButton) itemView.findViewById(R.id.item_extras_button);
			btn_extras.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PlaylistAdapter.setPosition(pos);
					mCMItemListener.openPlaylistCM(v);
				}
			});
		}

		public void makeExtrasButtonVisible(){
			ImageButton btn_extras = (ImageButton) itemView.findViewById(R.id.item_extras_button);
			btn_extras.setVisibility(View.VISIBLE);
		}

		public void makeExtrasButtonGONE(){
			ImageButton btn_extras = (ImageButton) itemView.findViewById(R.id.item_extras_button);
			btn_extras.setVisibility(View.GONE);

		}

		public void setBackgroundAsCurrent(){
			Picasso.get().load(R.drawable.play_normal).into(mImageView);
			mTextView.setTextColor(ThemeChangeHelper.fetchAppColor(context));
		}

		public void setBackgroundAsNormal(){
			Picasso.get().load(R.drawable.play_normal).into(mImageView);
			// A temporary TextView built from the context gives the theme's default text colour,
			// which undoes the highlight set by setBackgroundAsCurrent.
			TextView tv = new TextView(context);
			mTextView.setTextColor(tv.getCurrentTextColor());
		}

		public void setSelectedBackground(){
			itemView.setBackgroundResource(R.color.list_background_selected);
		}

		public void setUnSelectedBackground(){

			// Creating an array containing one attribute resource for this
			int attr[] = { R.attr.selectableItemBackground };

			// Creating a Typed Array, loading all Style Attributes
			TypedArray ta = context.obtainStyledAttributes(attr);

			// Getting the first item of the list, referenced by the index
			int resourceId = ta.getResourceId(0, 0); // Index is 0 as we only
			// declared one Style Attribute

			// Set the int value as an Item Background Resource for the underlying View
			itemView.setBackgroundResource(resourceId);

			// Freeing the Typed Array for further use
			ta.recycle();

		}

	}

	/**
	 * Holds the single hint row. Its text is set in onBindViewHolder.
	 */
	class FooterViewHolder extends RecyclerView.ViewHolder {
		public TextView mTextView;

		public FooterViewHolder(View v) {
			super(v);
			mTextView = (TextView) v.findViewById(R.id.textView);
		}

	}

	/**
	 * Take the host of the PlaylistAdapter must
	 * implement this callback.
	 */
	public interface OnContextMenuItemClickListener {
		/**
		 * Receives the tapped extras button. The row's position is available from getPosition at
		 * that time.
		 */
		void openPlaylistCM(View v);
	}

}
