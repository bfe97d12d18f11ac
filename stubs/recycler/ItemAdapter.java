/* Stand-in for RecyclerView.Adapter under the name the app's code uses. */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /** notifyDataSetChanged under its renamed name. */
    public final void d() {
        notifyDataSetChanged();
    }
}
