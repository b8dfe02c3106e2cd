/*
 * Extends MraidWebViewClient so that a finished page load also dispatches a TypedHolder event for
 * the host. For page kind 0, code 20 is sent after the parent's handling. For any other kind, code
 * 24 is sent before it.
 */
package ads.core;

import android.webkit.WebView;

import app.core.TypedHolder;

public class PageFinishedHandler extends MraidWebViewClient {

    public final int pageKind;
    public final WebMessageHost host;

    public PageFinishedHandler(WebMessageHost host, int pageKind) {
        super(host, 0);

        this.pageKind = pageKind;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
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
