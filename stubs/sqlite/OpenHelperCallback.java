/* Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Callback under the name the code uses. */
package sqlite;

public class OpenHelperCallback {
}
