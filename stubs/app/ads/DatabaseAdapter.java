/* Stand-in for a Room insertion adapter under the name the code uses. */
package app.ads;

import app.database.DelegateFactory;

public class DatabaseAdapter {
    public final DelegateFactory database;
    public final int kind;

    public DatabaseAdapter(DelegateFactory database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
