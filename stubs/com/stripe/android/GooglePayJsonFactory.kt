// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: builds the Google Pay readiness request JSON for card payments.
package com.stripe.android

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class GooglePayJsonFactory(private val context: Context) {

    fun createIsReadyToPayRequest(): JSONObject {
        val parameters = JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")))
        val cardMethod = JSONObject().put("type", "CARD").put("parameters", parameters)
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(cardMethod))
    }
}
