/* Stand-in for a Mobile Ads internal (overlay listener) under its renamed name. */
package com.google.android.gms.internal.ads;

public interface el {
    void C();
}
