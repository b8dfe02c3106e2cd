package i1;

/** Stand-in for Compose's MeasurePolicy (obfuscated). */
public class i0_2 {
}
