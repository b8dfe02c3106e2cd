package d0;

/** Stand-in for Compose's Composer (obfuscated): the same composer as app.core.m_2. */
public interface m_2 extends app.core.m_2 {
}
