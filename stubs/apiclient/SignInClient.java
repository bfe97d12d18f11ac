/* Stand-in for the GMS sign-in API client under the name the app's code uses. */
package apiclient;

public class SignInClient {
    public apis.SignInLogger logger;

    public void reconnect() {
    }
}
