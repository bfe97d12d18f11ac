/* Stand-in for the Crashlytics app data under the name the code uses. */
package ids;

public class IdSource {
}
