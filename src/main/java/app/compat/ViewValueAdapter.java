/*
 * Adapts one of four view accessibility properties to the j_2 base, chosen by kind: 0
 * screen-reader focusable, 1 pane title, 2 state description, any other value heading. d reads the
 * property, e writes it, and E returns true when two values differ, so each kind's read, write and
 * comparison stay in step.
 */
package app.compat;

import android.text.TextUtils;
import android.view.View;

import androidx.datastore.preferences.protobuf.j_2;

public final class ViewValueAdapter extends j_2 {
    public final int kind;

    /**
     * Copies the other four arguments into the inherited z, C, B and A fields; only kind is kept
     * here.
     */
    public ViewValueAdapter(int key, Class valueType, int changeType, int minSdk, int kind) {
        super();
        this.kind = kind;
        this.z = key;
        C = valueType;
        B = changeType;
        A = minSdk;
    }

    /**
     * Boolean kinds count null as false, so E(null, FALSE) returns false and E(null, TRUE) true;
     * text kinds use TextUtils.equals, which treats two nulls as equal.
     */
    @Override
    public final boolean E(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                boolean z = bool != null && bool.booleanValue();
                boolean z2 = bool2 != null && bool2.booleanValue();
                return z != z2;
            case 1:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                boolean z3 = bool3 != null && bool3.booleanValue();
                boolean z4 = bool4 != null && bool4.booleanValue();
                return z3 != z4;
        }
    }

    /**
     * Kind 2 uses the API 30 accessor; the others use the API 28 ones.
     */
    @Override
    public final Object d(View view) {
        switch (this.kind) {
            case 0:
                return ViewAccessibility28.isScreenReaderFocusable(view);
            case 1:
                return ViewAccessibility28.getPaneTitle(view);
            case 2:
                return ViewAccessibility30.getStateDescription(view);
            default:
                return ViewAccessibility28.isHeading(view);
        }
    }

    @Override
    public final void e(View view, Object obj) {
        switch (this.kind) {
            case 0:
                ViewAccessibility28.setScreenReaderFocusable(view, (Boolean) obj);
                break;
            case 1:
                ViewAccessibility28.setPaneTitle(view, (CharSequence) obj);
                break;
            case 2:
                ViewAccessibility30.setStateDescription(view, (CharSequence) obj);
                break;
            default:
                ViewAccessibility28.setHeading(view, (Boolean) obj);
                break;
        }
    }
}
