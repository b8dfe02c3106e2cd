/*
 * Pairs a name with a MessageTable; the serializer uses the name as the JSON key for that table's
 * rows.
 */
package ads.core;

public final class MessageEntry {

    public final String name;

    public final MessageTable payload;

    public MessageEntry(String name, MessageTable payload) {
        this.name = name;
        this.payload = payload;
    }
}
