/*
 * Mutable flags for the app session, with two guarded transitions. endSession and startSession
 * flip active and run a VisibilityTask on ThreadPool.executor only when the state really changes,
 * so repeated pause or resume signals produce one notification. The other setters only record
 * values, and no field here is volatile or synchronized.
 */
package ads.core;

import app.runtime.SdkRuntime;

/**
 * The app session as activities drive it. Ending and starting it send SessionInfo.on_pause and
 * on_resume to every module (VisibilityTask 0 and 1).
 */
public final class SessionState {
    public boolean started;
    public boolean needsReset;
    public long startTime;
    public boolean resumed;
    public boolean inForeground;
    public boolean foregroundChangePending;
    public boolean keepAlive = true;
    public boolean pendingStop;
    public boolean active;

    public boolean isStarted() {
        return started;
    }

    /**
     * Also sets active. After setStarted(true), startSession does nothing until endSession has
     * run, and after setStarted(false), endSession does nothing.
     */
    public void setStarted(boolean on) {
        started = on;
        active = on;
    }

    public boolean isNeedsReset() {
        return needsReset;
    }

    public void setNeedsReset(boolean on) {
        needsReset = on;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setResumed(boolean on) {
        resumed = on;
    }

    public boolean getForeground() {
        return inForeground;
    }

    public void setForeground(boolean on) {
        inForeground = on;
    }

    public void setForegroundChanged(boolean on) {
        foregroundChangePending = on;
    }

    public boolean getKeepAlive() {
        return keepAlive;
    }

    public void setPendingStop(boolean on) {
        pendingStop = on;
    }

    /** Sends SessionInfo.on_pause once per active session. */
    public void endSession(boolean fromWindowFocus) {
        if (active) {
            active = false;
            // ThreadPool.executor is created single-threaded, so tasks run one at a time in
            // submission order and a pause queued before a resume is delivered first.
            ThreadPool.executor.execute(new VisibilityTask(0, this, fromWindowFocus));
        }
    }

    /** Sends SessionInfo.on_resume once per ended session. */
    public void startSession(boolean fromWindowFocus) {
        if (!active) {
            active = true;
            ThreadPool.executor.execute(new VisibilityTask(1, this, fromWindowFocus));
        }
    }

    /** Keeps the controller's request to answer it at the next activity resume. */
    public void handleRequest(ModuleMessage message) {
        // Overwrites any earlier pending request; only the latest one is answered.
        SdkRuntime.getController().pendingRequest = message;
    }

    /** The next session start clears the configured flag. */
    public void reset() {
        // Only sets the flag; nothing is cleared here.
        needsReset = true;
    }

    public void onResume() {
        // Clears only the controller's paused flag; no field of this object changes.
        SdkRuntime.getController().paused = false;
    }
}
