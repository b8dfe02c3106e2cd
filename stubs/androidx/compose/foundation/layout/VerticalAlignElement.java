package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation-layout's VerticalAlignElement (align in a row), no arguments. */
public final class VerticalAlignElement implements p0.q_2 {
}
