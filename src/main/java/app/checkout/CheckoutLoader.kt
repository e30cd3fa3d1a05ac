/*
 * Loads everything a checkout screen needs through three requests in a fixed order: the checkout
 * record, the payment handler settings and the payment info. The first response carries an
 * encrypted payload whose public key must equal PaymentConfig.apiKey, and that key is what the
 * second request is sent with. The second payload is decrypted and filtered down to
 * Android-capable methods, and the third response is reshaped into name and image maps for each
 * key. Requests run on Dispatchers.IO and parsing runs on the caller's context. Any failure is
 * passed to listener.showError and ends the function early, so later requests never start.
 */
package app.checkout

import app.api.FetchCheckout
import app.api.PaymentConfig
import com.selvito.checkout.api.PaymentHandler
import app.constants2.PaymentInfoRequest
import app.checkout.model.CheckoutData
import app.checkout.model.CheckoutPayload
import app.checkout.model.CheckoutProduct
import app.checkout.model.CodeSettings
import app.checkout.model.PaymentMethodData
import app.checkout.paymentmethod.ComboSlot
import app.crypto.AesCrypto
import app.crypto.ErrorBuilder
import jp.alverex.androidapp.dalnenor.DalnenorError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import payment.model.CodeInfo
import payment.model.ComboActions
import payment.model.ErrorCode
import payment.model.Failure
import payment.model.PaymentMethods
import payment.model.Success

