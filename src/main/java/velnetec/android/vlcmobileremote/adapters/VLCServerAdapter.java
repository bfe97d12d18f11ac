package velnetec.android.vlcmobileremote.adapters;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.VLCServer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The last-clicked position is static, so it is shared by every instance; context and listener
 * belong to each adapter.
 */
public class VLCServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // this is the list of servers in the adapter
    private final List<VLCServer> vItems;
    // this is the list of selected items
    SparseBooleanArray selectedItems;
    // the Context used to resolve theme attributes for the item backgrounds
    Context context;
    // an OnContextMenuItemClickListener to relay clicks on the extras button
    OnContextMenuItemClickListener mCMItemListener;
    static int position;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Get the position of the item whose extras button was clicked last
     *
     * @return {@link Integer}
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets the position of the item whose extras button was clicked last
     *
     * @param posi Item position
     */
    static void setPosition(int posi) {
        position = posi;
    }

    /**
     * Creates a new {@link VLCServerAdapter}
     *
     * @param aContext The context in which the adapter is active
     * @param sVItems  The List of {@link VLCServer}s in the adapter
     */
    public VLCServerAdapter(Context aContext, List<VLCServer> sVItems) {
        context = aContext;
        vItems = sVItems;
        selectedItems = new SparseBooleanArray();
        try {
            // The context must implement OnContextMenuItemClickListener; otherwise construction
            // fails with a ClassCastException that names the context.
            mCMItemListener = (OnContextMenuItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnContextMenuItemClickListener");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // create a new view
        View v;
        switch (viewType) {
            case TYPE_ITEM:
                // attachToRoot is false because RecyclerView attaches item views itself.
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.list_item_layout, viewGroup, false);
                return new VLCServerAdapter.ViewHolder(v);
            case TYPE_FOOTER:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.list_view_footer_layout, viewGroup, false);
                return new ViewHolder(v); //we don't need a special interactive viewholder for the footer
            default:
                // Only TYPE_ITEM and TYPE_FOOTER come from getItemViewType, so any other view type
                // is treated as a programming error.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure you're using types correctly");
        }
    }

    /**
     * Gets an Item in the adapter by it's position
     *
     * @param position Item position
     * @return {@link VLCServer}
     */
    public VLCServer getItem(int position) {
        return vItems.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderFooter) {
            //footer view must be configured here
        } else if (holder instanceof VLCServerAdapter.ViewHolder) {
            try {
                // get the view holder of the item
                VLCServerAdapter.ViewHolder vh = (VLCServerAdapter.ViewHolder) holder;
                // show the server name
                vh.mTextView.setText(vItems.get(position).getName());
                // set the server name
                vh.bindName(vItems.get(position).getName());
                // enable/disable the extras button and the availability message for the server
                try {
                    vh.enableExtrasButton(vItems.get(position).isStorableServer);
                    vh.showAvailableMessage(vItems.get(position).isAvailableOnNetwork);
                } catch (Exception e) {
                    //ignore
                }

                // set the server's position so that our relay can know where the item is
                vh.setPos(position);
                // set different icons for default and other servers
                if (vItems.get(position).getIsDefault()) {
                    vh.setDefaultComputerBackground();
                } else {
                    vh.setNormalComputerBackground();
                }
                // set different backgrounds for items that are currently selected
                if (selectedItems.get(position)) {
                    // selected
                    vh.setSelectedBackground();
                } else {
                    // not selected
                    vh.setUnSelectedBackground();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot only when there are servers, so 3 servers give a count
        // of 4 with the footer at position 3, and an empty list shows nothing.
        if (vItems.size() > 0) {
            return vItems.size() + 1; //count the footer
        } else {
            return vItems.size(); //empty - don't show the footer
        }
    }

    /**
     * Toggle the selection of an item in the adapter
     *
     * @param pos Position
     */
    public void toggleSelection(int pos) {
        // Deselecting deletes the key instead of storing false, so selectedItems.size() stays
        // equal to the number of selected items.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // Only the toggled row is rebound to swap its background.
        notifyItemChanged(pos);
    }

    /**
     * Remove all selection from items in the adapter
     */
    public void clearSelections() {
        // Nothing is redrawn when no item is selected. Otherwise the whole list is rebound,
        // because the cleared positions can be anywhere.
        if(selectedItems.size()>0) {
            selectedItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Count the number of items selected in the adapter
     *
     * @return {@link Integer}
     */
    public int getSelectedItemCount() {
        // This is exact only because toggleSelection removes deselected keys.
        return selectedItems.size();
    }

    /**
     * Get the absolute position of a {@link VLCServer}
     *
     * @param vlcServer The {@link VLCServer}
     * @return Item position
     */
    public int getItemPosition(VLCServer vlcServer) {
        // Lookup uses VLCServer.equals and returns -1 when the server is not in the list.
        return vItems.indexOf(vlcServer);
    }

    /**
     * Get all the {@link VLCServer}s in the adapter
     *
     * @return List of {@link VLCServer}
     */
    public List<VLCServer> getAllItems() {
        // This returns the same list passed to the constructor, so changes to it need a matching
        // notify call before the view shows them.
        return vItems;
    }

    /**
     * Get all the selected items position as a {@link SparseBooleanArray}
     *
     * @return {@link SparseBooleanArray}
     */
    public SparseBooleanArray getSelectedItems() {
        return selectedItems;
    }

    // The ViewHolder for a list item
    public class ViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The default text view for the server
         */
        public TextView mTextView;
        /**
         * The image view for the server
         */
        public ImageView mImageView;
        /**
         * The itemView
         */
        View itmView;
        /**
         * The server name
         */
        String name;

        /**
         * Create a new {@link ViewHolder}
         *
         * @param v {@link View} for that {@link ViewHolder}
         */
        public ViewHolder(View v) {
            super(v);
            itmView = v;
            v.setOnClickListener(this);
            mTextView = v.findViewById(R.id.item_name);
            mImageView = v.findViewById(R.id.item_image);
        }

        /**
         * Set the server name
         *
         * @param mName {@link String} name of the server
         */
        public void bindName(String mName) {
            name = mName;
        }

        /**
         * Set the clickListener of the extras button in each item
         *
         * @param pos Position of the item in the adapter
         */
        public void setPos(final int pos) {
            ImageButton extras_button = itemView.findViewById(R.id.item_extras_button);
            extras_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vw) {
                    // The position is stored before openCM is called, so the listener can read it
                    // through getPosition.
                    VLCServerAdapter.setPosition(pos);
                    mCMItemListener.openCM(vw);
                }
            });
        }

        /**
         * Show or hide the "extras" button
         * @param shouldEnable {@link Boolean}
         */
        public void enableExtrasButton(boolean shouldEnable) {
            if (shouldEnable) {
                itemView.findViewById(R.id.item_extras_button).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.item_extras_button).setVisibility(View.GONE);
            }
        }

        public void showAvailableMessage(boolean isAvailable) {
            if (isAvailable) {
                itemView.findViewById(R.id.available_message).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.available_message).setVisibility(View.GONE);
            }
        }

        /**
         * Show the icon for the default server
         */
        public void setDefaultComputerBackground() {
            Picasso.get().load(R.drawable.ic_action_dock_default).into(mImageView);
        }

        /**
         * Show the icon for all other servers
         */
        public void setNormalComputerBackground() {
            Picasso.get().load(R.drawable.ic_action_dock).into(mImageView);
        }

        /**
         * Set the selected background
         */
        public void setSelectedBackground() {
            itemView.setBackgroundResource(R.color.list_background_selected);
        }

        /**
         * Set the unselected background
         */
        public void setUnSelectedBackground() {
            // The ripple drawable is resolved from the theme of this adapter's context.
            TypedArray a = context.obtainStyledAttributes(new int[]{
                    R.attr.selectableItemBackground});
            // Falls back to 0 when the theme does not define the attribute.
            int resID = a.getResourceId(0, 0);
            itemView.setBackgroundResource(resID);
            // The TypedArray is recycled only after its resource id has been read.
            a.recycle();
        }

        @Override
        public void onClick(View view) {
            // nothing to be defined
        }
    }

    /**
     * Get the type of the view in the adapter
     *
     * @param position Position
     * @return A View type
     */
    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // The footer is always the last slot reported by getItemCount, so positions 0 to size-1
        // map directly onto vItems.
        return getItemCount() > 0 && position == getItemCount() - 1;
    }

    /**
     * Handle list item click event
     */
    public interface OnContextMenuItemClickListener {
        /**
         * Handle the extras button click
         * @param clickedItem {@link View}
         */
        void openCM(View clickedItem);
    }

    //viewholder class for the footer
    class ViewHolderFooter extends RecyclerView.ViewHolder {
        public ViewHolderFooter(View v) {
            super(v);
        }
    }
}
