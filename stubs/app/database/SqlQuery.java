/* Stand-in for Room's RoomSQLiteQuery under the name the app's code uses. */
package app.database;

public class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
