/* Stand-in for ExoPlayer's SubtitleParser (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import subtitle.CueOutput;

public interface rm {
    void b(byte[] data, int offset, int length, CueOutput output);
}
