/* Stand-in for ExoPlayer's WebvttCssParser (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class P2 {
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final Rp a = new Rp();
    public final StringBuilder b = new StringBuilder();

    public static void a(Rp block) {
    }

    public static String b(Rp block, StringBuilder builder) {
        return null;
    }

    public static String c(Rp block, StringBuilder builder) {
        return "";
    }
}
