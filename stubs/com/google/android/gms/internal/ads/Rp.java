/* Stand-in for ExoPlayer's ParsableByteArray (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public class Rp {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public void z(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    /**
     * ExoPlayer rejects a position outside zero to the limit; this stub accepts any value.
     */
    public void F(int position) {
        this.b = position;
    }

    // Reads one unsigned byte.
    public int L() {
        return a[b++] & 0xFF;
    }

    /**
     * Skips without the range check ExoPlayer's version applies.
     */
    public void H(int count) {
        b += count;
    }

    public void I(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public void y(int size) {
        if (a.length < size) {
            a = new byte[size];
        }
        b = 0;
        c = size;
    }

    public int M() {
        int value = ((a[b] & 0xFF) << 24) | ((a[b + 1] & 0xFF) << 16) | ((a[b + 2] & 0xFF) << 8) | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public int B() {
        return c - b;
    }

    public String k(int length, Charset charset) {
        String text = new String(a, b, length, charset);
        b += length;
        return text;
    }

    public String n(Charset charset) {
        if (b >= c) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        b = end;
        if (b < c && a[b] == '\r') {
            b++;
        }
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
