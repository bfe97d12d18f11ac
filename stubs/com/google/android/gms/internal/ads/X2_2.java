/* Stand-in for ExoPlayer's WebvttCueParser (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class X2_2 {
    public static final Pattern a = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private X2_2() {
    }

    public static R2_2 b(String id, Matcher matcher, Rp input, List styles) {
        return null;
    }
}
