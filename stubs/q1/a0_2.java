package q1;

/** Stand-in for Compose's TextStyle (obfuscated). */
public class a0_2 {
}
