/*
 * Handles only activity creation. After the null check it reads F_2.A and passes the activity to
 * J_2.h, and every other callback keeps f_2's null checks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import checks.NullChecks;

public final class n_2 extends f_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull("activity", activity);
        int value = F_2.A;
        J_2.h(activity);
    }
}
