/*
 * Shows one kind of row per adapter instance, chosen by the mode passed to the constructor: 0
 * gives detailed rows, 1 gives simple rows, and any other value gives image rows. f inflates that
 * mode's layout and wires the holder's fields by id. e casts the holder and the item at that
 * position to the mode's types and fills them, and a reports the list size. items must be assigned
 * before the list is shown; it holds IconTextItem in modes 0 and 1 and DrawableItem otherwise.
 */
package app.ui;

import S0.F_2;
import S0.g0;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.DrawableItem;
import velnetec.android.vlcmobileremote.model.IconTextItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends F_2 {

    /**
     * The fixed mode that chooses layout, holder and item type for every row.
     */
    public final int viewType;
    /**
     * A raw list whose element type depends on viewType; in modes 0 and 1 it must also be an
     * ArrayList, because a casts it.
     */
    public List items;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void e(g0 holder_, int n) {
        switch (this.viewType) {
            case 0: {
                // In modes 0 and 1, the instanceof check and the catch make a mismatched holder or
                // item skip the row quietly.
                if(holder_ instanceof DetailViewHolder) {
                    try {
                        DetailViewHolder holder = (DetailViewHolder)holder_;
                        IconTextItem item = (IconTextItem) items.get(n);
                        holder.titleText.setText(item.getTitle());
                        holder.subtitleText.setText(item.getSubtitle());
                        holder.thumbnail.setImageResource(item.getIconRes());
                    } catch(Exception ignored) {}
                }
            } break;
            case 1: {
                if(holder_ instanceof ListItemViewHolder) {
                    try {
                        ListItemViewHolder holder = (ListItemViewHolder)holder_;
                        IconTextItem item = (IconTextItem) items.get(n);
                        holder.titleText.setText(item.getTitle());
                        holder.subtitleText.setText(item.getSubtitle());
                        holder.thumbnail.setImageResource(item.getIconRes());
                    } catch(Exception ignored) {}
                }
            } break;
            // This branch neither checks nor catches, so a wrong holder or item type throws a
            // ClassCastException out of the method.
            default: {
                ImageItemViewHolder holder = (ImageItemViewHolder)holder_;
                DrawableItem item = (DrawableItem) items.get(n);
                holder.titleText.setText(item.title);
                holder.thumbnail.setImageDrawable(item.icon);
            } break;
        }
    }

    // the layout follows the adapter's own mode, not the requested view type
    @Override
    public g0 f(ViewGroup parent, int viewType) {
        View view;
        switch (this.viewType) {
            // Holder constructors leave their fields unset, so each branch looks them up by id
            // before returning the holder.
            case 0: {
                view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_detailed, parent, false);
                DetailViewHolder detailViewHolder = new DetailViewHolder(view);
                detailViewHolder.thumbnail = view.findViewById(R.id.imageViewIcon);
                detailViewHolder.titleText = view.findViewById(R.id.textViewTitle);
                detailViewHolder.subtitleText = view.findViewById(R.id.textViewSubtitle);
                return detailViewHolder;
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_simple, parent, false);
                ListItemViewHolder listItemViewHolder = new ListItemViewHolder(view);
                listItemViewHolder.thumbnail = view.findViewById(R.id.imageViewIcon);
                listItemViewHolder.titleText = view.findViewById(R.id.textViewTitle);
                listItemViewHolder.subtitleText = view.findViewById(R.id.textViewSubtitle);
                return listItemViewHolder;
            }
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false);
                ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(view);
                imageItemViewHolder.titleText = view.findViewById(R.id.textViewTitle);
                imageItemViewHolder.thumbnail = view.findViewById(R.id.imageViewIcon);
                return imageItemViewHolder;
            }
        }
    }

    @Override
    public int a() {
        switch (this.viewType) {
            // Modes 0 and 1 cast to ArrayList, so another List type throws here; a null list
            // throws in every mode.
            case 0: return ((ArrayList)this.items).size();
            case 1: return ((ArrayList)this.items).size();
            default: return this.items.size();
        }
    }


}
