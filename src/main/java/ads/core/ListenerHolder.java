/*
 * A container only: the list is a plain, unsynchronized ArrayList that is never replaced.
 */
package ads.core;

import java.util.ArrayList;

/** The action listeners ActionRunnable 15 adds. */
public final class ListenerHolder {
    public final ArrayList<ActionListener> listeners = new ArrayList<>();
}
