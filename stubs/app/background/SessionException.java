/* Stand-in for the asset-pack session exception under the name the app's code uses. */
package app.background;

public class SessionException extends RuntimeException {
    public SessionException(String message) {
        super(message);
    }
}
