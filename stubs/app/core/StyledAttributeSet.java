/* Stand-in for AppCompat's TintTypedArray under the name the app's code uses. */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class StyledAttributeSet {
    public final TypedArray array;

    private StyledAttributeSet(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributeSet fromStyledAttributes(int defStyleAttr, int defStyleRes, Context context, AttributeSet attrs, int[] wanted) {
        return new StyledAttributeSet(context.obtainStyledAttributes(attrs, wanted, defStyleAttr, defStyleRes));
    }

    public Drawable resolveCachedDrawable(int index) {
        // Reads the drawable straight from the TypedArray; no AppCompat resource cache is
        // consulted.
        return array.hasValue(index) ? array.getDrawable(index) : null;
    }

    public void recycleAttributes() {
        array.recycle();
    }
}
