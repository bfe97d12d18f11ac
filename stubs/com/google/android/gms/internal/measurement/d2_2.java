/* Stand-in for small library helpers (trace sections, okhttp task logging, bundle and number helpers) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public final class d2_2 {
    private d2_2() { }

    public static void b(String sectionName) { android.os.Trace.beginSection(sectionName); }

    public static void a(Object task, Object queue, String message) {
    }

    public static String g(long nanos) { return (nanos / 1000000L) + " ms"; }

    public static android.os.Bundle k(android.os.Bundle bundle, String key) { return bundle.getBundle(key); }

    public static int z(Double value) { return value == null ? 0 : value.intValue(); }

    public static void D(Object scope) {
    }
}
