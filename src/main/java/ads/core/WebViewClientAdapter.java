package ads.core;

/** The base web view client (BaseWebViewClient) under this name. */
public class WebViewClientAdapter extends BaseWebViewClient {
    public WebViewClientAdapter(WebMessageHost module) {
        super(module, 0);
    }
}
