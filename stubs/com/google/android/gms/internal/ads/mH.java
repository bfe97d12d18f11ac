/* Stand-in for Tink's Prf (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface mH {
    byte[] h(int size, byte[] input) throws GeneralSecurityException;
}
