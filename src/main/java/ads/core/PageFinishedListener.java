package ads.core;

import android.webkit.WebView;

import app.core.TypedHolder;

public class PageFinishedListener extends BaseWebViewClient {

    public final int pageKind;
    public final WebMessageHost host;

    public PageFinishedListener(WebMessageHost webMessageHost, int pageKind) {
        // The parent gets the fixed argument 1 with the host.
        super(webMessageHost, 1);

        this.pageKind = pageKind;
        this.host = webMessageHost;
    }

    @Override
    public void onPageFinished(
            WebView webView,
            String url) {

        // Kind 0 calls the parent first and then dispatches; other kinds dispatch first.
        int pageKind = this.pageKind;
        WebMessageHost webMessageHost = this.host;

        switch (pageKind) {
            case 0:
                super.onPageFinished(webView, url);

                new TypedHolder(webMessageHost, 20).dispatch();
                return;
            default:
                new TypedHolder(webMessageHost, 24).dispatch();

                super.onPageFinished(webView, url);
        }
    }
}
