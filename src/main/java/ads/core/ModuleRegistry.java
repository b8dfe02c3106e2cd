/*
 * Central routing table of the SDK. Modules are keyed by id in insertion order and guarded by the
 * modules lock; handler lists are per type and guarded by the handlers lock. send puts a message
 * on the target module's page queue, while dispatch runs the in-process handlers of a message's
 * type. remove and add pass the controller's unsent messages from the old module 1 to its
 * replacement, so messages sent during the swap are kept.
 */
package ads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The modules by id (1 is the controller) and the message handlers by type. It sends messages to
 * modules and dispatches the others to their handlers.
 */
public final class ModuleRegistry {
    /** Module id to module (a WebMessageHost, Listener). */
    public final LinkedHashMap modules = new LinkedHashMap();
    /**
     * A type's list is created on first register and is never removed, even after unregister
     * empties it.
     */
    public final HashMap<String, ArrayList<MessageListener>> handlers = new HashMap<>();
    /**
     * One counter serves both new module ids (WebMessageHost.create) and new message m_ids (send).
     * Both increment it while holding this registry's monitor, so no two values collide. It starts
     * at 2 because 1 is the controller.
     */
    public int nextId = 2;
    /**
     * Messages for the controller module (1) while it is replaced (ActionRunnable 16 closes it and
     * starts a new one under the same id): they wait here for the new module.
     */
    public app.core.TypedHolder undelivered;
    public final Context context;
    public final EventDispatcher logger;

    public ModuleRegistry(Context context, EventDispatcher logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Registering the same listener twice adds it twice, and it is then called twice per message.
     */
    public void register(String type, MessageListener listener) {
        synchronized (handlers) {
            ArrayList<MessageListener> list = handlers.get(type);
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(type, list);
            }
            list.add(listener);
        }
    }

    public void unregister(String type, MessageListener listener) {
        synchronized (handlers) {
            ArrayList<MessageListener> list = handlers.get(type);
            if (list != null) {
                // Removes only the first matching entry; an unknown type or listener is ignored.
                list.remove(listener);
            }
        }
    }

    /** Hands the message to every handler of its type; returns false when there is none. */
    public boolean dispatch(ModuleMessage message) {
        ArrayList<MessageListener> list;
        synchronized (handlers) {
            ArrayList<MessageListener> found = handlers.get(message.action);
            if (found == null || found.isEmpty()) {
                return false;
            }
            // The list is copied under the lock and the handlers are called outside it. A handler
            // can therefore register or unregister, even itself, without a
            // ConcurrentModificationException, and no callback runs while the lock is held.
            list = new ArrayList<>(found);
        }
        for (MessageListener listener : list) {
            try {
                // A handler that throws is logged and the rest still run; the result is true even
                // if every handler threw.
                listener.onMessage(message);
            } catch (Exception e) {
                logger.log(false, "Error handling " + message.action + ": " + e, 0, 0);
            }
        }
        return true;
    }

    public void add(WebMessageHost module) {
        synchronized (modules) {
            // A module with an id already present replaces the earlier entry, which keeps its
            // original position in the order.
            modules.put(module.getModuleId(), module);
            // When module 1 arrives while messages are held, they move to its queue in the order
            // sent. undelivered is then cleared, so send goes back to direct delivery.
            if (module.getModuleId() == 1 && undelivered != null) {
                for (SynchronizedJson json : undelivered.getJsonObjects()) {
                    module.queueMessage(json);
                }
                undelivered = null;
            }
        }
    }

    public void remove(int moduleId) {
        synchronized (modules) {
            Object module = modules.remove(moduleId);
            // The old controller's queue is taken and replaced in one step under its messageLock,
            // the lock queueMessage and invoke also hold. Removing any other id, or an id 1 that
            // is not a WebMessageHost, just drops the entry.
            if (moduleId == 1 && module instanceof WebMessageHost) {
                WebMessageHost controller = (WebMessageHost) module;
                synchronized (controller.messageLock) {
                    undelivered = controller.pendingMessages;
                    controller.pendingMessages = app.util.AppHelpers.createJsonArray();
                }
            }
        }
    }

    /** Drops the modules of the previous session; the controller (1) stays. */
    public void reset() {
        synchronized (modules) {
            // Keys are boxed Integers from the autoboxed put in add, so Integer.valueOf(1).equals
            // matches the controller's key.
            Iterator<Map.Entry> it = modules.entrySet().iterator();
            while (it.hasNext()) {
                if (!Integer.valueOf(1).equals(it.next().getKey())) {
                    it.remove();
                }
            }
        }
    }

    /** Starts the controller module: ActionRunnable 10 creates it on the main thread. */
    public void start() {
        // Returns at once; the module is created later on the main thread.
        AsyncUtils.post(new ActionRunnable(10, this, context));
    }

    public void record(boolean isPublic, String message, int module, int level) {
        logger.log(isPublic, message, module, level);
    }

    /**
     * A message for a module goes to its page's queue, with m_origin 0 and a fresh m_id when it is
     * not a reply; a message for no module is logged and dropped.
     */
    public void send(ModuleMessage message) {
        boolean queued;
        synchronized (modules) {
            // Deliverable when the target is a live page module, or when it is the controller
            // while a replacement is pending; everything else goes to the else branch.
            queued = modules.get(message.moduleId) instanceof WebMessageHost
                    || (message.moduleId == 1 && undelivered != null);
        }
        if (queued) {
            try {
                // m_origin is added only when absent, so a message that already names its sender
                // keeps that origin, and a new SDK message gets 0.
                message.data.putIntIfAbsent(0, "m_origin");
                // A reply already carries the original m_id, so only new messages take the
                // counter. For example, with nextId 5 the message gets m_id 5 and nextId becomes
                // 6.
                if (message.data.getValue("m_id") == null) {
                    synchronized (this) {
                        message.data.putInt(nextId++, "m_id");
                    }
                }
            } catch (JSONException ignored) {
            }
            // The lock is taken again because modules can change between the check and this block.
            // If the target is neither a page module nor held for, the message is not queued
            // anywhere.
            synchronized (modules) {
                Object module = modules.get(message.moduleId);
                if (module instanceof WebMessageHost) {
                    ((WebMessageHost) module).queueMessage(message.data);
                } else if (undelivered != null) {
                    undelivered.addJsonObject(message.data);
                }
            }
        } else {
            logger.log(false, "No module " + message.moduleId + " for " + message.action, 0, 0);
        }
    }
}
