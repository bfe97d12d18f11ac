/* Stand-in for the Play services TaskCompletionSource used by the Wear client under the name the app's code uses. */
package async;

public final class ResultSource {
    public final PendingTask task = new PendingTask();
}
