/* Stand-in for a GMS sign-in session under the name the app's code uses. */
package apiclient;

public class SignInSession {
    public Callback callback;

    // Receives the session's result.
    public interface Callback { void onResult(results.StatusEvent status); }
}
