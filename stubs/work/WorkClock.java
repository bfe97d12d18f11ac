/* Stand-in for WorkManager's Clock under the name the app's code uses. */
package work;

public class WorkClock {
}
