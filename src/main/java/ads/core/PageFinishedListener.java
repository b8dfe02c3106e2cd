/*
 * Extends BaseWebViewClient, passing 1 to its parent, so that a finished page load also dispatches
 * a TypedHolder event for the host. For page kind 0, code 20 follows the parent's handling. For
 * every other kind, code 24 precedes it.
 */
package ads.core;

import android.webkit.WebView;

import app.core.TypedHolder;

public class PageFinishedListener extends BaseWebViewClient {

    public final int pageKind;
    public final WebMessageHost host;

    public PageFinishedListener(WebMessageHost webMessageHost, int pageKind) {
        super(webMessageHost, 1);

        this.pageKind = pageKind;
        this.host = webMessageHost;
    }

    @Override
    public void onPageFinished(
            WebView webView,
            String url) {

        switch (this.pageKind) {
            case 0:
                super.onPageFinished(webView, url);

                new TypedHolder(this.host, 20).dispatch();
                return;
            default:
                new TypedHolder(this.host, 24).dispatch();

                super.onPageFinished(webView, url);
        }
    }
}
