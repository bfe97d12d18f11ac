/* Stand-in for a Measurement log channel under the name the app's code uses. */
package app.measurement;

public class LogChannel {
    public void logValue(String message, Object value) {
    }

    public void logMessage(String message) {
    }

    public void logPair(Object first, Object second, String message) {
    }
}
