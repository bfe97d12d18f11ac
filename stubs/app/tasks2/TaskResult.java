/* Stand-in for the Play Core Task returned by asset-pack service calls, under the name the app's code uses. */
package app.tasks2;

public abstract class TaskResult {
}
