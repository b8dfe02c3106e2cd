/*
 * Pairs column descriptors with rows of ContentValues; columnName resolves a column's name by its
 * position.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;

/** A status table: columns and rows of values by column name. */
public final class MessageTable {
    public final List<MessageColumn> columns;
    public final List<android.content.ContentValues> rows;

    public MessageTable(List<MessageColumn> columns, List<android.content.ContentValues> rows) {
        this.columns = columns;
        // A null rows argument becomes an empty list, so rows is never null; columns is stored
        // exactly as given.
        this.rows = rows == null ? new ArrayList<>() : rows;
    }

    /**
     * An index outside columns throws IndexOutOfBoundsException.
     */
    public String columnName(int index) {
        return columns.get(index).name;
    }
}
