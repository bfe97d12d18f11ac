/* Stand-in for Guava's Futures.getDone under the name the app's code uses. */
package app.futures;

public class FutureChecks {
    // Waits for the future and returns its value; a failure comes out as ExecutionException.

    public static Object awaitDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException { try { return future.get(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); throw new java.util.concurrent.ExecutionException(e); } }
}
