/* Stand-in for Firebase components' Provider under the name the code uses. */
package providers;

public interface ValueProvider {
    Object get();
}
