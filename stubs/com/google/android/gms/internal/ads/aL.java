/* Stand-in for a Mobile Ads protobuf ByteString base under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class aL {
}
