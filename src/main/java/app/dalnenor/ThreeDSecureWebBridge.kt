/*
 * Drives a 3-D Secure card payment between a WebView, the payment callback and a suspended caller.
 * Callback events open an external browser, push card data into the page's JavaScript, or, on
 * completion, launch DalnenorWebProcessorActivity at the auth URL and wait for its result through
 * ResultDispatcher. A successful web result starts captureThreeDs on an IO coroutine, and each
 * final outcome goes through handleResult, which resumes continuation. The caller has to set
 * continuation before any result arrives, and webView and cardData before the callbacks that read
 * them.
 */
package app.dalnenor

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.card.scan.PaymentCallback
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.activity.internal.DalnenorWebProcessorActivity
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.model.CardData
import pay.model.PaymentCommon
import payment.model.ClientType
import payment.model.ErrorCode
import kotlin.coroutines.Continuation

class ThreeDSecureWebBridge(
    val paymentData: PaymentCommon,
    val threeDAuthUrl: String
) : PaymentCallback {
    /**
     * handleResult resumes and then clears this, so only the first result reaches the caller and
     * later results are dropped.
     */
    var continuation: Continuation<DalnenorResult>? = null
    var cardData: CardData? = null
    var webView: WebView? = null

    /**
     * Filled in by onCompleted and read by captureThreeDs.
     */
    var token: String = ""

    /**
     * Capture runs on this scope, off the main thread, so handleResult may resume the caller from
     * an IO thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onResult(result: DalnenorResult) {
        handleResult(result)
    }

    override fun onPending(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Starting an activity from a context that is not an Activity requires this flag;
            // without it startActivity throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // If webView or its context is null, nothing opens.
        webView?.context?.startActivity(intent)
    }

    override fun onFailed(callbackEvent: String) {
        val creditCardData = cardData ?: return
        // Whitespace is removed, so "1234 5678" is sent as "12345678".
        val emptyNumber = creditCardData.number.replace("\\s".toRegex(), "")
        val data = mapOf(
            "cardNumber" to emptyNumber,
            "cardExpiryYear" to creditCardData.expYear.toString(),
            "cardExpiryMonth" to creditCardData.expMonth.toString(),
            "cardCvc" to creditCardData.cvc
        )

        val jsonObject = JSONObject(data)
        // quote turns the event into a JS string key, giving for example $dalnenor["evt"]({...}).
        val script = "\$dalnenor[${JSONObject.quote(callbackEvent)}]($jsonObject)"
        // evaluateJavascript has to run on the main thread, and this callback may arrive on
        // another thread.
        Handler(Looper.getMainLooper()).post {
            evaluateScript(script)
        }
    }

    override fun onCancelled(token: String) {
    }

    override fun onCompleted(token: String) {
        val context = webView?.context
        if (context == null) {
            handleResult(
                DalnenorResult.Failed(
                    paymentId = paymentData.id,
                    error = DalnenorError.PaymentFailure(
                        errorCode = ErrorCodeGenerator.generate(
                            ClientType.ENDUSER, null, null, ErrorCode.FAILED
                        ), message = "Lost context reference while processing payment of ${paymentData.method}, ${paymentData.provider}"
                    )
                )
            )
            return
        }

        this.token = token
        // For an id of 42 this gives "3ds_creditcard_42"; the capture itself still uses the plain
        // paymentData.id.
        val paymentId = "3ds_creditcard_${paymentData.id}"
        // Registered under the same id that is passed to DalnenorWebProcessorActivity. Success
        // starts capture with result.paymentId as the gateway transaction id. Any other result
        // goes straight to the caller.
        ResultDispatcher.registerHandler(paymentId) { result ->
            if (result is DalnenorResult.Succeeded) {
                scope.launch {
                    captureThreeDs(
                        paymentData.id,
                        this@ThreeDSecureWebBridge,
                        result.paymentId
                    )
                }
            } else {
                handleResult(result)
            }
        }

        // threeDAuthUrl already contains a query string
        val url = "$threeDAuthUrl&token=$token"
        val intent = Intent(context, DalnenorWebProcessorActivity::class.java)
        intent.putExtra("payment_data", paymentData)
        intent.putExtra("payment_id", paymentId)
        intent.putExtra("url", url)

        context.startActivity(intent)
    }

    fun handleResult(result: DalnenorResult) {
        continuation?.resumeWith(Result.success(result))
        continuation = null
    }

    private fun evaluateScript(script: String) {
        webView?.evaluateJavascript(script, null)
    }
}
