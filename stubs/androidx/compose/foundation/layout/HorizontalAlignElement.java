package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation-layout's HorizontalAlignElement (align in a column). */
public final class HorizontalAlignElement implements p0.q_2 {
    public final p0.g_2 alignment;

    public HorizontalAlignElement(p0.g_2 alignment) {
        this.alignment = alignment;
    }
}
