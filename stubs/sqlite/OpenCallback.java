/* Stand-in for SupportSQLiteOpenHelper.Callback under the name the app's code uses. */
package sqlite;

import sqlitedb.RawDatabase;

public abstract class OpenCallback {
    public final int version;

    public OpenCallback(int version, int flags) {
        this.version = version;
    }

    public abstract void onCreate(RawDatabase db);

    public abstract void onUpgrade(RawDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(RawDatabase db, int oldVersion, int newVersion) {
        // Throws UnsupportedOperationException here; the library callback throws SQLiteException.
        throw new UnsupportedOperationException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(RawDatabase db) {
    }
}
