/*
 * Starts the SDK once per instance with the application context and the key test-key, then acts as
 * the controller page of module 1. It pushes and pulls JSON through that module's bridge with the
 * module's auth token. Every push settles afterwards, so replies and side effects are ready when
 * the caller looks.
 */
package ads.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.runtime.SdkRuntime;

/** Plays the JavaScript controller in tests: starts the SDK, pushes and pulls through the bridge. */
public final class SdkSupport {
    public final AdController controller;

    public SdkSupport() {
        controller = SdkRuntime.start(RuntimeEnvironment.getApplication(), "test-key");
        settle();
    }

    /** The controller module (id 1), whose page the test plays. */
    public WebMessageHost host() {
        // Module 1 is looked up on every call, so a module 1 replaced after startup is still the
        // one used.
        return (WebMessageHost) controller.getRegistry().modules.get(1);
    }

    /** Pushes one message of this type from the controller; body is the rest of its JSON. */
    public void push(String type, String body) {
        WebMessageHost host = host();
        // An empty body leaves only m_type, with no stray comma.
        host.bridge.push_messages("[{\"m_type\":\"" + type + "\"" + (body.isEmpty() ? "" : "," + body) + "}]",
                host.authToken);
        settle();
    }

    public String pull() {
        // A pull returns everything queued as one JSON array and empties the queue, so a second
        // pull gives "[]".
        return host().bridge.pull_messages(host().authToken);
    }

    /** Runs posted main-thread work and waits for the SDK's executors. */
    public static void settle() {
        // Three rounds let work pass back and forth between the main looper and the executors,
        // since a task can post to the looper and a posted callback can submit another task.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Spins until every task counted by the executor has completed, including tasks
            // submitted during the wait.
            waitFor(AsyncUtils.executor);
            try {
                // Waiting on an empty task returns once that task has run. An interrupted or
                // failed wait is ignored.
                ThreadPool.executor.submit(() -> { }).get();
            } catch (Exception ignored) {
            }
        }
        // A final idle runs main-thread work posted by the last round of tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Yields instead of sleeping, so the loop ends as soon as the counts match.
     */
    static void waitFor(java.util.concurrent.ThreadPoolExecutor executor) {
        while (executor.getCompletedTaskCount() < executor.getTaskCount()) {
            Thread.yield();
        }
    }
}
