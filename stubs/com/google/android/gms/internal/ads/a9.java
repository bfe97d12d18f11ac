/* Stand-in for the Mobile Ads internal flag list under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class a9 {
    public static X8 d;
    public static X8 m2;
    public static X8 n2;
    public static X8 mc;
    public static X8 g8;
    public static X8 i8;
    public static X8 Y1;
    public static X8 Td;
    public static X8 W4;
    public static X8 V4;

    public static void a(Context context) {
    }
}
