/* Stand-in for Room's EntityInsertionAdapter under the name the app's code uses. */
package app.ads;

public class InsertAdapter {
    public final Object database;
    public final int kind;

    public InsertAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Object entity) {
    }
}
