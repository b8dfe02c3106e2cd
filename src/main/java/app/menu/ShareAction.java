/*
 * A zero-argument click lambda built with the menu's visibility state, a context and the text to
 * share. Invoking it writes false to that state before launching the chooser, so the menu is
 * already closed when the share sheet appears.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the Other section's entry (mode 4, the only mode the code uses): closes the menu
 * and shares the label as plain text through the system's chooser.
 */
public final class ShareAction extends Lambda implements Function0 {
    public final MutableState menuState;

    public final Context context;

    public final String label;

    public final int mode;

    public ShareAction(MutableState menuState, Context context, String label, int mode) {
        super(0);
        this.menuState = menuState;
        this.context = context;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.label);
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start when context is not an Activity, such as
        // the application context.
        this.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
