/* Stand-in for gms TelemetryLoggingClient under the name the app's code uses; it logs nothing. */
package C2;

import android.content.Context;

import A2.o_2;
import A2.p_2;

public class c_2 {
    public static final Object J = new Object();

    public c_2(Context context, Object api, p_2 options, Object settings) {
    }

    public T2.p_2 c(o_2 data) {
        return T2.p_2.forResult(null);
    }
}
