/* Stand-in for the R8 string-building outline helpers under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

public final class F0_2 {
    private F0_2() { }

    // Appends the parts in order and returns the built string.
    public static String m(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }

    public static String n(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }

    // Appends the parts in order; the caller goes on building.
    public static void w(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    public static String j(Object value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }

    public static String k(String prefix, Object value) { return prefix + value; }

    // Length of the decimal form of value plus extra.
    public static int e(int value, int extra) { return String.valueOf(value).length() + extra; }

    // Outlined cast of a listener that is never present in this build.
    public static void u(Object value) { }
}
