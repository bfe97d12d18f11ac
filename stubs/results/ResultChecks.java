/* Stand-in for Kotlin's ResultKt.throwOnFailure under the name the app's code uses. */
package results;

import core.Failure;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void checkResult(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }
}
