/* Stand-in for a Mobile Ads internal byte helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class I0_2 {
    // Reads the big-endian int at position.
    public static int d(int position, byte[] data) {
        return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
    }
}
