package ads.core;

/** A listener a ListenerHolder keeps. */
public interface ActionListener {
}
