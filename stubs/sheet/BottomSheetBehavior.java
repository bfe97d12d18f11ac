/* Stand-in for Material's BottomSheetBehavior with the renamed internals the app's code uses
   (O = its drag helper, N = its state, I = set the state). */
package sheet;

import android.view.View;

import widget.ScrollHolder;

public class BottomSheetBehavior<V extends View>
        extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public ScrollHolder O;
    public int N;

    public void I(int state) {
        this.N = state;
        setState(state);
    }
}
