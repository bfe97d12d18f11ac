/* Stand-in for Firebase Installations' PersistedInstallationEntry under its renamed name. */
package v4;

public class b_2 {
    /** a: the installation id, b: the registration status. */
    public String a;
    public int b;
}
