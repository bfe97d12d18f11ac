/* Stand-in for the AndroidX SQLiteDriver interface under the name the app's code uses. */
package app.sqlite;

public interface DatabaseDriver {
    DatabaseConnection openDatabase(String name);
}
