/* Stand-in for the GMS sign-in options under the name the app's code uses. */
package apiclient;

public class SignInOptions {
}
