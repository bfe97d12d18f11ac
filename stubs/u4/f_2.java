/* Stand-in for Firebase Installations' FirebaseInstallationsException under its renamed name. */
package u4;

public class f_2 extends Exception {
}
