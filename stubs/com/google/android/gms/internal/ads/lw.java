/* Stand-in for a Mobile Ads internal result builder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class lw {
    public ArrayList b(Object a, Object b, boolean flag, String label, String result, List list, nj options) {
        return new ArrayList();
    }
}
