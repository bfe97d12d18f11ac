/* Stand-in for TypefaceCompat under the name the app's code uses. */
package W;

public final class f_2 {
    public static final Impl a = new Impl();

    // Creates a typeface from font results.
    public static class Impl { public android.graphics.Typeface g(android.content.Context context, Object[] fonts, int style) { return null; } }
}
