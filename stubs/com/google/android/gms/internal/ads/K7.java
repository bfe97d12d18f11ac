/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;

public class K7 {
    public Object u() throws DeadObjectException {
        return null;
    }
}
