/*
 * Exposes the shared DEFAULT DefaultValues instance as a constant to implementers.
 */
package app.core;

public interface FontDefaults {
    DefaultValues defaults = DefaultValues.DEFAULT;
}
