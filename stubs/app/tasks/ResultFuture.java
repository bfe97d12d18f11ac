/* Stand-in for a Measurement result future under the name the app's code uses. */
package app.tasks;

public interface ResultFuture extends java.util.concurrent.Future {
}
