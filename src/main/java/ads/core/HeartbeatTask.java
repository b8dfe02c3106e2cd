/*
 * Checks that the controller module is alive by sending it heartbeat messages and running a check
 * either at a deadline or as soon as a reply arrives. start enables the heartbeat setting and
 * schedules beat after heartbeatInterval. beat sends the request and schedules the check after the
 * message's timeout. onMessage keeps the reply, cancels the pending check and runs it at once
 * instead.
 */
package ads.core;

import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import heartbeat.HeartbeatMessage;

/**
 * The controller heartbeat: each beat asks module 1 for "Controller.heartbeat" and checks at the
 * deadline (ActionRunnable default); the controller's answer is kept as lastReply and checked at once.
 */
public final class HeartbeatTask implements MessageListener {
    /** The pending deadline check. */
    public Object scheduled;
    public Object lastReply;
    /** The beat, scheduled after each interval. */
    public final Object task = (Runnable) this::beat;
    public HeartbeatMessage current;

    public void start() {
        SdkRuntime.getController().heartbeat.enabled = true;
        reschedule();
    }

    public void reschedule() {
        AsyncUtils.schedule(SdkRuntime.getController().heartbeatInterval, (Runnable) task);
    }

    void beat() {
        AdController config = SdkRuntime.getController();
        current = new HeartbeatMessage(config.heartbeatTimeout);
        new ModuleMessage(1, new SynchronizedJson(), "Controller.heartbeat").send();
        ActionRunnable check = new ActionRunnable(-1, this, current);
        scheduled = check;
        // With the defaults, a beat fires 10 s after it is scheduled. If no reply comes, the check
        // runs after current.timeout, taken from a message built with the 30000 ms
        // heartbeatTimeout.
        AsyncUtils.schedule(current.timeout, check);
    }

    @Override
    public void onMessage(ModuleMessage message) {
        lastReply = new TypedHolder(message.data);
        Object check = scheduled;
        // A reply that comes before any beat has no check to replace and is only stored. scheduled
        // is never cleared, so each later reply cancels it and posts a check again.
        if (check != null) {
            AsyncUtils.cancel((Runnable) check);
            AsyncUtils.post(new ActionRunnable(-1, this, current));
        }
    }
}
