/*
 * An Android Button that an ad container builds from a message's data. load copies the text, size,
 * alignment and optional colours, then adds the button to its container at the message's position,
 * starting invisible.
 */
package ads.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/** A button in an ad container, made from its TextView.create message by load(). */
public final class AdButton extends Button {
    public int id;
    public ModuleMessage message;
    public AdContainer container;

    public AdButton(Context context) {
        super(context);
    }

    /**
     * style is passed as the default style resource, with 0 for the style attribute.
     */
    public AdButton(Context context, AttributeSet attributes, int style) {
        super(context, attributes, 0, style);
    }

    /** Takes the message's text, size and colours and joins the container, hidden. */
    public void load() {
        // message and container must be set before load, since both are dereferenced here.
        SynchronizedJson data = message.data;
        setText(data.getStringOrEmpty("text"));
        setTextSize(data.getIntOrZero("font_size"));
        // Alignment goes through AdTextView.toGravity on each axis and the results are OR-ed, so
        // align_x 1 with align_y 2 gives CENTER_HORIZONTAL | BOTTOM.
        setGravity(AdTextView.toGravity(data.getIntOrZero("align_x"), true)
                | AdTextView.toGravity(data.getIntOrZero("align_y"), false));
        // An empty colour string keeps the button's default look, and a malformed one becomes
        // black through parseColor.
        if (!data.getStringOrEmpty("background_color").equals("")) {
            setBackgroundColor(AsyncUtils.parseColor(data.getStringOrEmpty("background_color")));
        }
        if (!data.getStringOrEmpty("font_color").equals("")) {
            setTextColor(AsyncUtils.parseColor(data.getStringOrEmpty("font_color")));
        }
        setVisibility(View.INVISIBLE);
        // A width or height of 0 gives a zero-size view. x and y become left and top margins, so
        // the button sits at that offset from the container's top-left.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(data.getIntOrZero("width"), data.getIntOrZero("height"));
        params.setMargins(data.getIntOrZero("x"), data.getIntOrZero("y"), 0, 0);
        params.gravity = Gravity.NO_GRAVITY;
        container.addView(this, params);
    }
}
