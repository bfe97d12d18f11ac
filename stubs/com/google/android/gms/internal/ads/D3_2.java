/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class D3_2 {
    // Section readers by packet id.
    public SparseArray f = new SparseArray();
}
