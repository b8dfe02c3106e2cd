/*
 * Tracks a module's page for the web view client: a finished load marks the module's page loaded,
 * and no URL is ever taken over.
 */
package ads.core;

/** Page finish and navigation of a module's page, for MraidWebViewClient kind 1. */
public final class WebNavigationHandler {
    public final WebMessageHost module;

    public WebNavigationHandler(WebMessageHost module) {
        this.module = module;
    }

    public void handlePageFinished() {
        module.isPageLoaded = true;
    }

    /** The module's page stays in its web view: nothing is taken over. */
    public boolean shouldOverride(String url) {
        return false;
    }
}
