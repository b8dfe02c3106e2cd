package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation-layout's FillElement (fillMaxSize / fillMaxWidth modifier). */
public final class FillElement implements p0.q_2 {
}
