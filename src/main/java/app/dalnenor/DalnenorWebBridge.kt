/*
 * Connects a payment callback to a WebView page. The card flow's callbacks either launch
 * coroutines on the main dispatcher with the payment id and token, run JavaScript on the page,
 * open a URL in another activity, or resume a waiting continuation with a result. The caller sets
 * webView, cardInput and continuation before the callbacks arrive.
 */
package app.dalnenor

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.card.scan.PaymentCallback
import jp.alverex.androidapp.dalnenor.DalnenorResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.model.CardData
import pay.model.PaymentCommon

class DalnenorWebBridge(val paymentData: PaymentCommon) : PaymentCallback {
    var webView: WebView? = null
    var cardInput: CardData? = null
    var continuation: Continuation<DalnenorResult>? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        private fun evaluateJs(
            bridge: DalnenorWebBridge,
            javascript: String,
        ) {
            // Posting to the main looper lets callbacks from any thread reach the WebView, whose
            // methods must run on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                bridge.webView?.evaluateJavascript(javascript, null)
            }
        }
    }

    override fun onCompleted(token: String) {
        val paymentId = paymentData.id
        scope.launch {
            captureCoroutine(paymentId, token, this@DalnenorWebBridge)
        }
    }

    // Hands the entered card data to the page's JavaScript callback.
    override fun onFailed(callbackEvent: String) {
        // Without entered card data the page callback is never called.
        val cardInput = this.cardInput ?: return
        // Whitespace is stripped from the number, so "4242 4242" becomes "42424242".
        val params: Map<String, String> =
            mapOf(
                "cardNumber" to Regex("\\s").replace(cardInput.number, ""),
                "cardExpiryYear" to cardInput.expYear.toString(),
                "cardExpiryMonth" to cardInput.expMonth.toString(),
                "cardCvc" to cardInput.cvc,
            )
        val payload = JSONObject(params)
        // quote escapes the event name into a valid JS string key, so event done yields
        // $dalnenor["done"]({...}).
        val js = "\$dalnenor[${JSONObject.quote(callbackEvent)}]($payload)"
        evaluateJs(this, js)
    }

    override fun onPending(url: String) {
        // Without a WebView there is no context to start the activity from.
        if (webView == null) return

        val deepLink = Uri.parse(url)
        val intent =
            Intent(Intent.ACTION_VIEW, deepLink).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                // NEW_TASK allows starting from a context that may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        webView?.context?.startActivity(intent)
    }

    override fun onResult(result: DalnenorResult) {
        completeWithResult(result)
        continuation?.resume(result)
    }

    override fun onCancelled(token: String) {
        val paymentId = paymentData.id
        scope.launch {
            confirmCoroutine(paymentId, token, this@DalnenorWebBridge)
        }
    }

    fun completeWithResult(result: DalnenorResult) {
        continuation?.resume(result)
        // Clearing after resume turns later calls into no-ops instead of resuming twice.
        continuation = null
    }

    /**
     * The name the capture and confirm steps report through, as ThreeDSecureWebBridge has it.
     */
    fun handleResult(result: DalnenorResult) = completeWithResult(result)
}
