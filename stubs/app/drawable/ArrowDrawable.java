/* Stand-in for AppCompat's DrawerArrowDrawable (its mirror flag read directly) under the name the app's code uses. */
package app.drawable;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ArrowDrawable extends DrawerArrowDrawable {
    public boolean verticalMirror;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        setVerticalMirror(verticalMirror);
        super.invalidateSelf();
    }
}
