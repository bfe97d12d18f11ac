/* Stand-in for javax.inject.Provider under the name the app's code uses. */
package app.inject;

public interface Provider {
    Object get();
}
