/* Stand-in for Room's DBUtil query helper under the name the app's code uses. */
package dbutil;

import android.database.Cursor;

import app.database.BaseDatabase;
import app.database.SqlQuery;

public final class Queries {
    private Queries() {
    }

    public static Cursor query(BaseDatabase database, SqlQuery query) {
        throw new UnsupportedOperationException();
    }
}
