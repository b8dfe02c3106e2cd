/*
 * An EditText placed in an ad container, with fields for the position, size, font, colours, text
 * and alignment a message gives it.
 */
package ads.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

/** An editable text view in an ad container. */
public final class AdTextView extends EditText {
    public int id;
    public AdContainer container;
    public String sessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int fontFamily;
    public int fontStyle;
    public int fontSize;
    public String backgroundColor;
    public String fontColor;
    public String text;
    public int alignX;
    public int alignY;

    public AdTextView(Context context) {
        super(context);
    }

    /** Alignment 0 start, 1 centre, 2 end, on the horizontal or the vertical axis. */
    public static int toGravity(int align, boolean horizontal) {
        // Any value other than 1 or 2, negatives included, falls to start: toGravity(5, true)
        // gives LEFT and toGravity(2, false) gives BOTTOM. LEFT and RIGHT are absolute, so they
        // don't flip in right-to-left layouts.
        switch (align) {
            case 1:
                return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
            case 2:
                return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
            default:
                return horizontal ? Gravity.LEFT : Gravity.TOP;
        }
    }
}
