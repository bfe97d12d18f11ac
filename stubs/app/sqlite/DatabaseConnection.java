/* Stand-in for the AndroidX SQLiteConnection interface under the name the app's code uses. */
package app.sqlite;

public interface DatabaseConnection {
}
