/*
 * Implements every Application.ActivityLifecycleCallbacks method so that it only rejects a null
 * activity, letting subclasses override just the events they need. onActivitySaveInstanceState
 * also rejects a null out-state bundle, while the saved-state bundle in onActivityCreated is not
 * checked and may be null.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import checks.NullChecks;

public abstract class f_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull("activity", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameterNotNull("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NullChecks.checkParameterNotNull("activity", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NullChecks.checkParameterNotNull("activity", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull("activity", activity);
        NullChecks.checkParameterNotNull("outState", bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        NullChecks.checkParameterNotNull("activity", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        NullChecks.checkParameterNotNull("activity", activity);
    }
}
