/* Stand-in for ListenableWorker.Result under the name the app's code uses. */
package work;

public class WorkResult {
}
