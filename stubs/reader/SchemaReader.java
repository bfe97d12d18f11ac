/* Stand-in for Room's TableInfo.read under the name the app's code uses. */
package reader;

import java.util.HashMap;
import java.util.HashSet;

import driver.DbConnection;
import schema.TableSchema;

public final class SchemaReader {
    private SchemaReader() {
    }

    public static TableSchema read(DbConnection connection, String tableName) {
        return new TableSchema(tableName, new HashMap(), new HashSet(), new HashSet());
    }
}
