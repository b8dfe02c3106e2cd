/*
 * Process-wide entry point of the ad SDK. start builds one AdController per application context,
 * wires every message type to its listener in the controller's registry, hooks activity lifecycle
 * callbacks and runs the launch jobs. Later calls with the same application return the existing
 * controller. The static context tracks the current activity, while resumed, the pause flag and
 * isHeartbeatActive expose lifecycle state to other code. Every other static call assumes start
 * has run, since controller is null before then.
 */
package app.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ads.core.ActivityLifecycleHandler;
import ads.core.AdController;
import ads.core.AdStoreHolder;
import ads.core.ControllerMessageHandler;
import ads.core.FileHandler;
import ads.core.LaunchJob;
import ads.core.MessageListener;
import ads.core.ModuleMessageHandler;

/**
 * The ad SDK's runtime: the one controller object, created with an app Context, and the registry of
 * message handlers.
 */
public class SdkRuntime {
    public static Context appContext;
    /** The current activity once one is created, else the app context. */
    public static Context context;
    public static boolean resumed;
    static AdController controller;

    /** Handler types for the modes whose type the code does not name, in mode order. */
    public static final String[] CONTROLLER_TYPES = {"Controller.ack", "Controller.echo", "Session.request",
            "Log.set_log_level", "Crypto.crc32", "Crypto.sha1", "Crypto.uuids", "Session.reset", null,
            "Device.query_info"};
    /**
     * The index becomes the ModuleMessageHandler mode, so Log.public_error gets 0 and
     * Log.private_error gets 7.
     */
    public static final String[] LOG_TYPES = {"Log.public_error", "Log.private_debug", "Log.public_debug",
            "Log.private_info", "Log.public_info", "Log.private_warning", "Log.public_warning",
            "Log.private_error"};
    /**
     * Each type gets mode 17 plus its index: FileSystem.save is 17 and FileSystem.create_directory
     * is 25.
     */
    public static final String[] FILE_TYPES = {"FileSystem.save", "FileSystem.delete", "FileSystem.listing",
            "FileSystem.load", "FileSystem.rename", "FileSystem.exists", "FileSystem.extract",
            "FileSystem.unpack_bundle", "FileSystem.create_directory"};

    /**
     * The SDK's start: creates the controller with the app context, registers every handler under
     * its message type, follows the activities, starts the controller module (id 1) and launches. One
     * controller serves an application.
     */
    public static synchronized AdController start(Context context, String apiKey) {
        // The controller is reused only when the same application context is passed again. A
        // different one replaces controller and registers every handler anew.
        if (controller != null && appContext == context.getApplicationContext()) {
            return controller;
        }
        appContext = context.getApplicationContext();
        SdkRuntime.context = appContext;
        // A null key becomes empty, so later code gets an empty string rather than null.
        AdController.apiKey = apiKey == null ? "" : apiKey;
        AdController c = new AdController(appContext);
        controller = c;
        new ControllerMessageHandler();
        for (int i = 0; i < CONTROLLER_TYPES.length; i++) {
            if (CONTROLLER_TYPES[i] != null) {
                registerHandler(CONTROLLER_TYPES[i], new ControllerMessageHandler(i));
            }
        }
        for (int i = 0; i < LOG_TYPES.length; i++) {
            registerHandler(LOG_TYPES[i], new ModuleMessageHandler(c.getLogger(), i));
        }
        for (int i = 0; i < FILE_TYPES.length; i++) {
            // Every FileHandler receives the same file manager, whose pending count tracks the
            // queued commands.
            registerHandler(FILE_TYPES[i], new FileHandler(c.fileManager, 17 + i));
        }
        registerHandler("AdSession.release", new AdStoreHolder(c.adStore, 5));
        registerHandler("AdSession.destroy", new AdStoreHolder(c.adStore, 6));
        registerHandler("AdContainer.create", new AdStoreHolder(c.adStore, 7));
        registerHandler("AdContainer.attach", new AdStoreHolder(c.adStore, 9));
        registerHandler("Alert.show", c.getDialogHolder());
        registerHandler("Controller.heartbeat", c.taskRunner);
        // Only an Application can register lifecycle callbacks; with any other application context
        // the lifecycle handler is skipped.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(c));
        }
        // Started only after every handler is registered.
        c.getRegistry().start();
        // The launch (LaunchJob 0, 2, 3) runs only when a launch server is set.
        if (!AdController.launchUrl().isEmpty()) {
            new LaunchJob(c, 0).run();
            new LaunchJob(c, 2).run();
            new LaunchJob(c, 3).run();
        } else {
            c.getLogger().log(false, "No launch server set (" + AdController.LAUNCH_URL_PROPERTY + ").", 0, 1);
        }
        return c;
    }

    public static AdController getController() {
        return controller;
    }

    public static void registerHandler(String type, MessageListener listener) {
        // Throws NullPointerException when called before start, since controller is still null.
        controller.getRegistry().register(type, listener);
    }

    public static void setCurrentActivity(Activity activity) {
        context = activity;
    }

    public static Context getCurrentActivity() {
        return context;
    }

    public static void setResumed(boolean on) {
        resumed = on;
    }

    public static boolean isHeartbeatActive() {
        // Returns false before start, and otherwise the controller's options.enabled flag.
        return controller != null && controller.options.enabled;
    }

    /** Runs after every module got SessionInfo.on_pause. */
    public static void handlePause() {
        controller.paused = true;
    }
}
