/* Stand-in for a library callback marker interface under the name the app's code uses. */
package app.core;

public interface ResultCallback {
}
