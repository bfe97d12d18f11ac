/* Stand-in for Room's TableInfo under the name the app's code uses. */
package schema;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TableSchema {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        // Indices never enter this comparison, unlike Room, which also compares them when both
        // tables have them.
        return Objects.equals(name, other.name) && Objects.equals(columns, other.columns)
                && Objects.equals(foreignKeys, other.foreignKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }
}
