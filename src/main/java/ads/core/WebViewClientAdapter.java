package ads.core;

/**
 * The base web view client under this name, as MraidWebViewClient kind 0: it serves its module's
 * MRAID script. PageFinishedHandler, the fullest page-finished client, stands on it.
 */
public class WebViewClientAdapter extends MraidWebViewClient {
    public WebViewClientAdapter(WebMessageHost module) {
        super(module, 0);
    }
}
