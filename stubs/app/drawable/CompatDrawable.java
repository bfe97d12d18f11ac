/* Stand-in for DrawableCompat's WrappedDrawable under the name the app's code uses. */
package app.drawable;

public interface CompatDrawable {
}
