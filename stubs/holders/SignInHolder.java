/* Stand-in for a GMS sign-in client holder under the name the app's code uses. */
package holders;

public class SignInHolder {
    public Object client;
}
