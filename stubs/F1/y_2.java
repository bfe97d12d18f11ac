/* Stand-in for AppCompat's AlertDialog.Builder under the renamed members the app's code uses. */
package F1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import v.d_2;

/** B holds the params; j(id) sets the title, k() builds and shows a real AppCompat dialog. */
public class y_2 {
    public final Context A;
    public final Object B = new d_2();

    public y_2(Context context) {
        this.A = context;
    }

    public y_2 j(int titleId) {
        ((d_2) B).f = A.getText(titleId);
        return this;
    }

    public AlertDialog k() {
        d_2 params = (d_2) B;
        AlertDialog.Builder builder = new AlertDialog.Builder(A);
        if (params.f != null) {
            builder.setTitle(params.f);
        }
        if (params.g != null) {
            builder.setMessage(params.g);
        }
        if (params.c != 0) {
            builder.setIcon(params.c);
        }
        if (params.l != null) {
            builder.setPositiveButton(params.l, params.m);
        }
        return builder.show();
    }
}
