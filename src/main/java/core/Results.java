/*
 * Results are either a plain value or a Failure; exceptionOrNull unwraps the Failure's exception
 * and gives null for anything else, including null.
 */
package core;

import java.io.Serializable;

public abstract class Results implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
