/* Stand-in for Kotlin's Lazy under the name the app's code uses. */
package core;

public interface Lazy {
    Object getValue();
}
