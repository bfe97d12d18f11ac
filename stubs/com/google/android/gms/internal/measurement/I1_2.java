package com.google.android.gms.internal.measurement;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stand-in for androidx.core's WindowCompat under the name the app's code uses.
 */
public final class I1_2 {
    public static void n(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
