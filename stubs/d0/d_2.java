package d0;

/** Stand-in for Compose's Applier (obfuscated): the recorder's applier; it builds no nodes. */
public class d_2 {
}
