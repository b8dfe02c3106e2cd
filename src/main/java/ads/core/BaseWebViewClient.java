/*
 * A WebViewClient that tracks its module's page state through the load callbacks.
 */
package ads.core;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The SDK's base web view client: it follows its module's page load.
 */
public class BaseWebViewClient extends WebViewClient {
    public final WebMessageHost module;
    public final int mode;

    public BaseWebViewClient(WebMessageHost module, int mode) {
        this.module = module;
        this.mode = mode;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each new load clears isPageLoaded, so it is true only between a finished load and the
        // next start.
        module.isPageLoaded = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        module.isPageLoaded = true;
        // moduleInitialized is set by the first finished load and is never cleared here.
        module.moduleInitialized = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every link itself rather than handing it to
        // another app.
        return false;
    }
}
