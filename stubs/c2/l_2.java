package c2;

/** Stand-in for Compose's LayoutDirection (obfuscated). */
public enum l_2 {
    Ltr, Rtl
}