suspend inline fun loadCheckout(
    token: String,
    domain: String,
    listener: ComboSlot,
) {
    // The same decoder is read once here and used for both decryptions below.
    val decoder = ErrorBuilder.decoder
    val checkoutRes = withContext(Dispatchers.IO) {
        FetchCheckout(
            domain,
            token
        )
    }
    // http request error handling
    val ex = when (checkoutRes) {
        is Success -> checkoutRes.a as JSONObject
        is Failure -> {
            // For a transport failure, the ComboActions field a becomes the first SystemError
            // argument and b + c becomes the second.
            val error = checkoutRes.a as ComboActions
            listener.showError(
                DalnenorError.SystemError(
                    error.a,
                    error.b + error.c,
                )
            )
            // Returning null from this branch makes the elvis below return, so loadCheckout stops
            // after the error has been shown.
            null
        }
    } ?: return

    // combine validation of payload object
    val rawCheckout = run {
        // Because of the "" default, a missing key and an empty value fail the same way. The
        // checks run in the order id, orderNo, payload, so only the first missing field is
        // reported.
        val codeId = ex.optString("id", "")
        if (codeId.isEmpty()) return@run Failure(
            ErrorBuilder.create(
                ErrorCode.INVALID_PAYLOAD,
                "No code id."
            )
        )
        val orderId = ex.optString("orderNo", "")
        if (orderId.isEmpty()) return@run Failure(
            ErrorBuilder.create(
                ErrorCode.INVALID_PAYLOAD,
                "No order id."
            )
        )
        val payloadCheckout = ex.optString("payload", "").let {
            if (it.isEmpty()) return@run Failure(
                ErrorBuilder.create(
                    ErrorCode.INVALID_PAYLOAD,
                    "no checkout payload"
                )
            )
            else it
        }
        // decrypt payload
        return@run AesCrypto.parseCompound(payloadCheckout)?.let { vc ->
            // decrypt data
            try {
                // A decrypt or JSON parse error turns into null, and so does a parseCompound that
                // returns null. Either way the chain ends in the elvis below with "invalid
                // checkout payload".
                JSONObject(AesCrypto.decrypt(vc, decoder))
            } catch (e: Exception) {
                null
            }?.let {
                val checkoutAppId = it.optString("appId", "")
                // org.json returns "" for a missing key here as well, so the isEmpty check below
                // also covers an absent key.
                val checkoutPubKey = it.optString("key")
                if (checkoutAppId.isEmpty() || checkoutPubKey.isEmpty()) return@run Failure(
                    ErrorBuilder.create(
                        ErrorCode.INVALID_PAYLOAD,
                        "invalid checkout payload content"
                    )
                )
                // The decrypted key must match the configured API key exactly, otherwise the
                // checkout is rejected before any further request is made.
                if (checkoutPubKey != PaymentConfig.apiKey) {
                    return@run Failure(
                        ErrorBuilder.create(
                            ErrorCode.INVALID_PAYLOAD,
                            "The public key dose not match."
                        )
                    )
                }
                // The rest of CheckoutData comes from the outer, unencrypted response. Missing
                // fields default to amount "", currency "JPY" and expiryPeriod 0.
                val payload = CheckoutPayload(
                    appId = checkoutAppId,
                    publicKey = checkoutPubKey,
                )
                // success
                return@run Success(
                    CheckoutData(
                        id = codeId,
                        orderNo = orderId,
                        amount = ex.optString("amount", ""),
                        currency = ex.optString("currency", "JPY"),
                        expiryPeriodDay = ex.optLong("expiryPeriod", 0),
                        items = ex.optJSONArray("items")?.let { items ->
                            mutableListOf<CheckoutProduct>().apply {
                                // A missing "items" array leaves items null, not an empty list.
                                for (i in 0 until items.length()) {
                                    // Entries that are not objects are skipped. For example,
                                    // [{"name":"A"}, 5] gives one product with name A, image "",
                                    // price "" and quantity 1.
                                    val item = items.optJSONObject(i) ?: continue
                                    add(
                                        CheckoutProduct(
                                            image = item.optString("image", ""),
                                            name = item.optString("name", ""),
                                            price = item.optString("price", ""),
                                            quantity = item.optInt("count", 1),
                                        )
                                    )
                                }
                            }
                        },
                        payload = payload,
                    )
                )
            }
        } ?: Failure(
            ErrorBuilder.create(
                ErrorCode.INVALID_PAYLOAD,
                "invalid checkout payload"
            )
        )
    }
    // checkout data parsing error handling
    val checkoutData = when (rawCheckout) {
        is Success -> rawCheckout.a as CheckoutData
        is Failure -> {
            // The payload Failure carries an ErrorBuilder.create result, which is passed on here
            // as a DalnenorError.
            listener.showError(rawCheckout.a as DalnenorError)
            null
        }
    } ?: return

    // http request of payment handler
    val codeSettingsRes = withContext(Dispatchers.IO) {
        // The settings request needs the public key from the decrypted checkout payload, which is
        // why it can only run after the first step succeeds.
        PaymentHandler(checkoutData.payload.publicKey)
    }

    // http request error handling
    val codeSettingsEx = when (codeSettingsRes) {
        is Success -> codeSettingsRes.a as JSONObject
        is Failure -> {
            val error = codeSettingsRes.a as ComboActions
            listener.showError(
                DalnenorError.SystemError(
                    error.a,
                    error.b + error.c,
                )
            )
            null
        }
    } ?: return
    // combine validation of payload object
    val rawCodeSettings = run {
        // optString("payload") with no default still gives "" for a missing key, so the check
        // below covers both a missing and an empty payload.
        val codeSettingsPayload = codeSettingsEx.optString("payload").let {
            if (it.isEmpty()) return@run Failure(
                ErrorBuilder.create(
                    ErrorCode.INVALID_PAYLOAD,
                    "no code-setting payload."
                )
            )
            else it
        }
        // This failure reuses the checkout's "invalid checkout payload." wording, and it covers
        // both a parse failure and a decrypt failure.
        return@run AesCrypto.parseCompound(codeSettingsPayload)?.let { vc ->
            // decrypt data
            return@let try {
                JSONObject(AesCrypto.decrypt(vc, decoder))
            } catch (e: Exception) {
                // This returns null out of the outer let, so the elvis below produces the Failure.
                return@let null
            }?.let {
                // A missing basic object, filter array or method array becomes empty. A decrypted
                // payload with none of them still succeeds, with an empty method list.
                val basic = it.optJSONObject("basic") ?: JSONObject()
                val paymentFilters = it.optJSONArray("paymentFilters") ?: JSONArray()
                val paymentMethods = it.optJSONArray("paymentMethods") ?: JSONArray()
                val paymentMethodData = mutableListOf<PaymentMethodData>().apply {
                    for (i in 0 until paymentMethods.length()) {
                        val pm = paymentMethods.optJSONObject(i) ?: continue
                        // A method with no resources array is dropped.
                        val resources = pm.optJSONArray("resources") ?: continue
                        // is available android
                        val isCompatible = run {
                            for (j in 0 until resources.length()) {
                                // The match is exact and case-sensitive. Resources
                                // ["ios","android"] keep the method, while ["Android"] drops it.
                                if (resources.optString(j, "") == "android") return@run true
                            }
                            return@run false
                        }
                        // After this check, methods whose code PaymentMethods.fromCode does not
                        // recognise are also dropped.
                        if (!isCompatible) continue
                        // payment method
                        val paymentMethod = PaymentMethods.fromCode(
                            pm.optString("paymentMethod", "")
                        ) ?: continue
                        // payment brand
                        val brand = pm.optJSONArray("brand")?.let {
                            mutableListOf<String>().apply {
                                for (j in 0 until it.length()) {
                                    // Brand entries are not filtered, so a null or missing entry
                                    // comes through as the string optString gives for it.
                                    add(it.optString(j))
                                }
                            }
                        } ?: listOf()

                        this.add(
                            PaymentMethodData(
                                paymentMethod = paymentMethod,
                                brands = brand,
                            )
                        )
                    } // for code settings method list
                }
                // The labeled return leaves run directly with Success, so the elvis Failure is
                // reached only when decoding or decryption yields null.
                return@run Success(
                    CodeSettings(
                        basic = basic,
                        paymentFilters = paymentFilters,
                        methods = paymentMethodData,
                    )
                )
            } // decrypt success
        } ?: Failure(
            ErrorBuilder.create(
                ErrorCode.INVALID_PAYLOAD,
                "invalid checkout payload."
            )
        )
    }

    val codeSettingsData = when (rawCodeSettings) {
        is Success -> rawCodeSettings.a as CodeSettings
        is Failure -> {
            listener.showError(rawCodeSettings.a as DalnenorError)
            null
        }
    } ?: return

    // http request of payment info
    val paymentInfoRes = withContext(Dispatchers.IO) {
        // This request takes no arguments from earlier steps, yet it still only runs once both
        // earlier steps have succeeded.
        PaymentInfoRequest()
    }

    // http request error handling
    val paymentInfoEx = when (paymentInfoRes) {
        is Success -> paymentInfoRes.a as JSONObject
        is Failure -> {
            val error = paymentInfoRes.a as ComboActions
            listener.showError(
                DalnenorError.SystemError(
                    error.a,
                    error.b + error.c,
                )
            )
            null
        }
    } ?: return

    // make use of payment info
    val paymentInfo = mutableMapOf<String, CodeInfo>()
    val iter = paymentInfoEx.keys()
    while (iter.hasNext()) {
        val codeKey = iter.next() // string: codeKey
        // Each top-level key is a code key. An entry without both a "name" object and an "image"
        // object is left out entirely.
        val codeObj = paymentInfoEx.optJSONObject(codeKey) ?: continue
        val originName = codeObj.optJSONObject("name") ?: continue
        val originImage = codeObj.optJSONObject("image") ?: continue
        val codeNames = mutableMapOf<String, String>()
        val namesIter = originName.keys()
        while (namesIter.hasNext()) {
            val locale = namesIter.next()
            // For example, name {"en":"Card"} gives codeNames {en=Card}. The images loop below
            // builds the same kind of map, keyed by image type.
            codeNames[locale] = originName.optString(locale)
        }
        val codeImages = mutableMapOf<String, String>()
        val imagesIter = originImage.keys()
        while (imagesIter.hasNext()) {
            val imageType = imagesIter.next()
            codeImages[imageType] = originImage.optString(imageType)
        }
        paymentInfo[codeKey] = CodeInfo(
            names = codeNames,
            images = codeImages,
        )
    }

    // The function suspends a fixed 700 ms after all parsing has finished and before the UI is
    // bound.
    delay(700L)

    // ActivityBindings runs in a new coroutine on the listener's scope, so loadCheckout returns
    // without waiting for it to finish.
    listener.scope.launch {
        ActivityBindings(
            listener = listener,
            codeSettingsData = codeSettingsData,
            paymentInfo = paymentInfo,
            checkoutData = checkoutData,
        )
    }
}
