/* Stand-in for Play Billing's ProductDetailsParams.Builder (role 3) under the name the app's code uses. */
package app.util;

public class MultiRoleHolder {
    public final int role;
    public Object first;
    public Object second;

    public MultiRoleHolder(int role) {
        this.role = role;
    }
}
