/*
 * Context element type that only adds a DEFAULT_FLAGS constant of zero.
 */
package coroutines.context;

public interface Interceptor extends Element {
    public static final int DEFAULT_FLAGS = 0;
}
