/* Stand-in for a library callback under the name the app's code uses: rethrows a wrapped failure. */
package errors;

public interface ExceptionRethrower {
    Object rethrowException(ThrowableWrapper throwableWrapper);
}
