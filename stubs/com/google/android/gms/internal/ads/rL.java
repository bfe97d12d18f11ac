/* Stand-in for a Mobile Ads protobuf message (a builder's default instance) under the name the code uses. */
package com.google.android.gms.internal.ads;

public class rL {
}
