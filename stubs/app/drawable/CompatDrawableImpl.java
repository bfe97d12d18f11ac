/* Stand-in for DrawableCompat's WrappedDrawableApi14 under the name the app's code uses. */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class CompatDrawableImpl extends Drawable implements CompatDrawable {
}
