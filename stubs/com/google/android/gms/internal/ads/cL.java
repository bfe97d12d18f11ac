/* Stand-in for a Mobile Ads protobuf ByteString under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class cL extends aL {
    public static final cL A = new cL();
}
