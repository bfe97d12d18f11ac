/*
 * Wraps a Throwable as a serializable value after checkParameter has seen it. Two Failures are
 * equal when areEqual finds their exceptions equal, and the hash is the exception's own hash.
 */
package core;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        checks.Checks.checkParameter("exception", exception);
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && checks.Checks.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
