/* Stand-in for a Room shared statement under the name the code uses. */
package app.ads;

import app.database.DelegateFactory;

public class DatabaseStatement {
    public final DelegateFactory database;
    public final int kind;

    public DatabaseStatement(DelegateFactory database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
