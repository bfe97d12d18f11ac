/* Stand-in for a Mobile Ads protobuf ByteString output under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class bL extends java.io.ByteArrayOutputStream {
    public cL a() { return new cL(); }
}
