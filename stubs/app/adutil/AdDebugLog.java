/* Stand-in for the Mobile Ads debug log under the name the app's code uses. */
package app.adutil;

public class AdDebugLog {
    public static void log(String message) {
    }
}
