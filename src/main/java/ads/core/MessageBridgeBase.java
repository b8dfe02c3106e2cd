/*
 * Gives page JavaScript four token-guarded entry points: two send message batches into the host,
 * one switches on reverse messaging, and one drains the host's queue of outgoing messages. Each
 * method first compares the given token with host.authToken and does nothing on a mismatch. On a
 * mismatch pull_messages returns an empty JSON array string.
 */
package ads.core;

import android.webkit.JavascriptInterface;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageBridgeBase {

    public final WebMessageHost host;

    public MessageBridgeBase(WebMessageHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void dispatch_messages(String messageTransfer, String authToken) {
        if (Intrinsics.areEqual(authToken, this.host.authToken)) {
            WebMessageHost.handleMessages(this.host, messageTransfer);
        }
    }

    @JavascriptInterface
    public final void enable_reverse_messaging(String authToken) {
        if (Intrinsics.areEqual(authToken, this.host.authToken)) {
            this.host.reverseMessagingEnabled = true;
        }
    }

    @JavascriptInterface
    public final String pull_messages(String authToken) {
        // Returned for a wrong token, an empty queue, or when host.getEnableMessages() is false.
        String pendingMessages = "[]";
        if (Intrinsics.areEqual(authToken, this.host.authToken)) {
            // Holding messageLock keeps the read and the replacement together, so a message queued
            // in between is not lost.
            synchronized (this.host.messageLock) {
                if (this.host.pendingMessages.length() > 0) {
                    if (this.host.getEnableMessages()) {
                        pendingMessages = this.host.pendingMessages.toString();
                    }
                    // The queue is emptied even when messages are disabled, so those messages are
                    // dropped rather than kept for a later pull.
                    this.host.pendingMessages = AppHelpers.createJsonArray();
                }
            }
        }
        return pendingMessages;
    }

    /**
     * Has the same effect as dispatch_messages.
     */
    @JavascriptInterface
    public final void push_messages(String messageTransfer, String authToken) {
        if (Intrinsics.areEqual(authToken, this.host.authToken)) {
            WebMessageHost.handleMessages(this.host, messageTransfer);
        }
    }
}
