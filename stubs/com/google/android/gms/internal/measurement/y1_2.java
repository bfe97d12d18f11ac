/* Stand-in for the Gservices content URIs (inside Measurement) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class y1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private y1_2() {
    }
}
