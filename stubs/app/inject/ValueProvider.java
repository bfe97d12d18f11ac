/* Stand-in for the Dagger Provider under the name the code uses. */
package app.inject;

public interface ValueProvider {
    Object get();
}
