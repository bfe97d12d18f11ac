/* Stand-in for the framework-backed database handed to an open-helper callback, under the name the app's code uses. */
package sqlitedb;

import android.database.sqlite.SQLiteDatabase;

public class RawDatabase {
    public final SQLiteDatabase database;

    public RawDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
