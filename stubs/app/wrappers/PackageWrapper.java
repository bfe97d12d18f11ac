/* Stand-in for the GMS package manager wrapper under the name the app's code uses. */
package app.wrappers;

public class PackageWrapper {
    public static PackageWrapper of(android.content.Context context) { return new PackageWrapper(); }

    public boolean isRestricted() {
        return false;
    }
}
