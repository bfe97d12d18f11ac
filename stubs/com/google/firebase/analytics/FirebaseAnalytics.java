/* Stand-in for Firebase Analytics under the name the app's code uses. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs each event locally; nothing is sent anywhere. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** logEvent(name, params) under its renamed form a(params, name). */
    public void a(Bundle params, String name) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
