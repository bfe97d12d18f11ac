/* Stand-in for Dagger's Provider under the name the app's code uses. */
package inject;

public interface InstanceFactory {
    Object get();
}
