/* Stand-in for a linked value node (toString helper, AppSet id store) under the name the app's code uses. */
package J2;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public static e_2 B;
    public Object z;
    public Object A;

    public e_2() {
    }

    public e_2(Context context, int kind) {
        this.z = context;
    }

    public static SharedPreferences B(Context context) {
        return context.getSharedPreferences("appset_id", Context.MODE_PRIVATE);
    }
}
