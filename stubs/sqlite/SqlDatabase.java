/* Stand-in for SupportSQLiteDatabase under the name the app's code uses. */
package sqlite;

public interface SqlDatabase {
    void beginTransaction();

    void execSQL(String sql);

    void setTransactionSuccessful();

    void endTransaction();
}
