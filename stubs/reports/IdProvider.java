/* Stand-in for the Crashlytics installation-id provider under the name the code uses. */
package reports;

public class IdProvider {
    public InstallIds fetchIds(boolean refresh) {
        return new InstallIds();
    }
}
