/* Stand-in for the GMS sign-in options under the name the code uses. */
package app.auth;

public class AuthOptions {
    public static final AuthOptions DEFAULT = new AuthOptions();
}
