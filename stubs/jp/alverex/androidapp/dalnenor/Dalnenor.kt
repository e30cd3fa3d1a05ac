// Stand-in for the multi-method payment SDK renamed under jp.alverex (its jar is not in the tree; its
// result and error types are in the tree).
// It keeps its configuration. No payment page or wallet is reached: a payment or source is
// answered Failed (SDKNotSetup before setup, else a declined PaymentFailure), so no payment is
// ever made.
package jp.alverex.androidapp.dalnenor

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.json.JSONException
import org.json.JSONObject

object Dalnenor {

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var configuration: DalnenorConfiguration? = null
        private set

    @JvmStatic
    fun setup(configuration: DalnenorConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun processPayment(chargeJson: String, activity: Activity, callback: (DalnenorResult) -> Unit) {
        answer(chargeJson, callback)
    }

    @JvmStatic
    fun processSource(sourceJson: String, activity: Activity, callback: (DalnenorResult) -> Unit) {
        answer(sourceJson, callback)
    }

    private fun answer(json: String, callback: (DalnenorResult) -> Unit) {
        val id = try {
            JSONObject(json).optString("id").ifEmpty { null }
        } catch (e: JSONException) {
            null
        }
        val error = if (configuration == null) {
            DalnenorError.SDKNotSetup("sdk_not_setup", "Dalnenor.setup has not been called")
        } else {
            DalnenorError.PaymentFailure("declined", "The payment was declined")
        }
        main.post { callback(DalnenorResult.Failed(id, error)) }
    }
}
