/* Stand-in for Room's TableInfo.ForeignKey under the name the app's code uses. */
package schema;

import java.util.List;
import java.util.Objects;

public class ForeignKeySchema {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List columnNames;
    public final List referenceColumnNames;

    public ForeignKeySchema(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForeignKeySchema)) {
            return false;
        }
        ForeignKeySchema other = (ForeignKeySchema) o;
        return Objects.equals(referenceTable, other.referenceTable) && Objects.equals(onDelete, other.onDelete)
                && Objects.equals(onUpdate, other.onUpdate) && Objects.equals(columnNames, other.columnNames)
                && Objects.equals(referenceColumnNames, other.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
