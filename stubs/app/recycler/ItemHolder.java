/* Stand-in for RecyclerView.ViewHolder under the name the app's code uses (every row holder of
   the app is one: recycler.ItemViewHolder and S0.g0 extend it). */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
