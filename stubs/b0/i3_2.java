package b0;

/** Stand-in for Compose Material3's TypographyKt (obfuscated): a is LocalTypography. */
public final class i3_2 {
    public static final app.core.o3_2 a = new app.core.o3_2(new h3_2());

    private i3_2() {
    }
}
