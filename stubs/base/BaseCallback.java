/* Stand-in for a library callback base interface under the name the app's code uses. */
package base;

public interface BaseCallback {
}
