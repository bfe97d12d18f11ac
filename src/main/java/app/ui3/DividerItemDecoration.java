/*
 * Draws the theme's list-divider drawable after each visible RecyclerView child and reserves room
 * for it. The constructor reads android:attr/listDivider from the activity theme. getItemOffsets
 * adds the drawable's intrinsic size below each item, and onDraw paints the drawable into that
 * gap. Orientation is fixed to vertical in the constructor, so instances built here always take
 * the vertical branches.
 */
package app.ui3;

import app.recycler.ItemDecorationBase;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends ItemDecorationBase {
    public final Drawable divider;
    public final int orientation;
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};

    public DividerItemDecoration(Activity activity) {
        // The activity's theme must define listDivider, because every later size and draw call
        // uses this drawable.
        TypedArray attributes = activity.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = attributes.getDrawable(0);
        // The TypedArray is recycled once the drawable has been read, since it is not needed after
        // that.
        attributes.recycle();
        orientation = LinearLayoutManager.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect outRect) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Example: a divider with an intrinsic height of 2 px adds a 2 px bottom offset under
            // every item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The divider covers the parent's width minus its left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            for (int i = 0; i < parent.getChildCount(); ++i) {
                View child = parent.getChildAt(i);
                RecyclerView recyclerView = new RecyclerView(parent.getContext(), null);
                ViewGroup.MarginLayoutParams lparams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin, inside the space reserved by
                // getItemOffsets. Example: bottom 100, margin 4 and height 2 give bounds from 104
                // to 106.
                int top = child.getBottom() + lparams.bottomMargin;
                int dividerHeight = divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, top + dividerHeight);
                // One drawable is reused for every child, with its bounds reset before each draw.
                divider.draw(canvas);
            }
            return;
        }
        int top = parent.getPaddingTop();
        // In the horizontal layout the divider covers the padded height of the parent.
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams lparams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + lparams.rightMargin;
            divider.setBounds(left, top, left + divider.getIntrinsicHeight(), bottom);
            divider.draw(canvas);
        }
    }
}
