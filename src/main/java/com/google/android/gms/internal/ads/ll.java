/*
 * Subclass of hM built from a Set passed through to hM, adding one public flag B that starts false
 * and is not set here.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends hM {
    public boolean B;

    public ll(Set set) {
        super(set);
    }
}
