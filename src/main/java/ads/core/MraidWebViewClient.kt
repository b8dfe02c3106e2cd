/*
 * Routes WebView callbacks by kind: kind 1 clears the owner's page-loaded flag at page start and
 * hands page finish and URL overriding to a WebNavigationHandler built on the owner. Kind 0
 * answers requests whose URL ends in mraid.js with the owner's script. Any other kind, and any
 * callback a kind does not handle, falls through to BaseWebViewClient.
 */
package ads.core

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import java.io.ByteArrayInputStream

/**
 * kind picks the behaviour: 0 intercepts mraid.js requests, 1 routes navigation through
 * WebNavigationHandler.
 */
open class MraidWebViewClient(
    private val owner: WebMessageHost,
    private val kind: Int
) : BaseWebViewClient(owner, 0) {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            // Kind 1 skips the base page-start handling and only resets the owner's flag.
            1 -> owner.isPageLoaded = false
            else -> super.onPageStarted(view, url, favicon)
        }
    }
    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            1 -> {
                super.onPageFinished(view, url)
                // Base handling runs first, and a new handler is built on every call, so state
                // between calls lives on owner.
                WebNavigationHandler(owner).handlePageFinished()
            }
            else -> super.onPageFinished(view, url)
        }
    }
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = when (kind) {
        1 -> WebNavigationHandler(owner).shouldOverride(url)
        else -> super.shouldOverrideUrlLoading(view, url)
    }
    final override fun shouldInterceptRequest(view: WebView, url: String?) = when (kind) {
        // Kind 0 never intercepts through this URL-only overload, so mraid.js is served only
        // through the request overload.
        0 -> null
        else -> super.shouldInterceptRequest(view, url)
    }
    final override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        return when (kind) {
            0 -> {
                val reqUrl = request?.url?.toString()
                // Serve the locally held MRAID script instead of loading mraid.js from the network
                if (reqUrl?.endsWith("mraid.js") == true) {
                    // The script is read on each request, so the owner's current value is served.
                    val script = owner.mraidScript
                    val charset = Charsets.UTF_8
                    val stream = ByteArrayInputStream(script.toByteArray(charset))
                    // The charset name given matches the encoding used for the bytes.
                    WebResourceResponse("text/javascript", charset.name(), stream)
                } else null
            }
            else -> super.shouldInterceptRequest(view, request)
        }
    }
}
