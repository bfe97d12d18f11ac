/* Stand-in for the Gservices cache holder (inside Measurement) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

import holders.MultiHolder;

public final class x1_2 {
    public static final MultiHolder a = new MultiHolder();

    private x1_2() {
    }
}
