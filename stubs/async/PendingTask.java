/* Stand-in for the Play services Tasks Task used by the Wear client under the name the app's code uses. */
package async;

public final class PendingTask {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        this.result = value;
        this.complete = true;
        notifyAll();
    }

    public synchronized void setException(Exception e) {
        this.exception = e;
        this.complete = true;
        notifyAll();
    }
}
