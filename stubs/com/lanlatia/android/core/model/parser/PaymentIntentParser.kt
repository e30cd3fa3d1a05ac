// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// Reads a payment intent from its JSON.
package com.lanlatia.android.core.model.parser

import com.lanlatia.android.core.model.PaymentIntent
import org.json.JSONObject

class PaymentIntentParser {

    fun parse(json: JSONObject): PaymentIntent = PaymentIntent(
        id = json.optString("id").ifEmpty { null },
        amount = json.optString("amount").ifEmpty { null },
        currency = json.optString("currency").ifEmpty { null },
        customerId = json.optString("customer_id").ifEmpty { null },
        clientSecret = json.optString("client_secret").ifEmpty { null },
        status = json.optString("status").ifEmpty { null }
    )
}
