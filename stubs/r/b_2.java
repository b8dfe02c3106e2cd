package r;

/** Stand-in for Compose's LazyItemScope (obfuscated). */
public class b_2 {
}
