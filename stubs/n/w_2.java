package n;

/** Stand-in for Compose's BorderStroke (obfuscated): width and brush. */
public final class w_2 {
    public final float width;
    public final v0.m0_2 brush;

    public w_2(float width, v0.m0_2 brush) {
        this.width = width;
        this.brush = brush;
    }
}
