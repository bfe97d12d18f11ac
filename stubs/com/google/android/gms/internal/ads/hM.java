/* Stand-in for a Mobile Ads internal listener-set holder under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.util.Set;

public class hM {
    public final Set z;

    public hM(Set listeners) {
        this.z = listeners;
    }
}
