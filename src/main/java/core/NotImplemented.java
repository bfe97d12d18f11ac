/*
 * Error for an operation with no implementation, carrying either a fixed default message or one
 * the caller supplies.
 */
package core;

public final class NotImplemented extends Error {
    public NotImplemented() {
        super("An operation is not implemented.");
        checks.Checks.checkParameter("message", "An operation is not implemented.");
    }

    public NotImplemented(String message) {
        super(message);
    }
}
