/* Stand-in for the dependency-injection Provider interface under the name the code uses. */
package app.inject;

public interface Source {
    Object get();
}
