/* Stand-in for the Mobile Ads error log under the name the app's code uses. */
package app.adlog;

public class AdErrorLog {
    public static void error(String message, Throwable error) {
    }
}
