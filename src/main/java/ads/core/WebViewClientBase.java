package ads.core;

/** The base web view client (BaseWebViewClient) under this name. */
public class WebViewClientBase extends BaseWebViewClient {
    public WebViewClientBase(WebMessageHost module, int mode) {
        super(module, mode);
    }
}
