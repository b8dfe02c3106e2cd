/*
 * Immutable heartbeat request whose deadline is fixed at construction as the current wall-clock
 * time plus timeout.
 */
package heartbeat;

/** One heartbeat request: its timeout and the time its answer is due by. */
public final class HeartbeatMessage {
    public final long timeout;
    public final long deadline;

    public HeartbeatMessage(long timeout) {
        this.timeout = timeout;
        this.deadline = System.currentTimeMillis() + timeout;
    }
}
