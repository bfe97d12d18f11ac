/* Stand-in for Material's Snackbar under the name the app's code uses (f = make, i = the bar's
   view, g = show). */
package x3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class k_2 {
    public final Snackbar snackbar;
    public final View i;

    private k_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = snackbar.getView();
    }

    public static k_2 f(View anchor, CharSequence text) {
        return new k_2(Snackbar.make(anchor, text, Snackbar.LENGTH_LONG));
    }

    public void g() {
        snackbar.show();
    }
}
