/* Stand-in for Play Core's ReviewInfo implementation under the name the app's code uses. */
package H3;

import android.app.PendingIntent;

public class b_2 extends a_2 {
    public final PendingIntent z;
    public final boolean A;

    public b_2(PendingIntent confirmationIntent, boolean noDialog) {
        this.z = confirmationIntent;
        this.A = noDialog;
    }
}
