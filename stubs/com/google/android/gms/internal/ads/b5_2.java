/* Stand-in for ExoPlayer's ParserException (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class b5_2 extends RuntimeException {
    public b5_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static b5_2 a(Throwable cause, String message) {
        return new b5_2(message, cause);
    }
}
