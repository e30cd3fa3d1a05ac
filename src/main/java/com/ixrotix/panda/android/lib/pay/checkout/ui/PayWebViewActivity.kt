/*
 * Shows a payment page in a WebView and turns the page the flow ends on into an activity result.
 * The caller passes PayWebViewParams under KEY_PAY_WEBVIEW_PARAMS, and onCreate attaches the web
 * and chrome clients before it loads either a URL or inline HTML. As each page finishes, its URL
 * is checked against the success, return, cancel and declined patterns in the params. A match
 * finishes with one of the RESULT_PAY_* codes and a message under KEY_PAY_FAILED_MESSAGE. Back
 * navigation always reports a cancel, and links with non-web schemes are handed to other apps.
 */
package com.ixrotix.panda.android.lib.pay.checkout.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixrotix.panda.android.lib.pay.checkout.R
import com.ixrotix.panda.android.lib.pay.checkout.databinding.ActivityCheckoutPayWebviewBinding
import com.ixrotix.panda.android.lib.pay.checkout.ui.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import java.net.URISyntaxException

class PayWebViewActivity : AppCompatActivity() {
    private val binding: ActivityCheckoutPayWebviewBinding by lazy {
        ActivityCheckoutPayWebviewBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Null when the intent carries no parcel under this key; every use is a safe call, so the
     * title stays blank, nothing loads and no page URL ever matches.
     */
    private val params: PayWebViewParams? by lazy {
        intent.getParcelableExtra(KEY_PAY_WEBVIEW_PARAMS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        // The clients are attached in initView before this call, so the first page's progress,
        // title and finish callbacks all reach them.
        loadPage()
    }

    /**
     * Replaces the default finish with a cancel result and message; the back icon routes here too.
     */
    override fun onBackPressed() {
        finishWithResult(RESULT_PAY_CANCEL, getString(R.string.web_pay_cancel_message))
    }

    private fun setupStatusBar() {
        // The light status bar flag draws dark icons, which keeps them visible on the white bar
        // set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }

    private fun initView() {
        // May be null; onReceivedTitle then fills the header from the page.
        binding.tvPayTitle.text = params?.title
        setupWebView()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupWebView() {
        setupCookies()
        binding.wvPay.webViewClient = webClient
        binding.wvPay.webChromeClient = chromeClient
    }

    private fun setupCookies() {
        binding.wvPay.requestFocusFromTouch()
        CookieManager.getInstance().apply {
            this.setAcceptCookie(true)
            // Third-party cookies are accepted for this WebView only, so pages from other domains
            // in the flow can set cookies.
            this.setAcceptThirdPartyCookies(binding.wvPay, true)
        }
    }

    private fun loadPage() {
        params?.url?.let { url ->
            // Anything that is not a web or file address is treated as inline HTML
            if (url.startsWith("http").not() &&
                url.startsWith("https").not() &&
                url.startsWith("file:").not()
            ) {
                // For example, a value starting with "<form" is rendered as UTF-8 HTML with no
                // base URL, while one starting with "file:" goes to loadUrl.
                binding.wvPay.loadDataWithBaseURL(null, url, "text/html", UTF8, null)
            } else {
                binding.wvPay.loadUrl(url)
            }
        }
    }

    private val chromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar is hidden at 100; below that only its progress value changes.
            if (newProgress >= 100) {
                binding.pbLoading.visibility = View.GONE
            } else {
                binding.pbLoading.progress = newProgress
            }
        }

        override fun onReceivedTitle(webView: WebView, title: String) {
            super.onReceivedTitle(webView, title)
            // The page title is used only when the params give none, so a title from the caller
            // always wins.
            if (TextUtils.isEmpty(params?.title)) {
                binding.tvPayTitle.text = title
            }
        }
    }

    private val webClient = object : WebViewClient() {

        private fun isUrlMatch(url: String, pattern: String?): Boolean {
            // This is a substring test: pattern "/done" matches ".../done?id=7". A null pattern
            // never matches, so unset result URLs are ignored.
            return pattern != null && url.contains(pattern)
        }

        // Codes not listed here, and a null error, fall back to the generic SSL message.
        private fun getSSLErrorMessage(errorCode: Int?) = when (errorCode) {
            SslError.SSL_EXPIRED -> R.string.web_pay_certificate_expired
            SslError.SSL_IDMISMATCH -> R.string.web_pay_certificate_mismatch
            SslError.SSL_NOTYETVALID -> R.string.web_pay_certificate_not_valid
            SslError.SSL_UNTRUSTED -> R.string.web_pay_certificate_authority_not_trust
            else -> R.string.web_pay_ssl_certificate_error
        }

        private fun showSSLErrorDialog(handler: SslErrorHandler?, error: SslError?) {
            val dialogBuilder = AlertDialog.Builder(this@PayWebViewActivity)
            // The message is the specific reason followed by the prompt asking whether to
            // continue.
            val msg =
                getString(getSSLErrorMessage(error?.primaryError)) +
                        getString(R.string.web_pay_certificate_continue)
            dialogBuilder.setTitle(R.string.web_pay_ssl_certificate_error_title)
            dialogBuilder.setMessage(msg)
            dialogBuilder.setPositiveButton(R.string.web_pay_continue) { _, _ ->
                handler?.cancel()
            }
            dialogBuilder.setNegativeButton(R.string.web_pay_cancel) { _, _ ->
                handler?.cancel()
            }
            dialogBuilder.create().show()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every SSL error goes to the dialog, whatever its code.
            showSSLErrorDialog(handler, error)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            url ?: return

            // Branches are checked in order, so a URL containing both the success and cancel
            // patterns reports success; a URL matching none leaves the activity open.
            when {
                isUrlMatch(url, params?.succeedUrl) ||
                        isUrlMatch(url, params?.returnUrl) -> {
                    finishWithResult(RESULT_PAY_SUCCESSFUL, getString(R.string.web_pay_success_message))
                }

                isUrlMatch(url, params?.cancelUrl) -> {
                    finishWithResult(RESULT_PAY_CANCEL, getString(R.string.web_pay_cancel_message))
                }

                isUrlMatch(url, params?.declinedUrl) -> {
                    finishWithResult(RESULT_PAY_DECLINE, getString(R.string.web_pay_decline_message))
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Once the activity is finishing or destroyed, the WebView loads the URL itself and no
            // app is launched.
            if (isFinishing || isDestroyed) {
                return false
            }

            // Non-web schemes open in a matching app, or in the market when only the package is known
            if (url != null && !url.startsWith("http") && !url.startsWith("javascript")) {
                val intent = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    // A malformed intent URI is left to the WebView to load.
                    return false
                }
                // Adding BROWSABLE and clearing the component and selector limits the target to
                // activities that accept browsable links, not a component named in the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // MATCH_ALL counts every matching activity; if there is any, the intent is started
                // and the WebView skips the URL.
                val activities = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_ALL
                )
                if (CollectionUtils.hasItems(activities)) {
                    startActivity(intent)
                    return true
                }

                // If no handler exists but the URI names a package, a market search for it opens;
                // package "a.b" gives q=a.b. True is returned whether or not that intent starts.
                val packageName = intent.getPackage()
                if (packageName.hasContent()) {
                    val packageIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://search?q=${packageName}")
                    }
                    try {
                        startActivity(packageIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            }

            // Null, http and javascript URLs, and non-web URLs with no handler and no package,
            // load in the WebView.
            return false
        }
    }


    private fun finishWithResult(code: Int, msg: String) {
        // The message goes under the failed-message key for every code, success included.
        setResult(code, Intent().apply {
            putExtra(KEY_PAY_FAILED_MESSAGE, msg)
        })
        finish()
    }

    companion object {
        const val KEY_PAY_WEBVIEW_PARAMS = "key_view_params"
        const val KEY_PAY_FAILED_MESSAGE = "key_pay_failed_message"

        /**
         * The caller compares the result code against these values rather than the standard
         * Activity codes.
         */
        const val RESULT_PAY_SUCCESSFUL = 100001
        const val RESULT_PAY_DECLINE = 100002
        const val RESULT_PAY_CANCEL = 100003

        private const val UTF8 = "utf-8"
    }
}
