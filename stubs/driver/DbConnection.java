/* Stand-in for the SQLite driver's SQLiteConnection under the name the app's code uses. */
package driver;

public interface DbConnection {
    void execSQL(String sql);
}
