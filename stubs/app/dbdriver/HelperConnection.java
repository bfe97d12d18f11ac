/* Stand-in for Room's SupportSQLiteConnection under the name the app's code uses. */
package app.dbdriver;

import app.sqlite.DatabaseConnection;

public final class HelperConnection implements DatabaseConnection {
    public final Object database;

    public HelperConnection(Object database) {
        this.database = database;
    }
}
