/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class HN {
    public final List first;
    public final List second;

    public HN(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
