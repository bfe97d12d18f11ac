/* Stand-in for a Mobile Ads internal network-event log under the name the app's code uses. */
package app.analytics;

public final class NetworkEvents {
    public static Object current;
}
