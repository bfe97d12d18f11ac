/* Stand-in for Guava's ListenableFuture under the name the code uses. */
package app.tasks;

public class FutureResult {
}
