package app.core;

/** Stand-in for Compose's Composer (obfuscated); d0.m_2 is the same type. app.core.r_2 implements it. */
public interface m_2 {
}
