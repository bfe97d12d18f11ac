/* Stand-in for RecyclerView.ViewHolder under the name the app's code uses (through app.recycler.ItemHolder). */
package recycler;

import android.view.View;

import app.recycler.ItemHolder;

public class ItemViewHolder extends ItemHolder {
    /** The row's view (RecyclerView's itemView under its renamed name). */
    public final View view;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
