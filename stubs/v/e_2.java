package v;

/** Stand-in for Compose's RoundedCornerShape (obfuscated). */
public class e_2 {
}
