/* Stand-in for Firebase components' DependencyException under the name the code uses. */
package app.runnable;

public class DependencyException extends RuntimeException {
    public DependencyException(String message, int kind) {
        super(message);
    }
}
