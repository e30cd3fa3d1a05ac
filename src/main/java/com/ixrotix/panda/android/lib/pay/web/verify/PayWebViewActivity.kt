/*
 * Shows a payment page in a WebView and turns what happens there into an activity result for the
 * caller. The parameters arrive as a parcelable extra, and onCreate sets up the window, title and
 * WebView clients before it loads either a URL or raw HTML. The WebViewClient compares each
 * finished page URL with the configured succeed, return, cancel, declined and app-scheme URLs, and
 * it hands non-web links to other apps or to a market search. Every exit goes through
 * finishWithResult. launchedExternalApp and awaitingResult work together so that returning after
 * an external app counts as success, and onNewIntent also ends with success.
 */
package com.ixrotix.panda.android.lib.pay.web.verify

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import androidx.lifecycle.Lifecycle
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.databinding.ActivityPayWebviewBinding
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.net.URISyntaxException

class PayWebViewActivity : AppCompatActivity() {

    companion object {}

    /**
     * Set in onStop, and only once an external app has been launched. onResume and onNewIntent
     * clear it before they finish with success.
     */
    private var awaitingResult: Boolean = false

    /**
     * Set when shouldOverrideUrlLoading starts another activity and never reset, so every later
     * onStop sets awaitingResult.
     */
    private var launchedExternalApp: Boolean = false

