/* Stand-in for the Mobile Ads service registry under the name the app's code uses. */
package app.adservices;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public static final AdServices current = instance;
    public final Object clock = new Object();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public com.google.android.gms.internal.ads.Fb webViewFactory;

    public static class ErrorReporter {

    public void report(String where, Throwable error) { }

    public void reportNow(String where, Throwable error) { }
    }
}
