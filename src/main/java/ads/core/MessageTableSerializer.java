/*
 * Turns entriesByKey into a JSON object that holds a version field and one nested object per map
 * key. Inside each nested object, every entry's name maps to an array of strings, one per table
 * row. Cell text comes from the row's ContentValues, looked up by each column's name in column
 * order.
 */
package ads.core;

import android.content.ContentValues;

import app.core.TypedHolder;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageTableSerializer {

    /**
     * Values must be ArrayLists of MessageEntry, because toJson casts them to that type. Any other
     * value throws ClassCastException during serialization.
     */
    public final ConcurrentHashMap entriesByKey =
            new ConcurrentHashMap<>();

    public final int version;

    public MessageTableSerializer(int version) {
        this.version = version;
    }

    public final SynchronizedJson toJson() {

        SynchronizedJson rootJson = new SynchronizedJson();
        AppHelpers.putInteger(this.version, rootJson, "version");

        // Iterating a ConcurrentHashMap is weakly consistent, so keys added while serializing may
        // or may not be included.
        for (Map.Entry entry : (Set<Map.Entry>) entriesByKey.entrySet()) {
            ArrayList<MessageEntry> rowList = (ArrayList<MessageEntry>) entry.getValue();

            SynchronizedJson entryJson =
                    new SynchronizedJson();

            for (MessageEntry row : rowList) {
                TypedHolder rowArray =
                        AppHelpers.createJsonArray();

                MessageTable table = row.payload;

                // Each row becomes one comma-separated line; columns of type 3 are quoted
                ArrayList<String> rowValueList = new ArrayList<>();

                for (int index = 0; index < table.rows.size(); ++index) {
                    String rowLine = null;

                    if (index >= 0 && index < table.rows.size()) {
                        ContentValues value = table.rows.get(index);

                        StringBuilder dataRow = new StringBuilder();
                        for (int columnIndex = 0; columnIndex < table.columns.size(); ++columnIndex) {
                            if (columnIndex >= 0 && columnIndex < table.columns.size() && table.columns.get(columnIndex).type == 3) {
                                dataRow.append("\"");
                                // get returns the raw Object, so its string form goes between the
                                // quotes, and a missing value appears as "null".
                                dataRow.append(value.get(table.columnName(columnIndex)));
                                dataRow.append("\"");
                            } else {
                                // getAsString gives null for a missing column, and StringBuilder
                                // appends that as the text null.
                                dataRow.append(value.getAsString(table.columnName(columnIndex)));
                            }

                            // A comma goes after every column except the last. For example, an id
                            // column holding 7 and a type-3 name column holding x give 7,"x".
                            dataRow.append(columnIndex == table.columns.size() - 1 ? "" : ',');
                        }

                        rowLine = dataRow.toString();
                    }
                    rowValueList.add(rowLine);
                }

                for (String rowValue : rowValueList) {
                    rowArray.addString(rowValue);
                }

                // Each entry adds one array under its own name within the current key's object.
                AppHelpers.putArray(entryJson, row.name, rowArray);
            }

            AppHelpers.putObject(rootJson, (String) entry.getKey(), entryJson);
        }

        return rootJson;
    }
}
