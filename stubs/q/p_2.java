package q;

/** Stand-in for Compose's ColumnScope (obfuscated). */
public class p_2 {
}
