/* Stand-in for ExoPlayer's TimestampSearchResult (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class N_2 {
    public static final N_2 d = new N_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public N_2(int type, long timestamp, long offset) {
        this.a = type;
        this.b = timestamp;
        this.c = offset;
    }
}
