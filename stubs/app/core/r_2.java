package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ComposerImpl (obfuscated), the same composer as d0.r_2 (create it as
 * `new d0.r_2(context)`): a plain recorder. It runs content lambdas in order, keeps remembered
 * slots (K reads the next one, f0 writes the one just read), answers changed (g) true and
 * skipping (B) false, resolves composition locals (m) to their defaults and string resources
 * through its Context, and records what is drawn: texts with their sizes, menu entries with their
 * click action, cards with the texts drawn inside, and solid shapes (dividers, icons).
 */
public class r_2 implements m_2 {
    /** A menu entry: the texts its text lambda drew, the solid shapes of its icon, its action. */
    public static final class Entry {
        public final String label;
        public final int icons;
        public final Function0 action;

        Entry(String label, int icons, Function0 action) {
            this.label = label;
            this.icons = icons;
            this.action = action;
        }

        public void click() {
            action.invoke();
        }
    }

    public final Context context;
    /** The applier: the recorder builds no layout nodes. */
    public final Object a = new d0.d_2();
    /** Inserting: the recorder always composes anew. */
    public boolean O = true;
    /** Compound key hash of the current group. */
    public int P;

    private final s1 locals = new s1();
    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private final List<String> texts = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    private final List<Entry> entries = new ArrayList<>();
    private final List<List<String>> cards = new ArrayList<>();
    private final List<Long> shapes = new ArrayList<>();
    private List<String> capture;
    private int captureShapes;

    public r_2(Context context) {
        this.context = context;
    }

    public List<String> texts() {
        return texts;
    }

    /** Font sizes of texts(), as packed sp values (y1.i_2.B). */
    public List<Long> sizes() {
        return sizes;
    }

    public List<Entry> entries() {
        return entries;
    }

    public List<List<String>> cards() {
        return cards;
    }

    /** Colors of the solid shapes drawn (dividers, icon shapes). */
    public List<Long> shapes() {
        return shapes;
    }

    public void text(String text, long fontSize) {
        texts.add(text);
        sizes.add(fontSize);
        if (capture != null) {
            capture.add(text);
        }
    }

    public void shape(long color) {
        shapes.add(color);
        captureShapes++;
    }

    /** Draws a menu entry: its text and icon lambdas run now, the action waits for click(). */
    public void entry(l0.b_2 text, l0.b_2 icon, Function0 action) {
        List<String> label = new ArrayList<>();
        capture = label;
        captureShapes = 0;
        text.invoke(this, 0);
        if (icon != null) {
            icon.invoke(this, 0);
        }
        capture = null;
        entries.add(new Entry(String.join(" ", label), captureShapes, action));
    }

    /** Draws a card: its content runs now in a column scope, and its texts are kept per card. */
    public void card(l0.b_2 content) {
        List<String> outer = capture;
        List<String> inside = new ArrayList<>();
        capture = inside;
        content.invoke(new q.p_2(), this, 0);
        capture = outer;
        if (outer != null) {
            outer.addAll(inside);
        }
        cards.add(inside);
    }

    public boolean B() {
        return false;
    }

    public void P() {
    }

    /** Starts a replaceable group; the recorder keeps no groups, only slots. */
    public void U(int key) {
    }

    public void t(boolean end) {
    }

    public boolean g(Object value) {
        return true;
    }

    /**
     * The cursor only moves forward and is never reset, so a second pass over the same content
     * reads past the first pass's slots; Compose's composer instead returns the value stored for
     * the current group.
     */
    public Object K() {
        Object value = cursor < slots.size() ? slots.get(cursor) : d0.l_2.l;
        cursor++;
        return value;
    }

    public void f0(Object value) {
        while (slots.size() < cursor) {
            slots.add(d0.l_2.l);
        }
        slots.set(cursor - 1, value);
    }

    public Object m(o3_2 local) {
        return local.a;
    }

    public s1 p() {
        return locals;
    }

    public void X() {
    }

    public void o(k1.k_2 factory) {
    }

    public void i0() {
    }
}
