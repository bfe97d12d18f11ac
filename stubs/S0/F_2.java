/* Stand-in for RecyclerView.Adapter under the name the app's code uses: the renamed members
   (a = getItemCount, c = getItemViewType, e = onBindViewHolder, f = onCreateViewHolder,
   d = notifyDataSetChanged) mapped onto the real ones. */
package S0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.Adapter<g0> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(g0 holder, int position);

    public abstract g0 f(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(g0 holder, int position) {
        e(holder, position);
    }

    @Override
    public final g0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
