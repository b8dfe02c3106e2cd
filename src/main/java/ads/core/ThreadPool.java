/*
 * Holds the shared executor for controller work, created single-threaded so its tasks run one at a
 * time. resumeAdSession gives the controller's executor holder a fresh single-thread executor on
 * every call; the old one is not shut down here.
 */
package ads.core;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.runtime.SdkRuntime;

/** The single-thread executor of controller work, and the ad session's resume. */
public final class ThreadPool {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts the executor of the resumed ad session (the holder's, checked at each resume). */
    public static void resumeAdSession(Activity activity, SynchronizedJson adInfo) {
        SdkRuntime.getController().getExecutorHolder().executor = Executors.newSingleThreadExecutor();
    }
}
