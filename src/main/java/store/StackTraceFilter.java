/*
 * Strategy for shortening a stack trace; WorkStore runs several of them in turn.
 */
package store;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] elements);
}
