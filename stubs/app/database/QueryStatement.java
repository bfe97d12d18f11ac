/* Stand-in for the Room query statement under the name the code uses. */
package app.database;

public class QueryStatement {
    public final String query;
    public final Object[] args;

    public QueryStatement(int count, String query) {
        this.query = query;
        this.args = new Object[count + 1];
    }

    public static QueryStatement acquire(int count, String query) {
        return new QueryStatement(count, query);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void release() {
    }
}
