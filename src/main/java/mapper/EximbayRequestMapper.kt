package mapper

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams

/**
 * Copies the common payment fields that the cashier put in PayParams' extras (order number,
 * payment type, city, country, card country) onto a payment request, and returns that request.
 * A field is only set when its extra has a value, so what the caller set before stays otherwise.
 * The pay handlers call it under several names.
 */
object EximbayRequestMapper {

    private const val KEY_ORDER_SN = "orderSn"
    private const val KEY_PAYMENT_TYPE = "paymentType"
    private const val KEY_CITY_ID = "key_city_id"
    private const val KEY_COUNTRY_CODE = "country_code"
    private const val KEY_CARD_COUNTRY_CODE = "key_card_country_code"

    @JvmStatic
    fun <T : BasePayRequestParams> map(payParams: PayParams, requestParams: T): T {
        val extra = payParams.extra ?: return requestParams
        extra[KEY_ORDER_SN]?.takeIf { it.isNotEmpty() }?.let { requestParams.orderSn = it }
        extra[KEY_PAYMENT_TYPE]?.toIntOrNull()?.let { requestParams.paymentType = it }
        extra[KEY_CITY_ID]?.takeIf { it.isNotEmpty() }?.let { requestParams.cityId = it }
        extra[KEY_COUNTRY_CODE]?.takeIf { it.isNotEmpty() }?.let { requestParams.countryCode = it }
        extra[KEY_CARD_COUNTRY_CODE]?.takeIf { it.isNotEmpty() }?.let { requestParams.cardCountryCode = it }
        return requestParams
    }

    @JvmStatic
    fun <T : BasePayRequestParams> mapRequest(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> mapParams(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> fillRequestParams(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> fillRequest(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> fillCommonParams(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> applyPayParams(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> applyTo(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)

    @JvmStatic
    fun <T : BasePayRequestParams> buildRequestParams(payParams: PayParams, requestParams: T): T = map(payParams, requestParams)
}
