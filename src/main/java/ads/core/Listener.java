/*
 * No-argument callback; registry module 1 is cast to this type.
 */
package ads.core;

public interface Listener {
    void invoke();
}
