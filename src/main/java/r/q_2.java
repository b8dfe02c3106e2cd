package r;

import android.content.Context;
import android.content.Intent;

import app.core.g1_2;

/**
 * Click action of the Other section's entry (mode 4, the only mode the code uses): closes the menu
 * and shares the label as plain text through the system's chooser.
 */
public final class q_2 extends p5.h_2 implements o5.a_2 {
    public final g1_2 menuState;

    public final Context context;

    public final String label;

    public final int mode;

    public q_2(g1_2 menuState, Context context, String label, int mode) {
        super(0);
        this.menuState = menuState;
        this.context = context;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final Object c() {
        this.menuState.setValue(Boolean.FALSE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.label);
        this.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return e5.k_2.a;
    }
}
