/* Stand-in for Kotlin's Function0 under the name the app's code uses. */
package functions;

public interface Provider {
    Object get();
}
