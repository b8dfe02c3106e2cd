/*
 * Answers an alert dialog button press: it clears the holder's dialog, dismisses it, marks the
 * holder not showing and replies to the original message with "positive" set true for choice 0 and
 * false for any other.
 */
package ads.core;

import android.content.DialogInterface;

import app.util.AppHelpers;

public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final DialogHolder dialogHolder;
    public final ModuleMessage message;
    /**
     * 0 means the positive choice; every other value gives a negative reply.
     */
    public final int which;

    public AlertButtonListener(DialogHolder dialogHolder, ModuleMessage message, int which) {
        this.which = which;
        this.dialogHolder = dialogHolder;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // This branches on the which given to the constructor, not the button index passed in by
        // Android.
        switch (which) {
            case 0: {
                dialogHolder.setDialog(null);
                dialogInterface.dismiss();
                var payload = new SynchronizedJson();
                AppHelpers.putBoolean(payload, "positive", true);
                dialogHolder.showing = false;
                message.reply(payload).send();
                return;
            }

            default: {
                dialogHolder.setDialog(null);
                dialogInterface.dismiss();
                var payload = new SynchronizedJson();
                AppHelpers.putBoolean(payload, "positive", false);
                dialogHolder.showing = false;
                message.reply(payload).send();
            }
        }
    }
}
