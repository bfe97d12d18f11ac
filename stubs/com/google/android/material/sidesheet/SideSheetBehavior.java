/* Stand-in for Material's SideSheetBehavior under the name the app's code uses. */
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public l0.d_2 i;
    public int h;

    public void w(int state) {
    }
}
