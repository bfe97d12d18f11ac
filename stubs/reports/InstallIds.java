/* Stand-in for the Crashlytics installation ids under the name the code uses. */
package reports;

public class InstallIds {
    public String primaryId;
    public String secondaryId;
}
