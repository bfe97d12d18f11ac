/* Stand-in for a library listener base interface under the name the app's code uses. */
package base;

public interface BaseListener {
}
