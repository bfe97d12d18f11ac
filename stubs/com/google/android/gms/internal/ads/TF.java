/* Stand-in for Tink's Jacobian EC point (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public class TF {
    public BigInteger a = BigInteger.ZERO;
    public BigInteger b = BigInteger.ZERO;
    public BigInteger c = BigInteger.ZERO;
}
