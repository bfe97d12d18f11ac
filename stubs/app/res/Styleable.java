/* Stand-in for AppCompat's R.styleable arrays under the name the app's code uses. */
package app.res;

public final class Styleable {
    public static final int[] textView = androidx.appcompat.R.styleable.AppCompatTextView;

    private Styleable() {
    }
}
