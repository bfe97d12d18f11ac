/* Stand-in for a driver connection over a support database under the name the app's code uses. */
package sqlitewrap;

import sqlitedb.RawDatabase;

public class WrappedDatabase {
    public final RawDatabase db;

    public WrappedDatabase(RawDatabase db) {
        this.db = db;
    }
}
