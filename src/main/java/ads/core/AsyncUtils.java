/*
 * Static helpers shared across the SDK: a fixed four-thread pool for background work, a
 * main-looper Handler for posting, delaying and cancelling runnables, and small conversions for
 * hashing, colours, volume and orientation. post, schedule and cancel all go through the same
 * Handler. cancel therefore removes only runnables that post or schedule queued, matched by
 * identity.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.runtime.SdkRuntime;

/** The SDK's shared executor, main-thread posting and small utilities. */
public final class AsyncUtils {
    /**
     * Core and maximum size are both 4 and the queue is unbounded, so tasks beyond four wait in
     * the queue instead of starting new threads. The one-second keep-alive does not apply to core
     * threads unless allowCoreThreadTimeOut is set.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs the task on the executor; false when it is rejected. */
    public static boolean tryExecute(ExecutorService service, Runnable runnable) {
        // Rejection is reported as false rather than thrown. Any other exception from execute
        // still propagates.
        try {
            service.execute(runnable);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void schedule(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /** Lower-case hex SHA-1 of the text's UTF-8 bytes. */
    public static String sha1(String text) {
        try {
            // SHA-1 yields 20 bytes, so the result is always 40 characters. The mask turns a
            // negative byte such as -1 into 255, which prints as ff.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returned when the runtime has no SHA-1 provider.
            return "";
        }
    }

    /** "#RRGGBB" or "#AARRGGBB"; a bad colour gives black. */
    public static int parseColor(String color) {
        try {
            // A leading # is added when it is missing, so "ff8800" parses as "#ff8800". A name
            // such as "red" becomes "#red" and fails, giving black.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** The music stream's volume as a share of its maximum (0 to 1). */
    public static double getVolume(AudioManager audioManager) {
        if (audioManager == null) {
            return 0.0;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A zero or negative maximum gives 0 instead of dividing by zero. For example, volume 7 of
        // maximum 15 gives about 0.47.
        return max <= 0 ? 0.0 : (double) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }

    /** The current activity's (else the app's) Configuration orientation. */
    public static int getOrientation() {
        Context context = SdkRuntime.context;
        // Without a context the result is ORIENTATION_UNDEFINED, which toOrientationCode maps to
        // -1.
        return context == null ? Configuration.ORIENTATION_UNDEFINED
                : context.getResources().getConfiguration().orientation;
    }

    /** Portrait 0, landscape 1, anything else -1. */
    public static int toOrientationCode(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? 0
                : orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1;
    }
}
