/* Stand-in for WorkManager's Trackers under the name the app's code uses. */
package y1;

public class n_2 {
}
