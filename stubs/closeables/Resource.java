/* Stand-in for a closeable resource interface under the name the app's code uses. */
package closeables;

public interface Resource extends AutoCloseable {
}
