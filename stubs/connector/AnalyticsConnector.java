/* Stand-in for the Firebase AnalyticsConnector under the name the app's code uses. */
package connector;

public interface AnalyticsConnector {
}
