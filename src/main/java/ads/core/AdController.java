/*
 * Central holder that owns one instance of each SDK service and state object, built once from the
 * app Context. The constructor wires the module registry to the shared logger, aliases the
 * registry's modules map, and roots file storage in an adc3 folder of the app's files directory.
 * Other classes reach these objects through SdkRuntime.getController() and the getters here.
 * applyLaunchResponse turns the status and controllerUrl fields into the enabled flag, and disable
 * and resetHeartbeat clear state.
 */
package ads.core;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ads.partner.OmidPartner;
import app.core.FileManager;

/**
 * The SDK's controller: settings, launch state, logger, module registry, ad store, device info, file system root, dialogs and heartbeat.
 */
public class AdController {
    public static String apiKey = "";
    /** The setting naming the launch server (a URL on this machine); without it no launch runs. */
    public static final String LAUNCH_URL_PROPERTY = "ads.launch.url";

    public final Context context;
    /** The SDK is enabled: set by the launch response, cleared by disable(). */
    public final SdkSettings options = new SdkSettings();
    /**
     * Enabled by HeartbeatTask.start.
     */
    public final SdkSettings heartbeat = new SdkSettings();
    /**
     * Both values are in milliseconds. HeartbeatTask waits heartbeatInterval before each beat and
     * builds each beat's message with heartbeatTimeout, so by default a beat fires 10 s after it
     * is scheduled.
     */
    public long heartbeatInterval = 10000L;
    public long heartbeatTimeout = 30000L;
    public boolean paused;
    public boolean configured;
    public boolean omidActivated;
    public OmidPartner omidPartner;
    public boolean dictionariesEnabled;
    public final EventDispatcher logger = new EventDispatcher();
    public final ModuleRegistry registry;
    /**
     * This is the same map object as registry.modules, not a copy, so a change through either one
     * shows in both.
     */
    public final LinkedHashMap modules;
    public final HashMap<String, Object> callbacks = new HashMap<>();
    public final AdStore adStore = new AdStore();
    public final DensityUtils densityUtils;
    public final FileStorage storage;
    public final FileManager fileManager = new FileManager();
    public final RequestQueue requestQueue = new RequestQueue();
    public final HeartbeatTask taskRunner = new HeartbeatTask();
    public final SessionState session = new SessionState();
    public final DialogHolder dialogHolder = new DialogHolder();
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public final ExecutorHolder executorHolder = new ExecutorHolder();
    public String controllerUrl = "";
    public String controllerSha1 = "";
    public String status = "";
    public boolean controllerLoaded;
    public SynchronizedJson launchResponse;
    /** A request from the controller answered at the next activity resume. */
    public ModuleMessage pendingRequest;

    public AdController(Context context) {
        this.context = context;
        this.registry = new ModuleRegistry(context, logger);
        this.modules = registry.modules;
        this.densityUtils = new DensityUtils(context);
        // The path keeps a trailing slash so callers can append file names directly, giving the
        // files directory, then adc3/, then the name.
        this.storage = new FileStorage(new File(context.getFilesDir(), "adc3").getAbsolutePath() + "/");
    }

    public EventDispatcher getLogger() {
        return logger;
    }

    public ModuleRegistry getRegistry() {
        return registry;
    }

    public AdStore getAdStore() {
        return adStore;
    }

    public DensityUtils getDensityUtils() {
        return densityUtils;
    }

    /**
     * Rebuilds the device info and caches it in densityUtils.data before returning densityUtils.
     * getAdInfo below builds the same info without caching it.
     */
    public DensityUtils getInfo() {
        densityUtils.data = densityUtils.buildInfo();
        return densityUtils;
    }

    public SynchronizedJson getAdInfo() {
        return densityUtils.buildInfo();
    }

    public FileStorage getFileSystem() {
        return storage;
    }

    public SdkSettings getSettings() {
        return options;
    }

    public SessionState getSession() {
        return session;
    }

    public DialogHolder getDialogHolder() {
        return dialogHolder;
    }

    public ExecutorHolder getExecutorHolder() {
        return executorHolder;
    }

    public void setConfigured(boolean on) {
        configured = on;
    }

    public SynchronizedJson launchInfo() {
        return launchResponse;
    }

    /** The launch response enables the SDK unless its status disables it or its url is missing. */
    public void applyLaunchResponse(SynchronizedJson response) {
        // The result depends only on the status and controllerUrl fields. Status "disable" or an
        // empty controllerUrl leaves the SDK disabled, and any other pair enables it.
        options.enabled = !status.equals("disable") && !controllerUrl.equals("");
    }

    public static String launchUrl() {
        // Read from JVM system properties, so with the property unset the result is empty.
        return System.getProperty(LAUNCH_URL_PROPERTY, "");
    }

    public void onLaunchFailed() {
        // Logged as a public warning (level 1), so it shows at the default log level 2.
        logger.log(false, "Launch request failed.", 0, 1);
    }

    public void disable() {
        options.enabled = false;
    }

    /** After a heartbeat timeout the released ads leave the store. */
    public void resetHeartbeat() {
        // Empties the whole ads map and leaves adContainers as it is.
        adStore.ads.clear();
    }
}
