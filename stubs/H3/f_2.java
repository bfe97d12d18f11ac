/* Stand-in for Play Core's review service under the name the app's code uses. There is no Play Store
   service here, so the connection stays null and every request fails as "not installed". */
package H3;

import android.content.Context;

import E3.q_2;

public class f_2 {
    public static final q_2 c = new q_2("ReviewService");
    public final I3.h_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
