/* Stand-in for FirebaseApp under the name the app's code uses. */
package firebase;

public class AppHandle {
}
