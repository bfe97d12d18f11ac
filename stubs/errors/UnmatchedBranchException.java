/* Stand-in for Kotlin's NoWhenBranchMatchedException under the name the app's code uses. */
package errors;

public class UnmatchedBranchException extends RuntimeException {
}
