/* Stand-in for the Dagger Provider under the name the code uses. */
package binding;

public interface Provider {
    Object provide();
}
