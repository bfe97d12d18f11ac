/* Stand-in for ExoPlayer's ExtractorInput (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class S_2 {
    // B is the input length, C the current position.
    public long B;
    public long C;

    public void A(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
    }
}
