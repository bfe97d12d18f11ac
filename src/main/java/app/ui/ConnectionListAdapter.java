/*
 * Backs three RecyclerView lists, chosen by the constructor that ran and kept in type: 0 for
 * playlist items, 1 for a fixed list of four operating-system labels, 2 for VLC servers. The
 * items, state and context fields change meaning with type, and the count, view-type, create and
 * bind methods all switch on it. The playlist and server lists can add a footer row after the
 * items, reported as view type 1. Rows whose position is set in the SparseBooleanArray selection
 * are highlighted. Each row's menu button gets a MenuClickListener whose listener is the hosting
 * activity, which is why the constructors insist on its interface.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;

import androidx.fragment.app.FragmentActivity;

import velnetec.android.vlcmobileremote.model.PlaylistItem;
import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.VLCServer;

import android.app.Activity;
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

import com.squareup.picasso.Picasso;
import recycler.ItemAdapter;
import recycler.ItemViewHolder;
import text.Mixer;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionListAdapter extends ItemAdapter {
    public final int type;
    /**
     * For type 1, state is the activity and items is a String array. For types 0 and 2, state is
     * the SparseBooleanArray of selected positions and items is the list of rows.
     */
    public final Object state, items;
    /** The selected rows (the same object as state, for the playlist and server lists). */
    public SparseBooleanArray selectedItems;

    /**
     * OS list constructor. It leaves activity, context and selectedItems unset, so binding reads
     * the Context from state.
     */
    public ConnectionListAdapter(Activity state) {
        this.type = 1;
        this.items = new String[] {"Windows", "Mac OS", "Linux", "Add Manually (VLC only)"};
        this.state = state;
    }

    /** The activity and listener of this adapter. */
    public Context activity;
    public ContextMenuOpener contextMenuListener;

    /**
     * Server list constructor. The activity must implement ContextMenuOpener; if the cast fails,
     * the error is thrown again as a ClassCastException naming the activity.
     */
    public ConnectionListAdapter(Activity activity, List items) {
        super();
        this.type = 2;
        this.activity = activity;
        this.items = items;
        this.state = new SparseBooleanArray();
        this.selectedItems = (SparseBooleanArray) this.state;
        try {
            this.contextMenuListener = (ContextMenuOpener) this.activity;
        } catch (ClassCastException castException) {
            throw new ClassCastException(this.activity.toString()
                    + " must implement OnContextMenuItemClickListener");
        }
    }

    public Context context;
    public PlaylistContextMenuListener menuListener;
    /**
     * These positions are static, so every adapter instance shares one copy.
     */
    public static int playlistMenuPosition, serverMenuPosition, currentItemIndex;

    /**
     * Playlist constructor. The list is copied into a new ArrayList, so later changes to the
     * caller's list do not reach this adapter. The context must implement
     * PlaylistContextMenuListener.
     */
    public ConnectionListAdapter(FragmentActivity context, ArrayList items) {
        super();
        this.type = 0;
        this.context = context;
        this.items = new ArrayList(items);
        this.state = new SparseBooleanArray();
        this.selectedItems = (SparseBooleanArray) this.state;
        try {
            this.menuListener = (PlaylistContextMenuListener) this.context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(this.context.toString()
                    + " must implement OnContextMenuItemClickListener");
        }
    }

    @Override
    public final int getItemCount() {
        switch(this.type) {
            // Server list: one footer row is added whenever there is at least one server. For
            // example, 3 servers give 4 rows, while an empty list gives 0.
            default:
                List items = (List) this.items;
                int i1 = items.size();
                int i2 = items.size();
                if(i1 > 0) {
                    i2++;
                }
                return i2;
            case 1:
                String[] array = (String[]) this.items;
                return array.length;
            case 0:
                ArrayList arrayList = (ArrayList) this.items;
                int itemCount = arrayList.size();
                // Playlist: the footer is added only at the root listing. For example, 5 items
                // give 6 rows at the root and 5 elsewhere, and an empty playlist gives 0.
                if(itemCount <= 0 || !PlaylistManager.isRootListing) {
                    itemCount = arrayList.size();
                } else {
                    itemCount = arrayList.size() + 1;
                }
                return itemCount;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch(this.type) {
            case 2:
                // The last position is the footer. With 3 servers the count is 4, so position 3
                // returns 1 and positions 0 to 2 return 0.
                if(this.getItemCount() <= 0 || i != this.getItemCount() - 1) {
                    return 0;
                }
                return 1;
            case 0:
                int pRL;
                // At the root, the footer is the last position. Elsewhere pRL equals the count,
                // which no valid position reaches, so every row is type 0.
                if(PlaylistManager.isRootListing) {
                    pRL = this.getItemCount() - 1;
                } else {
                    Log.d("count", Integer.toString(this.getItemCount()));
                    pRL = this.getItemCount();
                }
                if(this.getItemCount() <= 0 || !PlaylistManager.isRootListing || i != pRL) {
                    return 0;
                }
                return 1;
        }
        // The OS list has no footer and defers to the base adapter.
        return super.getItemViewType(i);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i1) {
        ItemViewHolder viewHolder;
        switch(this.type) {
            default:
                // The server list uses MediaItemViewHolder for both the item layout and the footer
                // layout; any other view type throws.
                if(i1 == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_layout, viewGroup, false);
                    viewHolder = new MediaItemViewHolder(itemView);
                } else if(i1 == 1) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_footer_layout, viewGroup, false);
                    viewHolder = new MediaItemViewHolder(itemView);
                } else {
                    throw new RuntimeException(Mixer.concat(i1, "there is no type that matches the type ", " + make sure you\'re using types correctly"));
                }
                return viewHolder;
            case 1:
                return new OsViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_layout, viewGroup, false));
            case 0:
                if(i1 == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_layout, viewGroup, false);
                    // Playlist rows get their child views wired here rather than in a holder
                    // constructor, and the holder becomes the row's click listener.
                    BaseItemViewHolder baseHolder = new BaseItemViewHolder(itemView);
                    viewHolder = baseHolder;
                    baseHolder.root = itemView;
                    itemView.setOnClickListener(baseHolder);
                    baseHolder.nameText = (TextView) itemView.findViewById(R.id.item_name);
                    baseHolder.iconView = (ImageView) itemView.findViewById(R.id.item_image);
                } else {
                    if(i1 == 1) {
                        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_footer_layout, viewGroup, false);
                        TitleViewHolder titleHolder = new TitleViewHolder(itemView);
                        viewHolder = titleHolder;
                        titleHolder.titleText = (TextView) itemView.findViewById(R.id.textView);
                    } else {
                        throw new RuntimeException(Mixer.concat(i1, "there is no type that matches the type ", " + make sure you\'re using types correctly"));
                    }
                }
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        switch(this.type) {
            default:
                List items = (List) this.items;
                if(viewHolder instanceof MediaItemViewHolder) {
                    MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) viewHolder;
                    View itemView5 = mediaItemViewHolder.view;
                    try {
                        // At the footer position, i equals the list size, so items.get(i) throws
                        // and the outer catch skips the rest of this binding.
                        mediaItemViewHolder.nameText.setText(((VLCServer) items.get(i)).getDisplayName());
                        try {
                            // Errors while setting the extras and availability visibility are
                            // caught here, so the menu listener, icon and background below are
                            // still applied.
                            if(((VLCServer) items.get(i)).isStorableServer) {
                                itemView5.findViewById(R.id.item_extras_button).setVisibility(View.VISIBLE);
                            } else {
                                itemView5.findViewById(R.id.item_extras_button).setVisibility(View.GONE);
                            }
                            if(((VLCServer) items.get(i)).isAvailableOnNetwork) {
                                itemView5.findViewById(R.id.available_message).setVisibility(View.VISIBLE);
                            } else {
                                itemView5.findViewById(R.id.available_message).setVisibility(View.GONE);
                            }
                        } catch(Exception unused) {

                        }

                        ((ImageButton) itemView5.findViewById(R.id.item_extras_button)).setOnClickListener(new MenuClickListener(i, 2, contextMenuListener));
                        // Servers that use a certificate get the secure computer icon; the others
                        // get the plain one.
                        boolean use_cert = ((VLCServer) items.get(i)).usesCertificate();
                        ImageView profileIcon = mediaItemViewHolder.iconView;

                        if(use_cert) {
                            Picasso.get().load(R.drawable.ic_computer_secure).into(profileIcon);
                        } else {
                            Picasso.get().load(R.drawable.ic_computer).into(profileIcon);
                        }

                        // Selected positions get the light grey background. Others get the
                        // resource resolved from a theme attribute, and the TypedArray is recycled
                        // once it is read.
                        if(((SparseBooleanArray) this.state).get(i)) {
                            itemView5.setBackgroundResource(R.color.greyLight);
                        } else {
                            Context ctx = activity;
                            int[] styles = new int[]{2130969757};
                            TypedArray array = ctx.obtainStyledAttributes(styles);
                            int backgroundResource = array.getResourceId(0, 0);
                            itemView5.setBackgroundResource(backgroundResource);
                            array.recycle();
                        }

                    } catch(Exception unused) {

                    }
                }
                break;
            case 1:
                OsViewHolder osViewHolder = (OsViewHolder) viewHolder;
                TextView titleView = osViewHolder.titleView;
                String[] labels = (String[]) this.items;
                titleView.setText(labels[i]);
                // The OS list takes its context from state, since this constructor sets no
                // activity or context field.
                int color = ((Context) this.state).getResources().getColor(R.color.os_list_title);
                osViewHolder.titleView.setTextColor(color);
                String label = labels[i];
                // The indicator is hidden on every bind as well as in the holder constructor.
                osViewHolder.extraView.setVisibility(View.GONE);
                int[] attrs = new int[]{2130969757};
                TypedArray attrArray = ((Context) osViewHolder.owner.state).obtainStyledAttributes(attrs);
                int resourceId = attrArray.getResourceId(0, 0);
                osViewHolder.view.setBackgroundResource(resourceId);
                attrArray.recycle();
                break;
            case 0:
                // The footer row only shows the playlist footer text.
                if(viewHolder instanceof TitleViewHolder) {
                    ((TitleViewHolder) viewHolder).titleText.setText(context.getResources().getString(R.string.playlist_footer));
                } else if(viewHolder instanceof BaseItemViewHolder) {
                    try {
                        BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder) viewHolder;
                        ArrayList playlist = (ArrayList) this.items;
                        PlaylistItem item = (PlaylistItem) playlist.get(i);
                        View rowView = baseItemViewHolder.view;
                        baseItemViewHolder.nameText.setText(item != null ? item.name : null);
                        String itemName = item != null ? item.name : null;
                        ((ImageButton) rowView.findViewById(R.id.item_extras_button)).setOnClickListener(new MenuClickListener(i, 1, menuListener));
                        // The extras menu button appears only at the root listing, matching the
                        // footer rule in getItemCount.
                        if(PlaylistManager.isRootListing) {
                            ((ImageButton) rowView.findViewById(R.id.item_extras_button)).setVisibility(View.VISIBLE);
                        } else {
                            ((ImageButton) rowView.findViewById(R.id.item_extras_button)).setVisibility(View.GONE);
                        }
                        TextView nameView = baseItemViewHolder.nameText;
                        ImageView iconView = baseItemViewHolder.iconView;
                        String status;
                        // An item with status current gets the theme highlight colour. Every other
                        // row is reset to a fresh TextView's default colour, so a recycled holder
                        // does not keep an earlier highlight.
                        if(item != null && (status = item.status) != null && status.equals("current")) {
                            Picasso.get().load(R.drawable.playlist_item).into(iconView);
                            nameView.setTextColor(ThemeColors.getHighlightColor(context));
                        } else {
                            Picasso.get().load(R.drawable.playlist_item).into(iconView);
                            nameView.setTextColor(new TextView(context).getCurrentTextColor());
                        }
                        if(((SparseBooleanArray) this.state).get(i)) {
                            rowView.setBackgroundResource(R.color.greyLight);
                        } else {
                            int[] playlistAttrs = new int[]{2130969757};
                            TypedArray playlistArray = context.obtainStyledAttributes(playlistAttrs);
                            rowView.setBackgroundResource(playlistArray.getResourceId(0, 0));
                            playlistArray.recycle();
                        }
                    } catch(Exception unused) {

                    }
                }
                break;
        }
    }
}
