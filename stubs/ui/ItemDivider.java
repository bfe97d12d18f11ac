/* Stand-in for RecyclerView's DividerItemDecoration under the name the app's code uses. */
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A one-pixel line under each row of a vertical list. */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ItemDivider() {
        paint.setColor(0x1F000000);
        paint.setStrokeWidth(1f);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float y = child.getBottom();
            canvas.drawLine(left, y, right, y, paint);
        }
    }
}
