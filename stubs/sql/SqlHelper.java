/* Stand-in for Room's SQLite helpers (execSQL, drop FTS sync triggers) under the name the app's code uses. */
package sql;

import driver.DbConnection;

public final class SqlHelper {
    private SqlHelper() {
    }

    public static void execute(DbConnection connection, String sql) {
        connection.execSQL(sql);
    }

    public static void cleanUp(DbConnection connection) {
    }
}
