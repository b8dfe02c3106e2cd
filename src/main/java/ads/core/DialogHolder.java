/*
 * Shows the controller's alert dialog on the current activity, or keeps the request until later.
 * The buttons and the cancel action each get a listener tied to the request's message. The built
 * dialog is handed to ActionRunnable 14 on the main thread.
 */
package ads.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.runtime.SdkRuntime;

/**
 * The controller's dialog ("Alert.show": title, message, positive, negative). With no activity, or
 * while one shows, the message waits for the next resume.
 */
public final class DialogHolder implements MessageListener {
    public AlertDialog dialog;
    public boolean showing;
    public ModuleMessage pendingMessage;

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMessage(ModuleMessage message) {
        if (showing || !(SdkRuntime.getCurrentActivity() instanceof Activity)) {
            // Only one request waits. A new one that arrives while another is pending replaces it.
            pendingMessage = message;
        } else {
            showDialog(message);
        }
    }

    /** Builds the dialog and shows it on the main thread (ActionRunnable 14). */
    public void showDialog(ModuleMessage message) {
        // The activity is read again here, so it can differ from the one checked in onMessage.
        Context activity = SdkRuntime.getCurrentActivity();
        SynchronizedJson data = message.data;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(data.getStringOrEmpty("title"));
        builder.setMessage(data.getStringOrEmpty("message"));
        // The positive button is always added, even with empty text, and the negative one only
        // when its text is non-empty. The listeners get 0 for positive and 1 for negative.
        builder.setPositiveButton(data.getStringOrEmpty("positive"), new AlertButtonListener(this, message, 0));
        String negative = data.getStringOrEmpty("negative");
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, new AlertButtonListener(this, message, 1));
        }
        builder.setOnCancelListener(new DialogCancelListener(this, message));
        // The builder is filled on the calling thread, and only showing is posted to the main
        // thread.
        AsyncUtils.post(new ActionRunnable(14, this, builder));
    }
}
