/* Stand-in for Play Core's ReviewManager (and a GMA future callback) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Cl {
    /** The review service. */
    public final Object A;
    /** The main-thread handler. */
    public final Object B;

    public Cl(Object service) {
        this.A = service;
        this.B = new Handler(Looper.getMainLooper());
    }

    public void C(Throwable error) {
    }

    public void a() {
    }
}
