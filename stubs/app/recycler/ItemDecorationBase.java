/* Stand-in for RecyclerView.ItemDecoration under the name the app's code uses. */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    /** getItemOffsets in the renamed form: only the rectangle to fill. */
    public void getItemOffsets(Rect outRect) {
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect);
    }
}
