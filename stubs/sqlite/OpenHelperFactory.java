/* Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Factory under the name the code uses. */
package sqlite;

public interface OpenHelperFactory {
    OpenHelper b(OpenHelperConfig config);
}
