/* Stand-in for WorkerParameters.RuntimeExtras under the name the code uses. */
package app.core;

public class StartExtras {
}
