/*
 * Carries out view-creation and view-removal commands for one AdContainer, with the type chosen at
 * construction fixing which of eight behaviours onMessage runs. Create commands build a video,
 * text, button or image view from the message's JSON data and place it at pixel offsets in the
 * container. They register per-view command listeners both through SdkRuntime and in the
 * container's listener list, and record the view in a type-specific map plus the shared viewsById
 * map. Remove commands take the id out of both maps and detach the view only when both held it,
 * otherwise reporting the action and id. Types 2 and 3 only post an ActionRunnable for later work.
 */
package ads.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executors;

import ads.logging.AdLog;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

/**
 * Each instance handles a single command kind, so one handler object is needed per command and all
 * of them share the same container.
 */
public final class ViewCommandHandler implements MessageListener {
    /**
     * Selects the branch of onMessage: 0 creates a video view, 1 removes it, 2 and 3 post deferred
     * work, 4 creates a text view or button, 5 removes one, 6 creates an image view, and any other
     * value removes an image view.
     */
    public final int type;
    /**
     * Shared state for every branch: views are added to and removed from it, and its maps,
     * listener list and command-name list are updated.
     */
    public final AdContainer container;

    public ViewCommandHandler(AdContainer container, int type) {
        this.type = type;
        this.container = container;
    }

