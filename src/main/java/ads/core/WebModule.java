package ads.core;

import android.content.Context;

import app.runtime.SdkRuntime;

/**
 * The module (WebMessageHost) under this name; create makes a new one for a container, with the
 * fullest page-finished client (PageFinishedHandler: MRAID script, success reply on page finish).
 */
public class WebModule extends ModuleMessage {
    public WebModule(Context context) {
        super(context);
    }

    public static WebModule create(Context context, ModuleMessage2 message, int viewId, AdContainer container) {
        AdViewer module = new AdViewer(context);
        ModuleRegistry registry = SdkRuntime.getController().getRegistry();
        synchronized (registry) {
            module.moduleId = registry.nextId++;
        }
        module.init(message, viewId, container);
        module.setWebViewClient(new PageFinishedHandler(module, 0));
        module.start();
        return module;
    }
}
