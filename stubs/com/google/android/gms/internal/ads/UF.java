/* Stand-in for Tink's EllipticCurves helper (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class UF {
    public static ECParameterSpec a;
    public static ECParameterSpec b;
    public static ECParameterSpec c;

    private UF() {
    }

    public static boolean b(ECParameterSpec spec, ECParameterSpec other) {
        return spec != null && spec.equals(other);
    }

    public static void a(ECPoint point, EllipticCurve curve) {
    }

    public static BigInteger c(EllipticCurve curve) {
        throw new UnsupportedOperationException();
    }

    public static TF d(ECPoint point, BigInteger modulus) {
        throw new UnsupportedOperationException();
    }

    public static TF e(TF point, BigInteger a, BigInteger modulus) {
        throw new UnsupportedOperationException();
    }

    public static TF f(TF first, TF second, BigInteger a, BigInteger modulus) {
        throw new UnsupportedOperationException();
    }
}
