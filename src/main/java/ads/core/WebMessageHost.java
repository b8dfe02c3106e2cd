/*
 * A WebView that acts as one module: its page and the SDK exchange JSON arrays of messages.
 * Outgoing messages build up in pendingMessages under messageLock and leave when the page pulls
 * them or, with reverse messaging on, when invoke pushes them. Incoming arrays go through
 * handleMessages to the registry's handlers, stamped with this module as origin. create gives a
 * module its id, places it in a container, sets its page client, registers it and loads its page,
 * in that order.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.UUID;

import org.json.JSONException;

import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

/**
 * A module: a web view whose page talks to the SDK through its bridge ("NativeLayer") with its
 * auth token. AdContext is the controller's own module.
 */
public class WebMessageHost extends WebView implements Listener {
    /**
     * A random value made once per instance; it never changes for the life of the module.
     */
    public final String authToken = UUID.randomUUID().toString();
    /**
     * 0 until assigned, which create does from the registry's shared counter.
     */
    public int moduleId;
    /**
     * Guards every read and swap of pendingMessages; ModuleRegistry.remove takes it too.
     */
    public final Object messageLock = new Object();
    /** Outgoing messages that pull_messages drains. */
    public TypedHolder pendingMessages = AppHelpers.createJsonArray();
    /**
     * Off by default, so queued messages wait for the page to pull them.
     */
    public boolean reverseMessagingEnabled;
    public boolean eventMessagingEnabled;
    /**
     * close sets it to false.
     */
    public boolean enableMessages = true;
    public boolean isPageLoaded;
    public boolean moduleInitialized;
    public String mraidScript = "";
    public String adSessionId = "";
    public int viewId;
    public int currentWidth;
    public int currentHeight;
    public AdContainer container;
    /** The message that created this module, answered when its page has loaded. */
    public ModuleMessage message;
    public final SynchronizedJson info = new SynchronizedJson();
    public final EventMessageBridge bridge;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebMessageHost(Context context) {
        super(context);
        // The bridge depends on JavaScript; addJavascriptInterface exposes it to the page under
        // the global name NativeLayer.
        getSettings().setJavaScriptEnabled(true);
        bridge = new EventMessageBridge(this);
        addJavascriptInterface(bridge, "NativeLayer");
    }

    /**
     * Makes a new module for a container, with the fullest page-finished client (PageFinishedHandler:
     * MRAID script, success reply on page finish).
     */
    public static WebMessageHost create(Context context, ModuleMessage message, int viewId, AdContainer container) {
        WebMessageHost module = new WebMessageHost(context);
        ModuleRegistry registry = SdkRuntime.getController().getRegistry();
        synchronized (registry) {
            // Uses the same monitor and counter as the registry's m_id numbering, so module ids
            // never repeat.
            module.moduleId = registry.nextId++;
        }
        // init places the view first. The client is set before start, because start loads the page
        // and an earlier load would miss the page-finished callback.
        module.init(message, viewId, container);
        module.setWebViewClient(new PageFinishedHandler(module, 0));
        module.start();
        return module;
    }

    /** Parses a JSON array of messages and dispatches each to the handlers of its m_type. */
    public static void handleMessages(WebMessageHost host, String messageTransfer) {
        TypedHolder messages;
        try {
            // Malformed input logs the whole raw string and drops every message in it.
            messages = new TypedHolder(messageTransfer);
        } catch (JSONException e) {
            SdkRuntime.getController().getLogger().log(false, "Bad message transfer: " + messageTransfer, 0, 0);
            return;
        }
        for (SynchronizedJson json : messages.getJsonObjects()) {
            try {
                // The origin is filled only if the page gave none, so replies route back to this
                // module.
                json.putIntIfAbsent(host.moduleId, "m_origin");
            } catch (JSONException ignored) {
            }
            // Messages are dispatched one by one in array order; a type with no handler makes
            // dispatch return false and the message is dropped without logging.
            SdkRuntime.getController().getRegistry().dispatch(new ModuleMessage(json));
        }
    }

    /** Queues a message for pull_messages; with reverse messaging on, it is pushed into the page. */
    public void queueMessage(SynchronizedJson json) {
        synchronized (messageLock) {
            // Only the add happens under the lock; invoke runs outside it and takes the lock again
            // itself.
            pendingMessages.addJsonObject(json);
        }
        invoke();
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    public int getModuleId() {
        return moduleId;
    }

    public boolean getModuleInitialized() {
        return moduleInitialized;
    }

    public SynchronizedJson getInfo() {
        return info;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public ModuleMessage getMessage() {
        return message;
    }

    /** Runs script in the page, on the main thread. */
    public void evaluate(String script) {
        // The script runs later on the main thread, and its result is discarded.
        new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, null));
    }

    /** Takes the module's place in a container (at x, y, width, height) from its WebView.create message. */
    public void init(ModuleMessage message, int viewId, AdContainer container) {
        this.message = message;
        this.viewId = viewId;
        this.container = container;
        SynchronizedJson data = message.data;
        adSessionId = data.getStringOrEmpty("ad_session_id");
        currentWidth = data.getIntOrZero("width");
        currentHeight = data.getIntOrZero("height");
        if (container != null) {
            // addView throws if the view already has a parent, so the module detaches from any
            // earlier one first.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            // Without a container the module stays unattached but still records its session id and
            // size.
            container.addView(this, AdContainer.bounds(data));
        }
        String script = data.getStringOrEmpty("mraid_filepath");
        if (!script.isEmpty()) {
            try {
                // An unreadable file leaves mraidScript as it was.
                mraidScript = app.core.FileManager.read(script, true).toString();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /** Loads the page the message names: a url, or a file. */
    public void load() {
        // With no message both strings are empty and nothing is loaded.
        SynchronizedJson data = message == null ? new SynchronizedJson() : message.data;
        String url = data.getStringOrEmpty("url");
        String path = data.getStringOrEmpty("filepath");
        // url wins when both url and filepath are given.
        if (!url.isEmpty()) {
            loadUrl(url);
        } else if (!path.isEmpty()) {
            loadUrl(path.startsWith("file:") ? path : "file://" + path);
        }
    }

    /** Registers the module and loads its page. */
    public void start() {
        // Registration comes before the load so messages sent while the page loads find the
        // module; for id 1 it also moves held messages into this queue.
        SdkRuntime.getController().getRegistry().add(this);
        load();
    }

    /** Leaves the registry and stops its page (on the main thread). */
    public void close() {
        // Cleared first, so code that checks getEnableMessages treats the module as closed.
        enableMessages = false;
        // For the controller, unsent messages move to the registry's undelivered holder.
        SdkRuntime.getController().getRegistry().remove(moduleId);
        // destroy must run on the main thread, so it is posted.
        AsyncUtils.post(this::destroy);
    }

    /** Pushes queued messages into the page when reverse messaging is on (ActionRunnable 4). */
    @Override
    public void invoke() {
        // With reverse messaging off, messages stay queued for pull_messages.
        if (!reverseMessagingEnabled) {
            return;
        }
        String messages;
        synchronized (messageLock) {
            if (pendingMessages.length() == 0) {
                return;
            }
            // Serializing and swapping under the lock means each message goes out in only one
            // push, and messages queued later land in the fresh array.
            messages = pendingMessages.toString();
            pendingMessages = AppHelpers.createJsonArray();
        }
        // The serialized array is handed to ActionRunnable 4, which runs on the main thread.
        AsyncUtils.post(new ActionRunnable(4, this, messages));
    }
}
