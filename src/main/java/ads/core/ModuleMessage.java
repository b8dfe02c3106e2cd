/*
 * Wraps a JSON message and pulls its routing fields out. The outgoing constructor writes m_type
 * and m_target into the payload, and the incoming one reads them back, falling back to "" and 0.
 * reply addresses a new message to the original m_origin and copies m_id so the page can pair the
 * answer with its request. send passes the message to the controller's registry, which queues it
 * for a module's page.
 */
package ads.core;

import org.json.JSONException;

import app.runtime.SdkRuntime;

/**
 * One message between the SDK and a module's page. data is the whole message object: the payload
 * keys plus m_type, m_target, m_origin and m_id.
 */
public final class ModuleMessage {
    /** The module it goes to (m_target). */
    public final int moduleId;
    /** Its type (m_type), e.g. "WebView.create". */
    public final String action;
    public final SynchronizedJson data;
    /** The id of the message this one came as (m_id), that a reply carries back. */
    public final String replyId;

    public ModuleMessage(int moduleId, SynchronizedJson payload, String type) {
        this.moduleId = moduleId;
        this.action = type;
        // A null payload becomes a fresh object, so data is never null; a non-null payload is the
        // caller's own object and gains the routing keys.
        this.data = payload == null ? new SynchronizedJson() : payload;
        data.putString("m_type", type);
        try {
            // The value comes first and the key second; if the put fails, m_target is simply left
            // out.
            data.putInt(moduleId, "m_target");
        } catch (JSONException ignored) {
        }
        // New outgoing messages usually have no m_id yet, so replyId is empty. ModuleRegistry.send
        // adds an m_id to data later, but replyId is final and stays empty.
        Object id = data.getValue("m_id");
        this.replyId = id == null ? "" : id.toString();
    }

    /** A message as a page sent it. */
    public ModuleMessage(SynchronizedJson json) {
        // The json is kept as is, so any later change to data shows in the caller's object.
        this.data = json;
        this.action = json.getStringOrEmpty("m_type");
        this.moduleId = json.getIntOrZero("m_target");
        Object id = json.getValue("m_id");
        this.replyId = id == null ? "" : id.toString();
    }

    public SynchronizedJson getPayload() {
        return data;
    }

    /** A message of the same type back to the sender, carrying this one's m_id. */
    public ModuleMessage reply(SynchronizedJson payload) {
        // A missing m_origin reads as 0, so the answer goes to the SDK side.
        ModuleMessage answer = new ModuleMessage(data.getIntOrZero("m_origin"), payload, action);
        try {
            // Only a message that carried an m_id gets one back. The raw value is copied, so a
            // number stays a number and a string stays a string.
            if (!replyId.isEmpty()) {
                answer.data.json.put("m_id", data.getValue("m_id"));
            }
        } catch (JSONException ignored) {
        }
        return answer;
    }

    /** Queues this message for its module's page, or hands it to the SDK's handlers of its type. */
    public ModuleMessage send() {
        // Returns this so calls can chain, as in message.reply(x).send().
        SdkRuntime.getController().getRegistry().send(this);
        return this;
    }
}
