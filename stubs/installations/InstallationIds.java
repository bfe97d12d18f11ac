/* Stand-in for FirebaseInstallationsApi under the name the app's code uses. */
package installations;

public interface InstallationIds {
}
