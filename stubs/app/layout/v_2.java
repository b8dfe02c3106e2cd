package app.layout;

/** Stand-in for Compose's PopupProperties (obfuscated). */
public class v_2 {
}
