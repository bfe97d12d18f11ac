/* Stand-in for ContentInfoCompat under the name the app's code uses. */
package app.compat;

public class ReceivedContent {
}
