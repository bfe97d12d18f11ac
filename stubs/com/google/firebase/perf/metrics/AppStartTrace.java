/* Stand-in for Firebase Perf AppStartTrace under the name the app's code uses. */
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object I;
    public K4.i_2 J;
}
