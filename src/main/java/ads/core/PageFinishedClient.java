/*
 * Web view client that, once a page finishes loading, dispatches a TypedHolder built from the ad
 * context and 23 before the base handling runs.
 */
package ads.core;

import android.webkit.WebView;

import app.core.TypedHolder;

public final class PageFinishedClient extends BaseWebViewClient
{
    public final AdContext adContext;

    public PageFinishedClient(AdContext adContext)
    {
        super(adContext, 0);
        this.adContext = adContext;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        new TypedHolder(adContext, 23).dispatch();
        super.onPageFinished(view, url);
    }

}
