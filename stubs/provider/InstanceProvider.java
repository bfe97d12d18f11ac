/* Stand-in for javax.inject.Provider under the name the app's code uses. */
package provider;

public interface InstanceProvider {
    Object get();
}
