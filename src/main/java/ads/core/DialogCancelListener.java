/*
 * Treats a cancelled dialog like a negative choice: it clears the holder's dialog, marks it not
 * showing and replies "positive" false to the original message.
 */
package ads.core;

import android.content.DialogInterface;

import app.util.AppHelpers;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHolder dialogHolder;
    public final ModuleMessage message;

    public DialogCancelListener(DialogHolder dialogHolder, ModuleMessage message) {
        this.dialogHolder = dialogHolder;
        this.message = message;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogHolder.setDialog(null);
        dialogHolder.showing = false;
        var payload = new SynchronizedJson();
        AppHelpers.putBoolean(payload, "positive", false);
        message.reply(payload).send();
    }
}
