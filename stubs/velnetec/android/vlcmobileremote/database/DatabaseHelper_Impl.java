/* Stand-in for Room's generated implementation of the app's server database (DatabaseHelper_Impl), which no built path opens. */
package velnetec.android.vlcmobileremote.database;

import driver.DbConnection;

public class DatabaseHelper_Impl {
    // RoomDatabase.internalInitInvalidationTracker
    public void initializeOnOpen(DbConnection connection) {
    }
}
