/* Stand-in for ExoPlayer's WebvttCueInfo (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class R2_2 {
}
