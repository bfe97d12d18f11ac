/* Stand-in for the dependency-injection factory interface under the name the code uses. */
package app.factory;

public interface InstanceFactory {
    Object get();
}
