/*
 * Immutable column descriptor; MessageTable reads names from it by index.
 */
package ads.core;

/** A status table column: its name and type (3 is text, written quoted). */
public final class MessageColumn {
    public final String name;
    public final int type;

    public MessageColumn(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
