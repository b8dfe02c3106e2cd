package b0;

/** Stand-in for Compose Material3's TextKt (obfuscated): b is Text; the recorder keeps text and size. */
public final class f3_2 {
    private f3_2() {
    }

    public static void b(String text, p0.q_2 modifier, long color, long fontSize, Object fontStyle, v1.d0_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, b2.f_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, q1.a0_2 style, app.core.m_2 composer,
            int changed, int changed1, int defaults) {
        ((app.core.r_2) composer).text(text, fontSize);
    }
}
