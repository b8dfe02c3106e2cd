/*
 * Runs one deferred action chosen by an integer kind. Each kind casts the shared target and
 * payload fields to the types it expects. Most kinds answer a ModuleMessage: they read fields from
 * its data, act on views, files or the controller, and send a reply built in a SynchronizedJson.
 * Kind 7 builds an AdContainer and registers eight view command handlers on it, and the WebView
 * create and destroy work reads its container back from a ViewCommandHandler target. File kinds 17
 * to 25 all call the file system prepare step first and release the FileManager last, and the
 * default kind checks the heartbeat deadline and reschedules it.
 */
package ads.core;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.logging.AdLog;
import app.core.FileManager;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;
import heartbeat.HeartbeatMessage;

/**
 * The fields are final and set only by the constructors, so one instance always performs the same
 * action. A target or payload that does not match what the kind's branch casts to fails with
 * ClassCastException only when run executes, not at construction.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside the listed cases, including 8 and 11, fall through
     * to the heartbeat handling in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Takes kind, target, payload in that order; the second constructor at the end of the class
     * takes the same three values in reverse order.
     */
    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Target must be an AdView and payload a Context.
     */
    private void addCloseButton() {
        Context context = (Context) this.payload;
        AdView adView = (AdView) this.target;
        adView.closeButton = new CloseButton(adView, context);
        // The button is a square four density units wide. For example, density 2.0 gives 8 pixels,
        // and the int casts truncate fractional sizes.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (adView.density * 4.0f), (int) (adView.density * 4.0f));
        // With a left margin of 0 and a top margin of container height minus the button size, the
        // button sits in the bottom-left corner. For example, a height of 600 and a size of 8 give
        // a top margin of 592. This depends on container.height already being set.
        layoutParams.setMargins(0, adView.container.height - (int) (adView.density * 4.0f), 0, 0);
        layoutParams.gravity = Gravity.NO_GRAVITY;
        adView.container.addView(adView.closeButton, layoutParams);
    }

    /**
     * Target is the ViewCommandHandler whose container will hold the view, and payload is the
     * request. The id from the request becomes the key in both the container's modules and views
     * maps, which destroyWebView later removes together.
     */
    private void createWebView() {
        AdContainer adContainer = ((ViewCommandHandler) this.target).container;
        ModuleMessage moduleMessage = (ModuleMessage) this.payload;
        SynchronizedJson data = moduleMessage.data;
        int id = data.getIntOrZero("id");
        boolean isModule = AppHelpers.getBoolean(data, "is_module");
        AdController controller = SdkRuntime.getController();
        WebMessageHost webModule;
        // A module request reuses a WebMessageHost already registered on the controller under
        // module_id, and only initialises and loads it. Otherwise a new host is created for this
        // container.
        if (isModule) {
            int moduleId = data.getIntOrZero("module_id");
            webModule = (WebMessageHost) controller.modules.get(moduleId);
            // An unknown module_id logs an error and returns before anything is stored or replied
            // to.
            if (webModule == null) {
                AdLog.log(false, ((StringBuilder) AdLog.begin(17, "Module WebView created with invalid id").target).toString(), 0, 0);
                return;
            }
            webModule.init(moduleMessage, id, adContainer);
            webModule.load();
        }
        else
        {
            try {
                webModule = WebMessageHost.create(adContainer.context, moduleMessage, id, adContainer);
            }
            catch (RuntimeException e) {
                TypedHolder holder = new TypedHolder(17);
                holder.appendText(e.toString() + ": during WebView initialization.");
                holder.appendText(" Disabling AdColony.");
                AdLog.log(false, ((StringBuilder) holder.target).toString(), 0, 0);
                controller.disable();
                return;
            }
        }
        // Storing under the same id in both maps keeps them in step, which destroyWebView checks
        // before removing the view.
        adContainer.modules.put(id, webModule);
        adContainer.views.put(id, webModule);
        SynchronizedJson response = new SynchronizedJson();
        // Both reply keys carry the same module id.
        AppHelpers.putInteger(webModule.getModuleId(), response, "module_id");
        AppHelpers.putInteger(webModule.getModuleId(), response, "mraid_module_id");
        moduleMessage.reply(response).send();
    }

    /**
     * Removes the entry for the requested id from both maps before checking either one, so a view
     * present in only one map is still dropped from it.
     */
    private void destroyWebView() {
        AdContainer adContainer = ((ViewCommandHandler) this.target).container;
        ModuleMessage moduleMessage = (ModuleMessage) this.payload;
        int id = moduleMessage.data.getIntOrZero("id");
        AdController controller = SdkRuntime.getController();
        View view = adContainer.views.remove(Integer.valueOf(id));
        WebMessageHost webModule = adContainer.modules.remove(Integer.valueOf(id));
        // If either map lacked the id, failure is reported against the request's reply id with the
        // id as text, and no view is detached.
        if (webModule == null || view == null) {
            String message = String.valueOf(id);
            AdStore.reportFailure(moduleMessage.replyId, message);
        } else {
            // Only hosts that are also Listeners are unregistered from the module registry; every
            // host is detached from the container.
            if (webModule instanceof Listener) {
                // Tell module registry the listener is being removed
                ModuleRegistry moduleRegistry = controller.getRegistry();
                moduleRegistry.remove(webModule.getModuleId());
            }
            adContainer.removeView(webModule);
        }
    }

    /**
     * Target is a WebMessageHost and payload a string that is spliced unquoted into the script as
     * the argument to ADC3_update. The host's authToken goes in as a quoted second argument.
     * Nothing is evaluated while the host has messages disabled.
     */
    private final void dispatchUpdate() {
        WebMessageHost adModule = (WebMessageHost) this.target;
        if (adModule.getEnableMessages()) {
            String messages = (String) this.payload;
            adModule.evaluate("NativeLayer.dispatch_messages(ADC3_update(" + messages + "), '" + adModule.authToken + "');");
        }
    }

    /**
     * Payload is a callback key on the controller. Any RuntimeException from the lookup or the
     * dispose is discarded, so a missing controller or entry does nothing.
     */
    private void disposeCallback() {
        try {
            AdLog.dispose(SdkRuntime.getController().callbacks.get((String) this.payload));
        } catch (RuntimeException e) {
        }
    }

    @Override
    public final void run() {
        AdContainer container;
        // Shared by the branches that log through TypedHolder.logReport.
        LogOptions options = LogOptions.defaults;
        switch (this.kind) {
            case 0:
                disposeCallback();
                return;
            case 1:
                addCloseButton();
                return;
            case 2:
                createWebView();
                return;
            case 3:
                destroyWebView();
                return;
            case 4:
                dispatchUpdate();
                return;
            case 5:
                // Kinds 5 and 6 do the same work: they look up the ad by the request's id in the
                // holder's AdStore and dispose it.
                AdLog.dispose(((AdStoreHolder) this.target).adStore.ads.get(((ModuleMessage) this.payload).data.getStringOrEmpty("id")));
                return;
            case 6:
                AdLog.dispose(((AdStoreHolder) this.target).adStore.ads.get(((ModuleMessage) this.payload).data.getStringOrEmpty("id")));
                return;
            // Builds a container for an ad session. Nothing happens, not even a reply, when
            // SdkRuntime.appContext is null.
            case 7: {
                AdStore adStore = ((AdStoreHolder) this.target).adStore;
                ModuleMessage moduleMessage = (ModuleMessage) this.payload;
                Context appContext = SdkRuntime.appContext;
                if (appContext != null) {
                    SynchronizedJson json = moduleMessage.data;
                    String sessionId = json.getStringOrEmpty("ad_session_id");
                    // The application context is used rather than the stored one, so the container
                    // is not tied to a shorter-lived context.
                    Context context = appContext.getApplicationContext();
                    container = new AdContainer(context);
                    container.scale = 0.0f;
                    container.alpha = 0.0;
                    container.offsetX = 0;
                    container.offsetY = 0;
                    container.context = context;
                    container.adSessionId = sessionId;
                    // Opaque black by default; the transparent flag below replaces it with fully
                    // transparent colour 0.
                    container.setBackgroundColor(0xff000000);
                    container.headers = new HashMap<>();
                    container.messages = new HashMap<>();
                    container.modules = new HashMap<>();
                    container.strings = new HashMap<>();
                    container.params = new HashMap<>();
                    container.values = new HashMap<>();
                    container.views = new HashMap<>();
                    container.handlers = new ArrayList<>();
                    container.handlerNames = new ArrayList<>();
                    if (AppHelpers.getBoolean(json, "transparent")) {
                        container.setBackgroundColor(0);
                    }
                    container.containerId = json.getIntOrZero("id");
                    container.width = json.getIntOrZero("width");
                    container.height = json.getIntOrZero("height");
                    container.moduleId = json.getIntOrZero("module_id");
                    container.viewabilityEnabled = AppHelpers.getBoolean(json, "viewability_enabled");
                    // Only container id 1 starts out fullscreen, and the reply branch below clears
                    // the flag again unless the requested width was 0.
                    container.fullscreen = container.containerId == 1;
                    // A request with both width and height at 0 takes its size from the current
                    // orientation's screen rectangle. Any other size, including one zero
                    // dimension, is applied as fixed layout params.
                    if (container.width == 0 && container.height == 0) {
                        Rect rect;
                        if (container.landscape) {
                            rect = DensityUtils.landscapeRect();
                        }
                        else
                        {
                            rect = DensityUtils.portraitRect();
                        }
                        container.width = rect.width();
                        container.height = rect.height();
                    }
                    else {
                        container.setLayoutParams(new FrameLayout.LayoutParams(container.width, container.height));
                    }
                    // Each handler's index, 0 to 7, matches the position of its name in
                    // handlerNames. The two lists are filled in the same order, so entry i of
                    // handlers pairs with entry i of handlerNames.
                    ViewCommandHandler videoViewCreate = new ViewCommandHandler(container, 0);
                    SdkRuntime.registerHandler("VideoView.create", videoViewCreate);
                    container.handlers.add(videoViewCreate);
                    ViewCommandHandler videoViewDestroy = new ViewCommandHandler(container, 1);
                    SdkRuntime.registerHandler("VideoView.destroy", videoViewDestroy);
                    container.handlers.add(videoViewDestroy);
                    ViewCommandHandler webViewCreate = new ViewCommandHandler(container, 2);
                    SdkRuntime.registerHandler("WebView.create", webViewCreate);
                    container.handlers.add(webViewCreate);
                    ViewCommandHandler webViewDestroy = new ViewCommandHandler(container, 3);
                    SdkRuntime.registerHandler("WebView.destroy", webViewDestroy);
                    container.handlers.add(webViewDestroy);
                    ViewCommandHandler textViewCreate = new ViewCommandHandler(container, 4);
                    SdkRuntime.registerHandler("TextView.create", textViewCreate);
                    container.handlers.add(textViewCreate);
                    ViewCommandHandler textViewDestroy = new ViewCommandHandler(container, 5);
                    SdkRuntime.registerHandler("TextView.destroy", textViewDestroy);
                    container.handlers.add(textViewDestroy);
                    ViewCommandHandler imageViewCreate = new ViewCommandHandler(container, 6);
                    SdkRuntime.registerHandler("ImageView.create", imageViewCreate);
                    container.handlers.add(imageViewCreate);
                    ViewCommandHandler imageViewDestroy = new ViewCommandHandler(container, 7);
                    SdkRuntime.registerHandler("ImageView.destroy", imageViewDestroy);
                    container.handlers.add(imageViewDestroy);
                    container.handlerNames.add("VideoView.create");
                    container.handlerNames.add("VideoView.destroy");
                    container.handlerNames.add("WebView.create");
                    container.handlerNames.add("WebView.destroy");
                    container.handlerNames.add("TextView.create");
                    container.handlerNames.add("TextView.destroy");
                    container.handlerNames.add("ImageView.create");
                    container.handlerNames.add("ImageView.destroy");
                    // The VideoView is added hidden so the container always has one available
                    // before any video is requested.
                    container.videoView = new VideoView(container.context);
                    container.videoView.setVisibility(View.GONE);
                    container.addView(container.videoView);
                    container.setClipToPadding(false);
                    // Viewability tracking starts after a 200 ms delay and is passed the request's
                    // advanced_viewability flag.
                    if (container.viewabilityEnabled) {
                        boolean advanced = AppHelpers.getBoolean(moduleMessage.data, "advanced_viewability");
                        AsyncUtils.schedule(200L, new VisibilityTask(2, container, advanced));
                    }
                    // The container is registered under the session id before the reply, so kind 9
                    // can find it even when failure is reported.
                    adStore.adContainers.put(sessionId, container);
                    // Failure is reported only when the request had width 0 and the store has no
                    // ad for this session. Every other case replies with success.
                    if (json.getIntOrZero("width") == 0 && !adStore.ads.containsKey(sessionId)) {
                        AdLog.dispose(adStore.ads.get(sessionId));
                        AdStore.reportFailure(moduleMessage.replyId, sessionId);
                    } else {
                        // For example, container id 1 with width 0 stays fullscreen, but container
                        // id 1 with width 320 becomes non-fullscreen.
                        container.fullscreen &= json.getIntOrZero("width") == 0;
                        SynchronizedJson response = new SynchronizedJson();
                        AppHelpers.putBoolean(response, "success", true);
                        moduleMessage.reply(response).send();
                    }
                }
                return;
            }
            // Looks up the container made by kind 7 for the session and attaches it through the
            // store, or reports failure with the session id.
            case 9: {
                AdStore adStore = ((AdStoreHolder) this.target).adStore;
                ModuleMessage moduleMessage = (ModuleMessage) this.payload;
                String sessionId = moduleMessage.data.getStringOrEmpty("ad_session_id");
                container = adStore.adContainers.get(sessionId);
                if (container == null) {
                    AdStore.reportFailure(moduleMessage.replyId, sessionId);
                } else {
                    adStore.attachContainer(container);
                }
                return;
            }
            // Builds a Controller.create message by hand rather than receiving one. The device
            // info is tagged with the android OS name, and a file path is set under the file
            // system root.
            case 10: {
                SynchronizedJson info = (SynchronizedJson) SdkRuntime.getController().getInfo().data;
                SynchronizedJson jsOut = new SynchronizedJson();
                AppHelpers.putString(info, "os_name", "android");
                AppHelpers.putString(jsOut, "filepath", SdkRuntime.getController().getFileSystem().path + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                AppHelpers.putObject(jsOut, "info", info);
                AppHelpers.putInteger(0, jsOut, "m_origin");
                // Takes the next id from the registry and post-increments it, so each created
                // controller message gets a distinct m_id.
                AppHelpers.putInteger(((ModuleRegistry) this.target).nextId++, jsOut, "m_id");
                AppHelpers.putString(jsOut, "m_type", "Controller.create");
                ModuleMessage createMessage = new ModuleMessage(jsOut);
                try {
                    // Payload must be a Context. A RuntimeException while starting the AdContext
                    // is only logged here, and the controller stays enabled.
                    new AdContext((Context) this.payload, 1, createMessage).start();
                }
                catch (RuntimeException e) {
                    TypedHolder holder = new TypedHolder(17);
                    holder.appendText(e.toString() + ": during WebView initialization.");
                    holder.appendText(" Disabling AdColony.");
                    holder.logReport(options);
                }
                return;
            }
            case 12: {
                new JSONObject();
                new JSONObject();
                AdLog.dispose(this.target);
                throw null;
            }
            case 13: {
                // Replies to the DeviceInfoTask's original message with the updates passed in as
                // payload.
                DeviceInfoTask deviceInfoTask = (DeviceInfoTask) this.target;
                SynchronizedJson dmuUpdates = (SynchronizedJson) this.payload;
                deviceInfoTask.message.reply(dmuUpdates).send();
                return;
            }
            case 14: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // The showing flag is set before show() returns, so it is already true while the
                // dialog is being displayed.
                dialogHolder.showing = true;
                dialogHolder.dialog = ((AlertDialog.Builder) this.payload).show();
                return;
            }
            case 15: {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ActionListener listener = (ActionListener) this.payload;
                listenerHolder.listeners.add(listener);
                return;
            }
            // Closes the AdContext passed as payload, then starts the controller's module
            // registry, in that order.
            case 16: {
                AdContext adContext = (AdContext) this.payload;
                adContext.close();
                ((AdController) this.target).getRegistry().start();
                return;
            }
            // Writes the data string to filepath, using utf8 only when the encoding field is
            // exactly "utf8". An IOException becomes a success=false reply.
            case 17: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                SynchronizedJson request = message.data;
                String filepath = request.getStringOrEmpty("filepath");
                String data = request.getStringOrEmpty("data");
                boolean isUtf8 = request.getStringOrEmpty("encoding").equals("utf8");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    FileManager.write(filepath, data, isUtf8);
                    AppHelpers.putBoolean(response, "success", true);
                    message.reply(response).send();
                }
                catch (IOException e) {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                // Released on both the success and failure paths, like every file kind below.
                FileManager.release(fileHandler.fileManager);
                return;
            }
            case 18: {
                // Replies success true or false according to what FileManager.delete returns for
                // the path.
                ModuleMessage message = (ModuleMessage) this.payload;
                String filepath = message.data.getStringOrEmpty("filepath");
                File file = new File(filepath);
                FileHandler fileHandler = (FileHandler) this.target;
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                if (FileManager.delete(file)) {
                    AdLog.replyWith(response, "success", true, message, response);
                } else {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            // Lists a directory. File.list returns null for a missing path or a non-directory, and
            // that case becomes a failure reply.
            case 19: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                String filepath = message.data.getStringOrEmpty("filepath");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                String[] fileNames = new File(filepath).list();
                if (fileNames != null) {
                    TypedHolder jsonArray = AppHelpers.createJsonArray();
                    for (String fileName : fileNames) {
                        SynchronizedJson entry = new SynchronizedJson();
                        AppHelpers.putString(entry, "filename", fileName);
                        // The child name is appended directly, so the is_folder check finds the
                        // child only when the requested path already ends with a separator.
                        String filePath = filepath + fileName;
                        if (new File(filePath).isDirectory()) {
                            AppHelpers.putBoolean(entry, "is_folder", true);
                        } else {
                            AppHelpers.putBoolean(entry, "is_folder", false);
                        }
                        jsonArray.addJsonObject(entry);
                    }
                    AppHelpers.putBoolean(response, "success", true);
                    AppHelpers.putArray(response, "entries", jsonArray);
                    message.reply(response).send();
                } else {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            case 20: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                SynchronizedJson request = message.data;
                String filepath = request.getStringOrEmpty("filepath");
                String encoding = request.getStringOrEmpty("encoding");
                // The null check is extra, because the "utf8" comparison alone decides isUtf8.
                boolean isUtf8 = (encoding != null && encoding.equals("utf8"));
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    // Returns the whole file content as the data string.
                    StringBuilder sb = FileManager.read(filepath, isUtf8);
                    AppHelpers.putBoolean(response, "success", true);
                    AppHelpers.putString(response, "data", sb.toString());
                    message.reply(response).send();
                } catch (IOException e) {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            case 21: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                SynchronizedJson request = message.data;
                String oldPath = request.getStringOrEmpty("filepath");
                String newPath = request.getStringOrEmpty("new_filepath");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    // renameTo returns false instead of throwing in most failure cases, so both
                    // outcomes are sent as normal replies; the catch handles anything it does
                    // throw.
                    boolean result = new File(oldPath).renameTo(new File(newPath));
                    if (result) {
                        AppHelpers.putBoolean(response, "success", true);
                        message.reply(response).send();
                    } else {
                        AppHelpers.putBoolean(response, "success", false);
                        message.reply(response).send();
                    }
                } catch (Exception e) {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            case 22: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                String filepath = message.data.getStringOrEmpty("filepath");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    // Success means the check ran; the answer itself is carried in result. If the
                    // check throws, the reply carries result false and success false.
                    AppHelpers.putBoolean(response, "result", new File(filepath).exists());
                    AppHelpers.putBoolean(response, "success", true);
                    message.reply(response).send();
                } catch (Exception e) {
                    AppHelpers.putBoolean(response, "result", false);
                    AdLog.replyWith(response, "success", false, message, response);
                    e.printStackTrace();
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            // Reads a byte range, optionally gunzips it, and returns it as data or writes it to
            // output_filepath.
            case 23: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                SynchronizedJson request = message.data;
                String srcFilepath = request.getStringOrEmpty("filepath");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    int offset = request.getIntOrZero("offset");
                    int size = request.getIntOrZero("size");
                    boolean gunzipSlice = AppHelpers.getBoolean(request, "gunzip");
                    String dstFilepath = request.getStringOrEmpty("output_filepath");
                    FileInputStream fis = new FileInputStream(srcFilepath);
                    BoundedInputStream boundedStream = new BoundedInputStream();
                    InputStream inputStream = boundedStream;
                    boundedStream.source = fis;
                    // Skipping goes directly through fis and the limit is set afterwards, so the
                    // skipped bytes never pass through boundedStream. For example, offset 100 and
                    // size 50 skip bytes 0 to 99 and leave the bounded stream to cover the slice
                    // from byte 100.
                    int skippedBytesLeft = offset;
                    while (skippedBytesLeft > 0) {
                        skippedBytesLeft -= (int) fis.skip(skippedBytesLeft);
                    }
                    boundedStream.limit = size;
                    if (gunzipSlice) {
                        // When gunzip is set, the bounded slice is treated as a complete gzip
                        // stream, so the reported size is the decompressed length.
                        inputStream = new GZIPInputStream(inputStream, 1024);
                    }
                    byte[] buf = new byte[1024];
                    // An empty output path means the bytes are returned inline in the reply.
                    if (dstFilepath.equals("")) {
                        StringBuilder sb = new StringBuilder(inputStream.available());
                        while (true) {
                            int n = inputStream.read(buf, 0, 1024);
                            if (n < 0) { break; }
                            // ISO-8859-1 maps each byte to exactly one char, so the StringBuilder
                            // length equals the number of bytes read. For example, 1500 bytes
                            // arrive as chunks of 1024 and 476 and give a size of 1500.
                            sb.append(new String(buf, 0, n, "ISO-8859-1"));
                        }
                        AppHelpers.putInteger(sb.length(), response, "size");
                        AppHelpers.putString(response, "data", sb.toString());
                    } else {
                        // Stream data to the output file
                        FileOutputStream outputStream = new FileOutputStream(dstFilepath);
                        // Counts bytes as they are written, so size reports the bytes in the
                        // output file rather than the bytes consumed from the source.
                        int bytesWritten = 0;
                        while (true) {
                            int bytesRead = inputStream.read(buf, 0, 1024);
                            if (bytesRead < 0) { break; }
                            outputStream.write(buf, 0, bytesRead);
                            bytesWritten += bytesRead;
                        }
                        outputStream.close();
                        AppHelpers.putInteger(bytesWritten, response, "size");
                    }
                    inputStream.close();
                    AppHelpers.putBoolean(response, "success", true);
                    message.reply(response).send();
                } catch (IOException e) {
                    AdLog.replyWith(response, "success", false, message, response);
                } catch (OutOfMemoryError e) {
                    TypedHolder holder = new TypedHolder(17);
                    holder.appendText("Out of memory error - disabling AdColony.");
                    holder.logReport(options);
                    SdkRuntime.getController().disable();
                    AdLog.replyWith(response, "success", false, message, response);
                }

                FileManager.release(fileHandler.fileManager);
                return;
            }
            // Splits a bundle file into separate files named by bundle_filenames under filepath.
            // On success it deletes the bundle and returns the per-file sizes.
            case 24: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                SynchronizedJson request = message.data;
                String tgtPath = request.getStringOrEmpty("filepath");
                String bundlePath = request.getStringOrEmpty("bundle_path");
                TypedHolder bundleFilenames = AppHelpers.getArrayOrEmpty(request, "bundle_filenames");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                unpack: {
                    try {
                        File file = new File(bundlePath);
                        RandomAccessFile raFile = new RandomAccessFile(file, "r");
                        byte[] buf = new byte[32];
                        // The header is two ints, 8 bytes; the first is read and ignored and the
                        // second is the entry count.
                        raFile.readInt();
                        int bundleCount = raFile.readInt();
                        TypedHolder fileSizes = new TypedHolder(18);
                        byte[] readBuf = new byte[1024];
                        for (int i = 0; i < bundleCount; i++) {
                            // Each table entry is 44 bytes: a 32-byte field, an unused int, then
                            // the file offset and the length. For example, entry 2 starts at 2 *
                            // 44 + 8 = 96, and offset and length sit at 136 and 140.
                            raFile.seek(i * 44 + 8);
                            raFile.read(buf);
                            raFile.readInt();
                            int fileOffset = raFile.readInt();
                            int fileLength = raFile.readInt();
                            fileSizes.addInt(fileLength);
                            String filename;
                            try {
                                // Entry i takes its name from index i of the filenames array. A
                                // missing name stops the unpack with a failure reply, and files
                                // already written stay in place.
                                filename = tgtPath + ((JSONArray) bundleFilenames.target).get(i);
                            } catch (JSONException e) {
                                TypedHolder holder = new TypedHolder(17);
                                holder.appendText("Couldn't extract file name at index ");
                                holder.appendInt(i);
                                holder.appendText(" unpacking ad unit bundle at ");
                                holder.appendText(bundlePath);
                                holder.logReport(options);
                                AppHelpers.putBoolean(response, "success", false);
                                message.reply(response).send();
                                raFile.close();
                                // Leaving the labelled block skips the success reply but still
                                // reaches the FileManager release below.
                                break unpack;
                            }

                            raFile.seek(fileOffset);
                            FileOutputStream outputStream = new FileOutputStream(filename);
                            // The copy runs in 1024-byte chunks plus a remainder. For example, a
                            // length of 2500 gives 2 full chunks and 452 remaining bytes.
                            int chunks = fileLength / 1024;
                            int chunkRemainder = fileLength % 1024;
                            for (int j = 0; j < chunks; j++) {
                                raFile.read(readBuf, 0, 1024);
                                outputStream.write(readBuf, 0, 1024);
                            }
                            raFile.read(readBuf, 0, chunkRemainder);
                            outputStream.write(readBuf, 0, chunkRemainder);
                            outputStream.close();
                        }

                        raFile.close();
                        // The bundle is deleted only after every entry has been written.
                        file.delete();
                        AppHelpers.putBoolean(response, "success", true);
                        AppHelpers.putArray(response, "file_sizes", fileSizes);
                        message.reply(response).send();
                    } catch (IOException e) {
                        TypedHolder holder = new TypedHolder(17);
                        holder.appendText("Failed to find or open ad unit bundle at path: ");
                        holder.appendText(bundlePath);
                        AdLog.log(true, ((StringBuilder) holder.target).toString(), 0, 0);
                        AdLog.replyWith(response, "success", false, message, response);
                    } catch (OutOfMemoryError e) {
                        TypedHolder holder = new TypedHolder(17);
                        holder.appendText("Out of memory error - disabling AdColony.");
                        holder.logReport(options);
                        SdkRuntime.getController().disable();
                        AdLog.replyWith(response, "success", false, message, response);
                    }
                }
                FileManager.release(fileHandler.fileManager);
                return;
            }
            case 25: {
                FileHandler fileHandler = (FileHandler) this.target;
                ModuleMessage message = (ModuleMessage) this.payload;
                String filepath = message.data.getStringOrEmpty("filepath");
                SdkRuntime.getController().getFileSystem().prepare();
                SynchronizedJson response = new SynchronizedJson();
                try {
                    File file = new File(filepath);
                    // mkdir creates only the last path element, so a missing parent directory
                    // gives a failure reply rather than creating the chain.
                    boolean mkDirResult = file.mkdir();
                    if (mkDirResult) {
                        AppHelpers.putBoolean(response, "success", true);
                        message.reply(response).send();
                    } else {
                        AppHelpers.putBoolean(response, "success", false);
                        message.reply(response).send();
                    }
                } catch (Exception e) {
                    AdLog.replyWith(response, "success", false, message, response);
                }
                FileManager.release(fileHandler.fileManager);
                break;
            }
            default: {
                // Target is the HeartbeatTask and payload the HeartbeatMessage being waited on.
                // Clearing scheduled first marks that no run is pending while this one decides
                // what to do next.
                HeartbeatTask heartbeatTask = (HeartbeatTask) this.target;
                heartbeatTask.scheduled = null;
                if (SdkRuntime.isHeartbeatActive()) {
                    AdController controller = SdkRuntime.getController();
                    HeartbeatMessage heartbeatMessage = (HeartbeatMessage) this.payload;
                    long now = System.currentTimeMillis();
                    // Clamps negative time left to 0. For example, a deadline 50 ms in the past
                    // gives 0 and counts as a timeout, while one 1000 ms ahead gives 1000 and does
                    // not.
                    long remaining = heartbeatMessage.deadline - now;
                    if (remaining <= 0) {
                        remaining = 0;
                    }
                    // A timeout with the heartbeat enabled disposes every ad in the store and
                    // resets the heartbeat. It then records the timeout, interval and last reply
                    // before rescheduling.
                    if (remaining == 0 && controller.heartbeat.enabled) {
                        for (Object ad : controller.adStore.ads.values()) {
                            AdLog.dispose(ad);
                        }
                        controller.resetHeartbeat();
                        TypedHolder builder = new TypedHolder(17);
                        builder.appendText("Controller heartbeat timeout occurred. ");
                        builder.appendText("Timeout set to: " + heartbeatMessage.timeout + " ms. ");
                        builder.appendText("Interval set to: " + controller.heartbeatInterval + " ms. ");
                        builder.appendText("Heartbeat last reply: ");
                        TypedHolder lastReply = (TypedHolder) heartbeatTask.lastReply;
                        if (lastReply != null) {
                            ((StringBuilder) builder.target).append(lastReply.toString());
                        } else {
                            ((StringBuilder) builder.target).append("null");
                        }
                        String logMessage = ((StringBuilder) builder.target).toString();
                        SdkRuntime.getController().getRegistry().record(true, logMessage, 0, 0);
                        heartbeatTask.reschedule();
                    }
                    else if (controller.paused) {
                        heartbeatTask.reschedule();
                    }
                    else
                    {
                        // In the normal case the task's runnable runs again after the controller's
                        // heartbeat interval.
                        AsyncUtils.schedule(controller.heartbeatInterval, (Runnable) heartbeatTask.task);
                    }
                }
                return;
            }
        }
    }

    /**
     * Same fields as the first constructor, but the arguments come in payload, target, kind order.
     */
    public ActionRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
