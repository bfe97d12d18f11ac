/*
 * Three thread-safety choices for lazy values, declared in the order SYNCHRONIZED, PUBLICATION,
 * NONE.
 */
package core;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
