/* Stand-in for the dependency-injection Provider interface under the name the code uses. */
package app.provider;

public interface Provider {
    Object get();

    // Some callers name the same lookup provide.
    default Object provide() {
        return get();
    }
}
