/* Stand-in for a library exception under the name the app's code uses: carries another failure. */
package errors;

public class ThrowableWrapper extends RuntimeException {
    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }
}
