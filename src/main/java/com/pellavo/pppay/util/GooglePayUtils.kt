package com.pellavo.pppay.util

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.pellavo.pppay.GooglePayConstants
import com.pellavo.pppay.enums.PaymentStatusEnum
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayUtils {

    val CENTS = BigDecimal(100)

    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val allowedCardAuthMethods = JSONArray(GooglePayConstants.SUPPORTED_METHODS)

    /**
     * Build a Google Pay API payment data request on top of the base request object.
     *
     * @return Google Pay API payment data request object.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun getPaymentDataRequest(
        allowedCardNetworks: List<String>,
        price: String,
        countryCode: String?,
        currencyCode: String,
        gatewayMerchantId: String,
        merchantName: String?
    ): JSONObject {
        val cardPaymentMethod = cardPaymentMethod(allowedCardNetworks, gatewayMerchantId)
        val allowedPaymentMethods = JSONArray().put(cardPaymentMethod)
        val request = JSONObject(baseRequest.toString())
        request.put("allowedPaymentMethods", allowedPaymentMethods)
        request.put("transactionInfo", getTransactionInfo(price, countryCode, currencyCode))
        request.put("merchantInfo", getMerchantInfo(merchantName))
        return request
    }

    /**
     * Build an IsReadyToPay request, or return null if it cannot be built.
     */
    fun isReadyToPayRequest(allowedCardNetworks: List<String>): JSONObject? {
        try {
            val cardPaymentMethod = baseCardPaymentMethod(allowedCardNetworks)
            val request = JSONObject(baseRequest.toString())
            request.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            return request
        } catch (e: JSONException) {
            return null
        }
    }


    /**
     * Card networks supported by your app and your gateway.
     */
    @Throws(JSONException::class)
    private fun baseCardPaymentMethod(allowedCardNetworks: List<String>): JSONObject {
        return JSONObject().apply {

            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", JSONArray(allowedCardNetworks))
            }
            put("type", "CARD")

            put("parameters", parameters)
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     *
     * The provided `CardPaymentMethod` will be mutated and serve as the base. The following
     * properties will be overwritten:
     *
     *  * tokenizationSpecification
     *
     * @param gatewayMerchantId 分配给商户的id
     * @return a `CardPaymentMethod` describing accepted cards and optional fields.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun cardPaymentMethod(
        allowedCardNetworks: List<String>,
        gatewayMerchantId: String
    ): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod(allowedCardNetworks)

        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(gatewayMerchantId))

        return cardPaymentMethod
    }

    /**
     * Creates an instance of [PaymentsClient] for the given context.
     *
     * @param context is the caller's context.
     * @param testEnvironment uses the test environment when true, production otherwise.
     */
    fun createPaymentsClient(context: Context, testEnvironment: Boolean = true): PaymentsClient {
        return Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(if (testEnvironment)  WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION)

                    .build())
    }

    /**
     * A tokenization specification for fields to tokenize.
     *
     * The tokenization specification contains the payment processor id and merchant
     * specific keys.
     *
     * @return tokenization specification
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun gatewayTokenizationSpecification(gatewayMerchantId: String): JSONObject {

        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(
                    mapOf(
                        "gateway" to "pellavo",
                        "gatewayMerchantId" to gatewayMerchantId
                    )
                )
            )
        }
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String, countryCode: String?, currencyCode: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", countryCode)
            put("currencyCode", currencyCode)
        }
    }

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getMerchantInfo(merchantName: String?): JSONObject {
        return JSONObject().put("merchantName", merchantName)
    }

    fun error(errorCode: String?, errorMessage: String?): Map<String, Any> = mapOf("code" to (errorCode ?: ""), "description" to (errorMessage ?: ""))

    fun error(enum: PaymentStatusEnum): Map<String, Any> =
        mapOf("code" to enum.code.toString(), "description" to enum.message)
}