    @Override
    public final void onMessage(ModuleMessage message) {
        // Every branch first asks container.matches(message) and does nothing at all when it
        // returns false, so messages meant for another container pass through silently.
        switch (type) {
            case 0:
                if (container.matches(message)) {
                    int id = message.data.getIntOrZero("id");
                    VideoView video_view = new VideoView(container.context);

                    // Fields are assigned directly on the new view rather than through a
                    // constructor, so every one the view relies on must be set here before it is
                    // attached or played.
                    video_view.ready = true;
                    video_view.paint = new Paint();
                    video_view.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    video_view.bounds = new RectF();
                    video_view.extras = new SynchronizedJson();
                    video_view.executor = Executors.newSingleThreadExecutor();
                    video_view.container = container;
                    video_view.id = id;
                    // The view is its own surface-texture listener, so it learns about its drawing
                    // surface without a separate callback object.
                    video_view.setSurfaceTextureListener(video_view);

                    SynchronizedJson data = message.data;
                    video_view.sessionId = data.getStringOrEmpty("ad_session_id");
                    video_view.x = data.getIntOrZero("x");
                    video_view.y = data.getIntOrZero("y");
                    video_view.width = data.getIntOrZero("width");
                    video_view.height = data.getIntOrZero("height");
                    video_view.enableTimer = AppHelpers.getBoolean(data, "enable_timer");
                    video_view.enableProgress = AppHelpers.getBoolean(data, "enable_progress");
                    video_view.filePath = data.getStringOrEmpty("filepath");
                    video_view.videoWidth = data.getIntOrZero("video_width");
                    video_view.videoHeight = data.getIntOrZero("video_height");
                    // The display scale is kept on the view and used just below to size the
                    // progress bar, e.g. a scale of 2.0 gives a 200 by 200 pixel spinner.
                    video_view.density = DensityUtils.getScale();

                    // Builds a log line such as "Original video dimensions = 640x360" from the
                    // requested video width and height.
                    TypedHolder dimensions = AdLog.begin(17, "Original video dimensions = ");
                    dimensions.appendInt(video_view.videoWidth);
                    dimensions.appendText("x");
                    dimensions.appendInt(video_view.videoHeight);
                    AdLog.log(true, ((StringBuilder) dimensions.target).toString(), 0, 3);

                    // The view starts invisible even though it is added to the container straight
                    // away.
                    video_view.setVisibility(View.INVISIBLE);
                    // Width and height become the layout size, and x and y become the left and top
                    // margins; with no gravity in a FrameLayout those margins act as a pixel
                    // offset from the top-left corner.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(video_view.width, video_view.height);
                    params.setMargins(video_view.x, video_view.y, 0, 0);
                    params.gravity = Gravity.NO_GRAVITY;
                    container.addView(video_view, params);

                    // A spinner is added only when enable_progress is set and the application
                    // context is available; it is centred in the container, not placed at the
                    // video's offset.
                    if (video_view.enableProgress) {
                        Context context = SdkRuntime.appContext;
                        if (context != null) {
                            ProgressBar progress_bar = new ProgressBar(context);
                            video_view.progressBar = progress_bar;
                            int size = (int)(100.0f * video_view.density);
                            container.addView(progress_bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                        }
                    }

                    video_view.mediaPlayer = new MediaPlayer();
                    // Stays false until the player reports preparation through the listener set
                    // below.
                    video_view.prepared = false;
                    try {
                        // Any path not beginning with "http" (so "https" counts as remote too) is
                        // opened as a local file and handed over by descriptor. The stream is
                        // closed right after setDataSource, which the platform allows for
                        // descriptor sources.
                        if (!video_view.filePath.startsWith("http")) {
                            try (FileInputStream fis = new FileInputStream(video_view.filePath)) {
                                video_view.mediaPlayer.setDataSource(fis.getFD());
                            }
                        }
                        else {
                            // Marks the view as playing a network source, which it can check
                            // later.
                            video_view.remote = true;
                            video_view.mediaPlayer.setDataSource(video_view.filePath);
                        }
                        // Error, prepared and completion listeners are all set before
                        // prepareAsync, so a quick preparation or failure cannot be missed.
                        video_view.mediaPlayer.setOnErrorListener(video_view);
                        video_view.mediaPlayer.setOnPreparedListener(video_view);
                        video_view.mediaPlayer.setOnCompletionListener(video_view);
                        video_view.mediaPlayer.prepareAsync();
                    }
                    catch (IOException e) {
                        TypedHolder failure = AdLog.begin(17, "Failed to create/prepare MediaPlayer: ");
                        failure.appendText(e.toString());
                        String failureMessage = ((StringBuilder) failure.target).toString();
                        SdkRuntime.getController().getLogger().log(false, failureMessage, 0, 0);
                        video_view.dispose();
                    }

                    // Each command gets a listener that is registered globally and kept by the container.
                    VideoAction play = new VideoAction(video_view, 0);
                    // Action codes 0 to 5 are paired with the six VideoView command names, and
                    // each listener is both registered globally by name and kept in the
                    // container's listener list.
                    SdkRuntime.registerHandler("VideoView.play", play);
                    container.messageListeners.add(play);
                    VideoAction setBounds = new VideoAction(video_view, 1);
                    SdkRuntime.registerHandler("VideoView.set_bounds", setBounds);
                    container.messageListeners.add(setBounds);
                    VideoAction setVisible = new VideoAction(video_view, 2);
                    SdkRuntime.registerHandler("VideoView.set_visible", setVisible);
                    container.messageListeners.add(setVisible);
                    VideoAction pause = new VideoAction(video_view, 3);
                    SdkRuntime.registerHandler("VideoView.pause", pause);
                    container.messageListeners.add(pause);
                    VideoAction seekToTime = new VideoAction(video_view, 4);
                    SdkRuntime.registerHandler("VideoView.seek_to_time", seekToTime);
                    container.messageListeners.add(seekToTime);
                    VideoAction setVolume = new VideoAction(video_view, 5);
                    SdkRuntime.registerHandler("VideoView.set_volume", setVolume);
                    container.messageListeners.add(setVolume);
                    // The same six names are recorded in commandNames, in registration order.
                    container.commandNames.add("VideoView.play");
                    container.commandNames.add("VideoView.set_bounds");
                    container.commandNames.add("VideoView.set_visible");
                    container.commandNames.add("VideoView.pause");
                    container.commandNames.add("VideoView.seek_to_time");
                    container.commandNames.add("VideoView.set_volume");
                    // The view goes into both the video map and the shared id map. Removal in case
                    // 1 only tears it down when both still hold this id.
                    container.videoViews.put(id, video_view);
                    container.viewsById.put(id, video_view);
                }
                return;
            case 1:
                if (container.matches(message)) {
                    int id = message.data.getIntOrZero("id");
                    // Both maps are cleared for the id before checking, so an entry present in
                    // only one of them is still dropped from it.
                    View view = container.viewsById.remove(id);
                    VideoView video_view = container.videoViews.remove(id);
                    if (view != null && video_view != null) {
                        // The player is released only if one was created, and the stopped flag is
                        // set only if a surface exists, so removing a half-built view skips those
                        // steps.
                        if (video_view.mediaPlayer != null) {
                            video_view.release();
                        }

                        if (video_view.surface != null) {
                            video_view.stopped = true;
                        }

                        // shutdown lets tasks already queued on the view's single-thread executor
                        // finish but accepts no new ones.
                        video_view.executor.shutdown();
                        container.removeView(video_view);
                    }
                    else {
                        // Reached when either map lacked the id, e.g. removing an unknown id 7
                        // reports the action with "7".
                        SdkRuntime.getController().getLogger().report(
                            message.action, String.valueOf(id));
                    }
                }
                return;
            case 2:
                if (container.matches(message)) {
                    // The work is wrapped with code 2 and this handler and posted for later, so
                    // nothing is done within this call.
                    AsyncUtils.post(new ActionRunnable(2, this, message));
                }
                return;
            case 3:
                if (container.matches(message)) {
                    // Same as the branch above with code 3.
                    AsyncUtils.post(new ActionRunnable(3, this, message));
                }
                return;
            case 4:
                if (container.matches(message)) {
                    SynchronizedJson data = message.data;
                    int id = data.getIntOrZero("id");
                    // Three outcomes: editable builds a text view; otherwise a false button flag
                    // builds an AdButton with default style, and a true one builds an AdButton
                    // with the device default button style.
                    if (AppHelpers.getBoolean(data, "editable")) {
                        AdTextView textView = new AdTextView(container.context);
                        textView.id = id;
                        textView.container = container;

                        textView.sessionId = data.getStringOrEmpty("ad_session_id");
                        textView.x = data.getIntOrZero("x");
                        textView.y = data.getIntOrZero("y");
                        textView.width = data.getIntOrZero("width");
                        textView.height = data.getIntOrZero("height");
                        textView.fontFamily = data.getIntOrZero("font_family");
                        textView.fontStyle = data.getIntOrZero("font_style");
                        textView.fontSize = data.getIntOrZero("font_size");
                        textView.backgroundColor = data.getStringOrEmpty("background_color");
                        textView.fontColor = data.getStringOrEmpty("font_color");
                        textView.text = data.getStringOrEmpty("text");
                        textView.alignX = data.getIntOrZero("align_x");
                        textView.alignY = data.getIntOrZero("align_y");
                        // Like the video view, it starts invisible and is placed by margins at x,y
                        // with the given width and height.
                        textView.setVisibility(View.INVISIBLE);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(textView.width, textView.height);
                        params.setMargins(textView.x, textView.y, 0, 0);
                        params.gravity = Gravity.NO_GRAVITY;
                        container.addView(textView, params);

                        // Family codes 0 to 3 pick default, serif, sans-serif or monospace; any
                        // other value leaves the view's existing typeface.
                        switch (textView.fontFamily) {
                            case 0:
                                textView.setTypeface(Typeface.DEFAULT);
                                break;
                            case 1:
                                textView.setTypeface(Typeface.SERIF);
                                break;
                            case 2:
                                textView.setTypeface(Typeface.SANS_SERIF);
                                break;
                            case 3:
                                textView.setTypeface(Typeface.MONOSPACE);
                        }

                        // The style is applied on top of the typeface chosen above, so the family
                        // switch must run first. Codes 0 to 3 mean normal, bold, italic and bold
                        // italic, and any other value leaves the style alone.
                        switch (textView.fontStyle) {
                            case 0:
                                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                                break;
                            case 1:
                                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                                break;
                            case 2:
                                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                                break;
                            case 3:
                                textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                        }

                        textView.setText(textView.text);
                        // The single-argument setTextSize treats the value as scaled pixels, so a
                        // font_size of 14 becomes 14sp.
                        textView.setTextSize(textView.fontSize);
                        // Horizontal and vertical gravity are computed separately from align_x and
                        // align_y and combined with a bitwise OR.
                        textView.setGravity(AdTextView.toGravity(textView.alignX, true) | AdTextView.toGravity(textView.alignY, false));
                        // Colours are parsed and applied only when the string is non-empty;
                        // otherwise the view keeps its defaults.
                        if (!textView.backgroundColor.equals("")) {
                            textView.setBackgroundColor(AsyncUtils.parseColor(textView.backgroundColor));
                        }
                        if (!textView.fontColor.equals("")) {
                            textView.setTextColor(AsyncUtils.parseColor(textView.fontColor));
                        }

                        // Action codes 1 to 9 map to the first nine TextView commands, and code 0
                        // (align) is registered last.
                        TextViewAction setVisible = new TextViewAction(textView, 1);
                        SdkRuntime.registerHandler("TextView.set_visible", setVisible);
                        container.messageListeners.add(setVisible);
                        TextViewAction setBounds = new TextViewAction(textView, 2);
                        SdkRuntime.registerHandler("TextView.set_bounds", setBounds);
                        container.messageListeners.add(setBounds);
                        TextViewAction setFontColor = new TextViewAction(textView, 3);
                        SdkRuntime.registerHandler("TextView.set_font_color", setFontColor);
                        container.messageListeners.add(setFontColor);
                        TextViewAction setBackgroundColor = new TextViewAction(textView, 4);
                        SdkRuntime.registerHandler("TextView.set_background_color", setBackgroundColor);
                        container.messageListeners.add(setBackgroundColor);
                        TextViewAction setTypeface = new TextViewAction(textView, 5);
                        SdkRuntime.registerHandler("TextView.set_typeface", setTypeface);
                        container.messageListeners.add(setTypeface);
                        TextViewAction setFontSize = new TextViewAction(textView, 6);
                        SdkRuntime.registerHandler("TextView.set_font_size", setFontSize);
                        container.messageListeners.add(setFontSize);
                        TextViewAction setFontStyle = new TextViewAction(textView, 7);
                        SdkRuntime.registerHandler("TextView.set_font_style", setFontStyle);
                        container.messageListeners.add(setFontStyle);
                        TextViewAction getText = new TextViewAction(textView, 8);
                        SdkRuntime.registerHandler("TextView.get_text", getText);
                        container.messageListeners.add(getText);
                        TextViewAction setText = new TextViewAction(textView, 9);
                        SdkRuntime.registerHandler("TextView.set_text", setText);
                        container.messageListeners.add(setText);
                        TextViewAction align = new TextViewAction(textView, 0);
                        SdkRuntime.registerHandler("TextView.align", align);
                        container.messageListeners.add(align);
                        // commandNames receives the same ten names in the same order as
                        // registration.
                        container.commandNames.add("TextView.set_visible");
                        container.commandNames.add("TextView.set_bounds");
                        container.commandNames.add("TextView.set_font_color");
                        container.commandNames.add("TextView.set_background_color");
                        container.commandNames.add("TextView.set_typeface");
                        container.commandNames.add("TextView.set_font_size");
                        container.commandNames.add("TextView.set_font_style");
                        container.commandNames.add("TextView.get_text");
                        container.commandNames.add("TextView.set_text");
                        container.commandNames.add("TextView.align");
                        container.textViews.put(id, textView);
                        container.viewsById.put(id, textView);
                        // The flag records that this id lives in textViews, so case 5 knows which
                        // map to remove it from.
                        container.editableFlags.put(id, true);
                    }
                    else if (!AppHelpers.getBoolean(data, "button")) {
                        // The id, message and container are set before load() is called. This
                        // branch does not add the view to the container or register listeners
                        // itself.
                        AdButton button = new AdButton(container.context);
                        button.id = id;
                        button.message = message;
                        button.container = container;
                        button.load();
                        container.buttons.put(id, button);
                        container.viewsById.put(id, button);
                        // False sends a later removal of this id to the buttons map.
                        container.editableFlags.put(id, false);
                    }
                    else {
                        // Identical to the branch above except for the device default button style
                        // passed to the constructor.
                        AdButton button = new AdButton(container.context, null, android.R.style.Widget_DeviceDefault_Button);
                        button.id = id;
                        button.message = message;
                        button.container = container;
                        button.load();
                        container.buttons.put(id, button);
                        container.viewsById.put(id, button);
                        container.editableFlags.put(id, false);
                    }
                }
                return;
            case 5:
                if (container.matches(message)) {
                    int id = message.data.getIntOrZero("id");
                    View view = container.viewsById.remove(id);
                    TextView text_view;
                    // Boolean.TRUE.equals treats a missing flag (null) like false, so an id with
                    // no recorded flag is looked up among buttons.
                    Boolean editable = container.editableFlags.remove(id);
                    if (Boolean.TRUE.equals(editable)) {
                        text_view = container.textViews.remove(id);
                    }
                    else {
                        text_view = container.buttons.remove(id);
                    }
                    // The view is detached only when both the shared map and the chosen typed map
                    // held the id; otherwise the action and id are reported.
                    if (view != null && text_view != null) {
                        container.removeView(text_view);
                    }
                    else {
                        SdkRuntime.getController().getLogger().report(
                            message.action, String.valueOf(id));
                    }
                }
                return;
            case 6:
                if (container.matches(message)) {
                    int id = message.data.getIntOrZero("id");
                    AdImageView imageView = new AdImageView(container.context);
                    imageView.viewId = id;
                    imageView.adContainer = container;

                    SynchronizedJson data = message.data;
                    imageView.adSessionId = data.getStringOrEmpty("ad_session_id");
                    imageView.offsetX = data.getIntOrZero("x");
                    imageView.offsetY = data.getIntOrZero("y");
                    imageView.width = data.getIntOrZero("width");
                    imageView.height = data.getIntOrZero("height");
                    imageView.filePath = data.getStringOrEmpty("filepath");
                    // The keys dpi, invert_y and wrap_content fill scaleToFit, isModal and
                    // isInteractive respectively.
                    imageView.scaleToFit = AppHelpers.getBoolean(data, "dpi");
                    imageView.isModal = AppHelpers.getBoolean(data, "invert_y");
                    imageView.isInteractive = AppHelpers.getBoolean(data, "wrap_content");
                    // The image is loaded from the file path before any sizing, because the
                    // scaling below reads the drawable's intrinsic size.
                    imageView.setImageURI(Uri.fromFile(new File(imageView.filePath)));
                    
                    // Scaling runs only when requested and a drawable was loaded; otherwise the
                    // raw width, height and offsets are used.
                    if (imageView.scaleToFit && imageView.getDrawable() != null) {
                        float dpi = DensityUtils.getScale();
                        int drawable_height = imageView.getDrawable().getIntrinsicHeight();
                        // Height ends up as about scale times the requested height and width keeps
                        // the image's aspect ratio. For example, scale 2, requested height 50 and
                        // a 100x200 image give 0.5, so height becomes 100 and width 50.
                        float scale = (dpi * imageView.height) / drawable_height;
                        imageView.height = (int)((float)imageView.getDrawable().getIntrinsicHeight() * scale);
                        imageView.width = (int)((float)imageView.getDrawable().getIntrinsicWidth() * scale);
                        // x now marks the right edge, so the view is shifted left by its width;
                        // e.g. x 300 with width 50 becomes 250.
                        imageView.offsetX -= imageView.width;
                        // With isModal the view moves down by its height, otherwise up, e.g. y 400
                        // with height 100 becomes 300 when isModal is false.
                        imageView.offsetY = ((imageView.isModal) ? imageView.offsetY + imageView.height : imageView.offsetY - imageView.height);
                    }
                    imageView.setVisibility(View.INVISIBLE);

                    FrameLayout.LayoutParams params;
                    // With isInteractive the view wraps its content and ignores the computed width
                    // and height, although the adjusted offsets still apply.
                    if (imageView.isInteractive) {
                        params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    else {
                        params = new FrameLayout.LayoutParams(imageView.width, imageView.height);
                    }
                    
                    params.setMargins(imageView.offsetX, imageView.offsetY, 0, 0);
                    params.gravity = Gravity.NO_GRAVITY;
                    
                    container.addView(imageView, params);
                    // Action codes 0 to 2 map to set_visible, set_bounds and set_image, each
                    // registered globally and kept by the container.
                    ViewActionHandler setVisible = new ViewActionHandler(imageView, 0);
                    SdkRuntime.registerHandler("ImageView.set_visible", setVisible);
                    container.messageListeners.add(setVisible);
                    ViewActionHandler setBounds = new ViewActionHandler(imageView, 1);
                    SdkRuntime.registerHandler("ImageView.set_bounds", setBounds);
                    container.messageListeners.add(setBounds);
                    ViewActionHandler setImage = new ViewActionHandler(imageView, 2);
                    SdkRuntime.registerHandler("ImageView.set_image", setImage);
                    container.messageListeners.add(setImage);
                    container.commandNames.add("ImageView.set_visible");
                    container.commandNames.add("ImageView.set_bounds");
                    container.commandNames.add("ImageView.set_image");
                    // Stored in both the image map and the shared id map, which the default branch
                    // checks on removal.
                    container.imageViews.put(id, imageView);
                    container.viewsById.put(id, imageView);
                }
                return;
            default:
                // Any type value other than 0 to 6 lands here and removes an image view, reporting
                // the action and id when either map lacked it.
                if (container.matches(message)) {
                    int id = message.data.getIntOrZero("id");
                    View view = container.viewsById.remove(id);
                    AdImageView imageView = container.imageViews.remove(id);
                    if (view == null || imageView == null) {
                        SdkRuntime.getController().getLogger().report(
                            message.action, String.valueOf(id));
                        
                    }
                    else {
                        container.removeView(imageView);
                    }
                }
        }
    }
}
