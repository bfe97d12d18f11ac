/* Stand-in for RecyclerView.ViewHolder under the name the app's code uses. */
package S0;

import android.view.View;

import recycler.ItemViewHolder;

public class g0 extends ItemViewHolder {
    /** itemView under its renamed name. */
    public final View z;

    public g0(View itemView) {
        super(itemView);
        this.z = itemView;
    }

    /** getAdapterPosition under its renamed name. */
    public final int c() {
        return getAdapterPosition();
    }
}
