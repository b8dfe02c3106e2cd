/*
 * Drives the controller's ad session from Android activity lifecycle callbacks. While the session
 * is not started, an activity creation starts it: it clears the configured flag if a reset is
 * pending, records the start time, sends a SessionInfo.on_start message with a random id, submits
 * an update to the shared executor and clears the registry and ad store. Resume adds the
 * activity's hash code to a set and stop removes it. When that set empties on stop, the session
 * leaves the foreground and ends. Pause ends the session unless keep-alive is set, and resume
 * restarts it only when keep-alive is set; resume also answers a pending request and shows a
 * queued dialog.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.logging.AdLog;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final AdController controller;
    /**
     * Hash codes of activities added on resume and removed on stop; an empty set on stop is how
     * the code decides no tracked activity remains.
     */
    public final HashSet<Integer> startedActivityHashes;

    public ActivityLifecycleHandler(AdController controller) {
        this.controller = controller;
        this.startedActivityHashes = new HashSet<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        var session = controller.getSession();
        if (!session.isStarted()) {
            // This local shadows the controller field; it is the runtime's global controller, used
            // below for the configured flag, the update runnable and the registry reset.
            var controller = SdkRuntime.getController();

            if (!session.isStarted()) {
                // A pending reset clears the configured flag once and is then consumed, so later
                // session starts do not repeat it.
                if (session.isNeedsReset()) {
                    controller.setConfigured(false);
                    session.setNeedsReset(false);
                }

                // Uptime excludes deep sleep, so the start time is measured on the same clock as
                // other uptime readings, not wall time.
                session.setStartTime(SystemClock.uptimeMillis());
                session.setResumed(true);
                session.setStarted(true);
                session.setForeground(true);
                // Foreground is set here with no change flag, whereas onActivityStarted raises the
                // change flag when it turns foreground on.
                session.setForegroundChanged(false);

                // A shut-down executor would reject the submission below, so a new single-thread
                // executor replaces it first.
                if (ThreadPool.executor.isShutdown()) {
                    ThreadPool.executor = Executors.newSingleThreadExecutor();
                }

                var payload = new SynchronizedJson();
                AppHelpers.putString(payload, "id", UUID.randomUUID().toString());

                var message = new ModuleMessage(
                        1,
                        payload,
                        "SessionInfo.on_start"
                );
                message.send();

                var moduleRegistry = SdkRuntime.getController().getRegistry();
                var listener = (Listener) moduleRegistry.modules.get(1);
                // Module 1 is used only when it is an AdContext; a missing entry or another
                // listener type skips the update entirely.
                var adContext = (listener instanceof AdContext) ? (AdContext) listener : null;

                if (adContext != null) {
                    var runnable = new ActionRunnable(adContext, controller, 16);
                    // A rejected submission is only logged; the session start still continues with
                    // the resets below.
                    if (!AsyncUtils.tryExecute(ThreadPool.executor, runnable)) {
                        AdLog.log(true, ((StringBuilder) AdLog.begin(17, "RejectedExecutionException on controller update.").target).toString(), 0, 0);
                    }
                }

                // Registry and ad store entries are cleared at each session start so nothing from
                // before the start carries over.
                controller.getRegistry().reset();
                var adStore = SdkRuntime.getController().getAdStore();
                var map = adStore.getEntries();
                map.clear();
            }
        }
        // Runs on every creation, so the newest created activity becomes current even when the
        // session was already started.
        SdkRuntime.setCurrentActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        SdkRuntime.setResumed(false);

        var session = controller.getSession();
        // Pause ends the session only when keep-alive is off; onActivityResumed calls startSession
        // only when it is on.
        if (!session.getKeepAlive()) {
            session.endSession(false);
        }

        session.setResumed(false);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        startedActivityHashes.add(activity.hashCode());
        SdkRuntime.setResumed(true);
        SdkRuntime.setCurrentActivity(activity);

        var threadPoolHolder = controller.getExecutorHolder();
        Context activityInstance = SdkRuntime.getCurrentActivity();
        var session = controller.getSession();

        // When the session is resumed and the current activity is an AdActivity whose ad is not
        // ready, handling stops here, leaving the pending request, session flags and queued dialog
        // untouched.
        if (activityInstance != null && session.isResumed() && activityInstance instanceof AdActivity) {
            var adActivity = (AdActivity) activityInstance;
            if (!adActivity.getAdReady()) {
                return;
            }
        }

        SdkRuntime.setCurrentActivity(activity);
        var message = controller.pendingRequest;
        if (message != null) {
            // The pending request is answered, echoing its own payload, only when its m_origin is
            // non-empty; either way it is cleared so it is not handled again on the next resume.
            if (!Objects.equals(message.getPayload().getStringOrEmpty("m_origin"), "")) {
                message = controller.pendingRequest;

                var payload = message.getPayload();
                message.reply(payload).send();
            }

            controller.pendingRequest = null;
        }

        // Every completed resume clears the configured flag and any pending stop before the
        // session is marked resumed.
        controller.setConfigured(false);
        session.setPendingStop(false);
        if (session.getKeepAlive()) {
            session.startSession(false);
        }

        session.setResumed(true);

        var dialogHolder = controller.getDialogHolder();
        var pendingMessage = dialogHolder.pendingMessage;
        // A queued dialog message is shown and then cleared, so it is shown once.
        if (pendingMessage != null) {
            dialogHolder.showDialog(pendingMessage);
            dialogHolder.pendingMessage = null;
        }

        // A live executor in the controller's holder ends handling here; a missing holder, or an
        // executor that is null, shut down or terminated, leads to resumeAdSession with the
        // current ad info.
        if (threadPoolHolder != null) {
            ExecutorService executor = threadPoolHolder.executor;
            if (executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                return;
            }
        }

        ThreadPool.resumeAdSession(activity, SdkRuntime.getController().getAdInfo());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        var session = controller.getSession();
        // Only the change from background sets foreground and the change flag, so later activity
        // starts do not raise the flag again.
        if (!session.getForeground()) {
            session.setForeground(true);
            session.setForegroundChanged(true);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivityHashes.remove(activity.hashCode());
        // Only when the last tracked activity stops does the session leave the foreground, flag
        // the change and end; the foreground check keeps this from repeating.
        if (startedActivityHashes.isEmpty()) {
            var session = controller.getSession();
            if (session.getForeground()) {
                session.setForeground(false);
                session.setForegroundChanged(true);
                session.endSession(false);
            }
        }
    }
}
