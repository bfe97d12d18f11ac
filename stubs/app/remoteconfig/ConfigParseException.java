/* Stand-in for the Remote Config client exception under the name the code uses. */
package app.remoteconfig;

public class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
