/* Stand-in for ExoPlayer's TimestampSeeker (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface O_2 {
    N_2 a(S_2 input, long targetTime) throws IOException;
}
