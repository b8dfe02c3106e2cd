/*
 * Lets threads block until another thread marks the gate ready, up to a timeout; an interrupt ends
 * the wait silently.
 */
package app.core;

public final class ReadyGate {
    public boolean ready;

    public synchronized void awaitReady(long timeoutMillis) {
        if (!ready) {
            try {
                wait(timeoutMillis);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public synchronized void setReady(boolean on) {
        ready = on;
        if (on) {
            notifyAll();
        }
    }
}
