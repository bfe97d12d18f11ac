/* Stand-in for a Room query context under the name the app's code uses. */
package app.query;

public interface QueryContext {
}
