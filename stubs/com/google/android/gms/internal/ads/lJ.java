/* Stand-in for Tink's EC parameters (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.security.spec.ECParameterSpec;

public class lJ {
    public ECParameterSpec b;
}
