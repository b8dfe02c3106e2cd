package ads.core;

/** The base web view client (BaseWebViewClient) under this name. */
public class BaseWebViewClient2 extends BaseWebViewClient {
    public BaseWebViewClient2(WebMessageHost module, int mode) {
        super(module, mode);
    }
}
