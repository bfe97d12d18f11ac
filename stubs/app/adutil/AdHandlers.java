/* Stand-in for the Mobile Ads UI handler holder under the name the app's code uses. */
package app.adutil;

public class AdHandlers {
    public static final android.os.Handler uiHandler = new android.os.Handler(android.os.Looper.getMainLooper());
}
