/* Stand-in for Room's SupportSQLiteOpenHelper under the name the app's code uses. */
package app.db;

public interface OpenHelper {
    String getDatabaseName();

    Object getWritableDatabase();
}
