/*
 * Subclass of pL that adds nothing of its own; its constructor hands the rL straight to pL.
 */
package com.google.android.gms.internal.ads;

public final class II extends pL {
    public II(rL source) {
        super(source);
    }
}
