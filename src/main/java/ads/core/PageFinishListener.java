/*
 * WebView client that, when a page finishes loading, builds and dispatches a TypedHolder for its
 * host alongside the base class handling. Kind 0 uses code 20 after the base call; any other kind
 * uses code 24 before it.
 */
package ads.core;

import android.webkit.WebView;

import app.core.TypedHolder;

public class PageFinishListener extends BaseWebViewClient {
    public final int kind;
    public final WebMessageHost listener;

    public PageFinishListener(WebMessageHost host, int kind) {
        super(host, 1);
        this.kind = kind;
        this.listener = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch(this.kind) {
            case 0: {
                super.onPageFinished(view, url);
                new TypedHolder(this.listener, 20).dispatch();
                return;
            }
            default: {
                new TypedHolder(this.listener, 24).dispatch();
                super.onPageFinished(view, url);
            }
        }
    }
}
