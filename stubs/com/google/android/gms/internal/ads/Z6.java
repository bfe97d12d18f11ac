/* Stand-in for a Mobile Ads internal parcel helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class Z6 {
    public static void c(Parcel parcel, Object value) {
    }
}