    private val binding by lazy {
        ActivityPayWebviewBinding.inflate(layoutInflater)
    }
    /**
     * Null when the extra is missing. Every use goes through safe calls, so with no params nothing
     * loads, the title stays empty and no URL branch matches.
     */
    private val viewParams: PayWebViewParams? by lazy {
        intent.getParcelableExtra("key_view_params")
    }
    private val chromeClient = object : WebChromeClient() {

        override fun onProgressChanged(
            view: WebView, progress: Int
        ) {
            // Nothing makes the bar visible again, so once a page reaches 100 it stays hidden for
            // later loads.
            if (progress >= 100) {
                binding.pbLoading.visibility = View.GONE
            } else {
                binding.pbLoading.progress = progress
            }
        }

        override fun onReceivedTitle(webView: WebView, receivedTitle: String) {
            super.onReceivedTitle(webView, receivedTitle)
            // The page title replaces the header only when the caller gave a null or empty title.
            if (TextUtils.isEmpty(viewParams?.title)) {
                binding.tvPayTitle.text = receivedTitle
            }
        }
    }
    private val webClient = object : WebViewClient() {

        // A null pattern never matches, so URL params the caller left unset are skipped.
        private fun urlContains(url: String, part: String?): Boolean {
            return part != null && url.contains(part)
        }

        // Null or unlisted error codes fall back to the generic certificate message.
        private fun certErrorMessageId(primaryError: Int?): Int {
            return when (primaryError) {
                SslError.SSL_NOTYETVALID -> WebPayStrings.web_pay_certificate_not_valid
                SslError.SSL_EXPIRED -> WebPayStrings.web_pay_certificate_expired
                SslError.SSL_IDMISMATCH -> WebPayStrings.web_pay_certificate_mismatch
                SslError.SSL_UNTRUSTED -> WebPayStrings.web_pay_certificate_authority_not_trust
                else -> WebPayStrings.web_pay_ssl_certificate_error
            }
        }

        private fun isWebUrl(url: String): Boolean {
            // The "http" prefix also covers "https". Anything else, such as intent: or a custom
            // scheme, goes to external handling.
            return url.startsWith("http") || url.startsWith("javascript")
        }

        private fun handleSslError(handler: SslErrorHandler?, error: SslError?) {
            // When the activity is not resumed, no dialog is shown and the load is cancelled right
            // away.
            if (!isActive()) {
                handler?.cancel()
                return
            }
            val builder = AlertDialog.Builder(this@PayWebViewActivity)
            // Joins the cause-specific text and the continue prompt into one message.
            val message =
                "${getString(certErrorMessageId(error?.primaryError))}${
                    getString(
                        WebPayStrings.web_pay_certificate_continue
                    )
                }"
            builder.setTitle(WebPayStrings.web_pay_ssl_certificate_error_title)
            builder.setMessage(message)
            builder.setPositiveButton(WebPayStrings.web_pay_continue) { di, i ->
                handler?.cancel()
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            builder.setNegativeButton(WebPayStrings.web_pay_cancel) { di, i ->
                handler?.cancel()
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            val dialog = builder.create()
            dialog.show()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (null == url) return
            // The app-scheme check with payType 143 runs first and asks the user instead of
            // finishing. With any other payType, the same URL falls through to the last branch and
            // finishes with success, unless an earlier URL matches first.
            if (urlContains(url, viewParams?.appSchemeUrl) && viewParams?.payType == 143) {
                view?.stopLoading()
                if (view != null) {
                    // The page is replaced with about:blank through each loader before the dialog
                    // opens.
                    TrackInstrument.loadUrl(view, "about:blank")
                    JSHookAop.loadUrl(view, "about:blank")
                    view.loadUrl("about:blank")
                }
                showConfirmDialog()
                return
            }
            // Matching is by substring and in this order, so a URL that contains both succeedUrl
            // and cancelUrl counts as success. URLs that match nothing leave the activity open.
            if (urlContains(url, viewParams?.succeedUrl) || urlContains(
                    url, viewParams?.returnUrl
                )
            ) {
                finishWithSuccess()
            } else if (urlContains(url, viewParams?.cancelUrl)) {
                cancel()
            } else if (urlContains(url, viewParams?.declinedUrl)) {
                val string = getString(WebPayStrings.web_pay_decline_message)
                finishWithResult(100002, string)
            } else if (urlContains(url, viewParams?.appSchemeUrl)) {
                finishWithSuccess()
            }
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            handleSslError(handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load the URL itself. This covers http(s),
            // javascript, null URLs and an activity that is going away.
            if (isFinishing || isDestroyed || null == url || isWebUrl(url)) return false
            val intent = try {
                // URI_INTENT_SCHEME parses intent: URIs. A malformed string is left to the
                // WebView.
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return false
            }
            // The BROWSABLE category and the cleared component and selector keep the parsed intent
            // from naming a target directly, so it resolves only to browsable activities.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val list: MutableList<ResolveInfo> =
                packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_ALL
                )
            return if (CollectionUtils.isNotEmpty(list)) {
                // Set before startActivity so the onStop that follows can set awaitingResult.
                launchedExternalApp = true
                startActivity(intent)
                true
            } else {
                // No app can handle the link: search for its package in the market
                val pkgPackage = intent.`package`
                if (pkgPackage.hasContent()) {
                    val goMarket = Intent(Intent.ACTION_VIEW)
                    goMarket.data = Uri.parse("market://search?q=${pkgPackage}")
                    try {
                        startActivity(goMarket)
                        true
                    } catch (e: ActivityNotFoundException) {
                        // With no market app, returning false leaves the URL to the WebView.
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    private fun loadPageContent() {
        val viewUrl = viewParams?.url
        if (null == viewUrl) return
        // http, https and file: strings load as URLs. Any other string is treated as HTML markup
        // with a null base URL.
        if (viewUrl.startsWith("http") || viewUrl.startsWith("https") || viewUrl.startsWith("file:")) {
            JSHookAop.loadUrl(binding.wvPay, viewUrl)
            binding.wvPay.loadUrl(viewUrl)
        } else {
            JSHookAop.loadDataWithBaseURL(
                binding.wvPay, null, viewUrl, "text/html", "utf-8", null
            )
            binding.wvPay.loadDataWithBaseURL(
                null, viewUrl, "text/html", "utf-8", null
            )
        }
    }

    private fun cancel() {
        val string = getString(WebPayStrings.web_pay_cancel_message)
        // Cancellation reports result code 100003.
        finishWithResult(100003, string)
    }

    /**
     * The code becomes the resultCode, and the message always goes under key_pay_failed_message,
     * even on success (100001).
     */
    private fun finishWithResult(code: Int, message: String?) {
        val intent = Intent()
        intent.putExtra("key_pay_failed_message", message)
        setResult(code, intent)
        finish()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initView() {
        binding.tvPayTitle.text = viewParams?.title
        bindWebView()
    }

    private fun setupWindow() {
        // The light-status-bar flag gives dark icons on the white bar colour set on the next line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = 0xffffffff.toInt()
    }

    private fun bindWebView() {
        configureCookies()
        binding.wvPay.webViewClient = webClient
        binding.wvPay.webChromeClient = chromeClient
    }

    private fun configureCookies() {
        // Cookies, including third-party ones for this WebView, are accepted before any page
        // loads.
        binding.wvPay.requestFocusFromTouch()
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.wvPay, true)
    }

    /**
     * True only while the activity is resumed and neither finishing nor destroyed. Both dialogs
     * check this first.
     */
    private fun isActive(): Boolean {
        return !(isFinishing || isDestroyed || !lifecycle.currentState.isAtLeast(
            Lifecycle.State.RESUMED
        ))
    }

    private fun finishWithSuccess() {
        val string = getString(WebPayStrings.web_pay_success_message)
        finishWithResult(100001, string)
    }

    private fun showConfirmDialog() {
        if (!isActive()) return
        val builder = AlertDialog.Builder(this)
        // The dialog cannot be dismissed, so it closes only through a button, and each button ends
        // the activity with a result.
        builder.setCancelable(false)
        builder.setMessage(WebPayStrings.web_pay_dialog_tip)
        builder.setPositiveButton(
            WebPayStrings.web_pay_dialog_pay_success
        ) { di, i ->
            finishWithSuccess()
            SensorsDataAutoTrackHelper.trackDialog(di, i)
        }
        builder.setNegativeButton(
            WebPayStrings.web_pay_dialog_pay_cancel
        ) { di, i ->
            cancel()
            SensorsDataAutoTrackHelper.trackDialog(di, i)
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onBackPressed() {
        // With null params the comparison is false, so back means cancel.
        if (true == viewParams?.isShowConfirmPayDialogOnBackPressed) {
            showConfirmDialog()
        } else {
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window styling is applied before super.onCreate.
        setupWindow()
        super.onCreate(savedInstanceState)
        // A launch through the hpwalletsdk scheme finishes at once with success, without inflating
        // the layout or loading a page.
        if (null != intent && null != intent.scheme && intent.scheme == "hpwalletsdk") {
            finishWithSuccess()
            return
        }
        setContentView(binding.root)
        initView()
        initListener()
        loadPageContent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any intent delivered here is treated as success. awaitingResult is cleared first so
        // onResume does not report success a second time.
        awaitingResult = false
        finishWithSuccess()
    }

    // Coming back after the activity was stopped by an external payment app counts as a finished payment
    override fun onResume() {
        super.onResume()
        if (awaitingResult) {
            awaitingResult = false
            finishWithSuccess()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops that happen before any external app was launched leave awaitingResult false, so
        // resuming from them does nothing.
        if (launchedExternalApp) awaitingResult = true
    }
}
