/* Stand-in for the GMS thread checks under the name the app's code uses. */
package app.threads;

public class ThreadChecks {
    public static boolean isOnMainThread() { return android.os.Looper.myLooper() == android.os.Looper.getMainLooper(); }
}
