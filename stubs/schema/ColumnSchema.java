/* Stand-in for Room's TableInfo.Column under the name the app's code uses. */
package schema;

import java.util.Objects;

/**
 * Equality and hashing use only name, raw type string, notNull and primary-key position, unlike
 * Room, which compares type affinity and, depending on where each column came from, default
 * values.
 */
public class ColumnSchema {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnSchema)) {
            return false;
        }
        ColumnSchema other = (ColumnSchema) o;
        return primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull
                && Objects.equals(name, other.name) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + '}';
    }
}
