/* Stand-in for the GMS API client connection under the name the app's code uses. */
package apis;

public class SignInLogger {
    public void disconnect(String reason) {
    }
}
