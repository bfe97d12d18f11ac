package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences helper: the default shared preferences and the context they belong to.
 */
public final class xp {
    public final SharedPreferences c;
    public final Context d;

    public xp(Context context, int kind) {
        this.d = context;
        this.c = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
