/* Stand-in for Room's SupportSQLiteQuery under the name the app's code uses. */
package app.db;

public interface BoundQuery {
    void bindArgs(StatementProgram program);

    String getToken();
}
