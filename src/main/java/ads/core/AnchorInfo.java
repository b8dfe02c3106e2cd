package ads.core;

/** The base web view client (BaseWebViewClient) under this name. */
public class AnchorInfo extends BaseWebViewClient {
    public AnchorInfo(WebMessageHost module, int mode) {
        super(module, mode);
    }
}
