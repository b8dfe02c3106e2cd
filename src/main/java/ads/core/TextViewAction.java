/*
 * Each instance is registered for one text command and ignores messages for other view ids or
 * containers, so many views can share one message type. get_text replies straight away on the
 * calling thread. All other modes post their change to the main thread, where Android views must
 * be changed.
 */
package ads.core;

import android.graphics.Typeface;
import android.view.View;

import app.util.AppHelpers;

/**
 * One text command for one AdTextView: 0 align, 1 set_visible, 2 set_bounds, 3 set_font_color,
 * 4 set_background_color, 5 set_typeface, 6 set_font_size, 7 set_font_style, 8 get_text, 9 set_text.
 */
public final class TextViewAction implements MessageListener {
    public final AdTextView view;
    public final int mode;

    public TextViewAction(AdTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onMessage(ModuleMessage message) {
        SynchronizedJson data = message.data;
        // A message without id reads as 0, so it reaches only a view whose id is 0.
        if (data.getIntOrZero("id") != view.id || !view.container.matches(message)) {
            return;
        }
        if (mode == 8) {
            SynchronizedJson reply = new SynchronizedJson();
            AppHelpers.putString(reply, "text", view.getText().toString());
            // The reply goes to the sender's m_origin with the same type and m_id.
            message.reply(reply).send();
            return;
        }
        // data is captured here and read later on the main thread.
        AsyncUtils.post(() -> {
            switch (mode) {
                case 0:
                    // The horizontal and vertical gravity bits are combined into one value.
                    view.setGravity(AdTextView.toGravity(data.getIntOrZero("x"), true)
                            | AdTextView.toGravity(data.getIntOrZero("y"), false));
                    break;
                case 1:
                    // A missing or false visible hides the view but keeps its layout space,
                    // because INVISIBLE is used rather than GONE.
                    view.setVisibility(AppHelpers.getBoolean(data, "visible") ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 2:
                    view.setLayoutParams(AdContainer.bounds(data));
                    break;
                case 3:
                    view.setTextColor(AsyncUtils.parseColor(data.getStringOrEmpty("font_color")));
                    break;
                case 4:
                    view.setBackgroundColor(AsyncUtils.parseColor(data.getStringOrEmpty("background_color")));
                    break;
                case 5:
                    Typeface[] families = {Typeface.DEFAULT, Typeface.SERIF, Typeface.SANS_SERIF, Typeface.MONOSPACE};
                    int family = data.getIntOrZero("font_family");
                    // Index 0 is DEFAULT, 1 SERIF, 2 SANS_SERIF and 3 MONOSPACE; a value out of
                    // range, such as 4 or -1, is ignored.
                    if (family >= 0 && family < families.length) {
                        // The current style, such as bold or italic, is kept while the family
                        // changes; a view with no typeface starts at style 0.
                        view.setTypeface(families[family], view.getTypeface() == null ? 0 : view.getTypeface().getStyle());
                    }
                    break;
                case 6:
                    // The one-argument setTextSize uses scaled sp units; a missing font_size gives
                    // 0.
                    view.setTextSize(data.getIntOrZero("font_size"));
                    break;
                case 7:
                    // font_style is a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
                    view.setTypeface(view.getTypeface(), data.getIntOrZero("font_style"));
                    break;
                default:
                    // Covers mode 9 and any other unlisted mode.
                    view.setText(data.getStringOrEmpty("text"));
            }
        });
    }
}
