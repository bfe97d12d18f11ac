/* Stand-in for the Gservices content observer (inside Measurement) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import holders.MultiHolder;

public class z1_2 extends ContentObserver {
    public z1_2(MultiHolder cache) {
        super(null);
    }
}
