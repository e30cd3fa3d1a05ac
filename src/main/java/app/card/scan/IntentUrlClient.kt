/*
 * Intercepts web view navigation so that links with the intent scheme, or with the configured
 * scheme, open as Android intents instead of loading in the page. Links are parsed into intents
 * with the explicit component and selector cleared, so the system picks the target from the rest
 * of the intent. Intent links open a matching app, or else their browser_fallback_url.
 * Configured-scheme links finish the owning activity before launching. Returning false lets the
 * web view load the URL itself.
 */
package app.card.scan

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.constants2.PackageUtils
import java.lang.ref.WeakReference
import java.net.URISyntaxException
import jp.alverex.androidapp.dalnenor.activity.internal.DalnenorWebProcessorActivity

class IntentUrlClient(
    private val scheme: String?,
    private val weakListener: WeakReference<DalnenorWebProcessorActivity>,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null || view == null) {
            return false
        }
        val uri = request.url ?: return false
        // A null request, view, URL or scheme falls through to false, so the page loads normally.
        when (uri.scheme ?: return false) {
            "intent" -> {
                val context = view.context
                val intent = parseUriIntent(uri) ?: return false
                // The browsable category limits resolution to activities that accept links from a
                // browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                if (PackageUtils.isIntentResolvable(intent, context)) {
                    context.startActivity(intent)
                    return true
                }
                // Fallback if available
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null) {
                    val fallbackIntent = Intent(Intent.ACTION_VIEW)
                    fallbackIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    fallbackIntent.data = Uri.parse(fallbackUrl)
                    context.startActivity(fallbackIntent)
                    return true
                }
                return false
            }
            // Only reached for schemes other than intent; a null configured scheme never matches,
            // because uri.scheme is non-null here.
            scheme -> {
                val context = view.context
                val intent = parseUriIntent(uri) ?: return false
                if (PackageUtils.isIntentResolvable(intent, context)) {
                    val owner = weakListener.get()
                    // The owner is held weakly, so if it is already gone the intent is still
                    // started.
                    owner?.finish()
                    context.startActivity(intent)
                    return true
                }
            }
        }
        return false
    }

    // A malformed link gives null and is left to the web view.
    private fun parseUriIntent(uri: Uri): Intent? {
        val intent = try {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return null
        }
        intent.component = null
        intent.selector = null
        return intent
    }
}
