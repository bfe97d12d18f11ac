/* Stand-in for GMS Preconditions under the name the app's code uses. */
package A2;

public final class C_2 {
    public static Object h(Object value) { if (value == null) throw new NullPointerException("null reference"); return value; }

    public static void d(String message) { if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException(message); }
}
