/* Stand-in for Room's open delegate under the name the app's code uses. */
package roomopen;

import sqlitedb.RawDatabase;
import sqlitewrap.WrappedDatabase;

public abstract class OpenDelegate {
    public RawDatabase database;

    public abstract void onCreate(WrappedDatabase db);

    public abstract void onOpen(WrappedDatabase db);

    public abstract void onUpgrade(WrappedDatabase db, int oldVersion, int newVersion);
}
