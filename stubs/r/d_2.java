package r;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's LazyListScope (obfuscated): a adds an item; items keeps them in order. */
public final class d_2 {
    public final List<l0.b_2> items = new ArrayList<>();

    public void a(Object key, Object contentType, l0.b_2 content) {
        // Drops key and contentType, which Compose's LazyListScope keeps with each item.
        items.add(content);
    }
}
