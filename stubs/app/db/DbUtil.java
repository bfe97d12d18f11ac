/* Stand-in for the Room query helper under the name the code uses. */
package app.db;

import android.database.Cursor;

import app.database.DelegateFactory;
import app.database.QueryStatement;

public class DbUtil {
    public static Cursor query(DelegateFactory database, QueryStatement statement) {
        throw new UnsupportedOperationException("No database");
    }
}
