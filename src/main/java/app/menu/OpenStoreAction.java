/*
 * Closes a menu by writing FALSE into dialogState, then passes a URI string with the context to
 * e5.m_2.g. Mode 0 passes AboutConfig.privacyPolicyUrl. Any other mode tries a market: URI for
 * AboutConfig.packageName and, if that call throws, logs the message and retries with the https
 * store address.
 */
package app.menu;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.about.AboutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda implements Function0 {
    public final int mode;

    public final MutableState dialogState;

    public final Context context;

    public OpenStoreAction(MutableState dialogState, Context context, int mode) {
        super(0);
        this.mode = mode;
        this.dialogState = dialogState;
        this.context = context;
    }

    public final void openStore() {
        switch (this.mode) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                e5.m_2.g(this.context, AboutConfig.privacyPolicyUrl);
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                Intrinsics.checkNotNullParameter(this.context, "context");
                // Only the first call is guarded. An exception from the fallback call propagates
                // out of invoke, after dialogState has already been set to FALSE.
                try {
                    e5.m_2.g(this.context, "market://details?id=" + AboutConfig.packageName);
                    break;
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null", so Log.d gets a
                    // non-null string.
                    Log.d("MyException", String.valueOf(e.getMessage()));
                    e5.m_2.g(this.context, "https://play.google.com/store/apps/details?id=" + AboutConfig.packageName);
                    break;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                openStore();
                return Unit.INSTANCE;
            default:
                openStore();
                return Unit.INSTANCE;
        }
    }
}
