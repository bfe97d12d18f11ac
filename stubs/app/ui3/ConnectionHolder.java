/* Stand-in for a small payload holder under the name the app's code uses. */
package app.ui3;

public class ConnectionHolder {
    public Object payload;
}
