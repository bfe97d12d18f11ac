/* Stand-in for ViewCompat.AccessibilityViewProperty under the name the app's code uses. */
package androidx.datastore.preferences.protobuf;

import android.view.View;

public abstract class j_2 {
    // z: tag key, C: value type, B: content change type, A: front-end SDK level
    public int z;
    public Class C;
    public int B;
    public int A;

    // shouldUpdate
    public abstract boolean E(Object oldValue, Object newValue);

    // frameworkGet
    public abstract Object d(View view);

    // frameworkSet
    public abstract void e(View view, Object value);
}
