/* Stand-in for androidx.sqlite SupportSQLiteOpenHelper under the name the code uses. */
package sqlite;

public interface OpenHelper {
}
