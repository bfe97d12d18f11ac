/* Stand-in for a library store base interface under the name the app's code uses. */
package app.store;

public interface BaseStore {
}
