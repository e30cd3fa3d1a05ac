/*
 * Holds helpers for the Braintree flow. They open the redirect activity with view params built
 * from PayParams, map a bank card into a card pay model and read the no-password flag from the
 * params extras. They also turn an exception chain into a string.
 */
package com.ixrotix.panda.android.lib.pay.braintree

import android.content.Intent

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BraintreeRedirectActivityViewParams
import com.ixrotix.panda.android.lib.pay.braintree.redirect.BraintreeRedirectActivity
import com.ixrotix.panda.android.lib.tool.ToolNumber

import java.io.PrintWriter
import java.io.StringWriter

fun goToBraintreeRedirectActivity(
    activity: FragmentActivity,
    payParams: PayParams,
    cardInfoDataModel: BrainTreeCardPayDataModel?,
    redirectActivityViewParamsConsumer: Consumer<BraintreeRedirectActivityViewParams>
) {
    val viewParams = BraintreeRedirectActivityViewParams().apply {
        payType = payParams.payType
        currencyCode = payParams.extra?.get("currencyCode")
        cardInfoData = cardInfoDataModel
    }
    // The consumer runs before the intent is built, so any changes it makes to viewParams are
    // carried in the extra.
    redirectActivityViewParamsConsumer.accept(viewParams)

    val intent = Intent(activity, BraintreeRedirectActivity::class.java)
        .apply {
            putExtra("viewParams", viewParams)
        }
    // The result arrives under request code 999 through the host's onActivityResult.
    activity.startActivityForResult(intent, 999)
}

/**
 * A null cardInfo yields a model with only its default values; the postal code is read from the
 * card's extras only when they exist.
 */
fun buildCardPayInfo(cardInfo: BankCardInfo?): BrainTreeCardPayDataModel {
    return BrainTreeCardPayDataModel().apply {
        if (cardInfo != null) {
            cardNumber = cardInfo.cardNumber
            cvc = cardInfo.cvcNumber
            month = cardInfo.validMonth.toString()
            year = cardInfo.validYear.toString()
            cardInfo.extra?.run {
                postCode = get("key_postal_code")
            }
        }
    }
}

/**
 * 返回免密标识和免密对应的偏好类型
 *
 * 偏好类型为 `no_password_status` 的value
 */
fun getNoPasswordStatusPair(payParams: PayParams?): Pair<Boolean, Int> {
    // Returns (true, value) only when ToolNumber.isNumeric accepts the stored string; for example,
    // "2" gives (true, 2).
    payParams?.extra?.get("no_password_status")?.let { noPasswordStatus ->
        if (ToolNumber.isNumeric(noPasswordStatus)) {
            return Pair(true, ToolNumber.toInt(noPasswordStatus))
        }
    }

    // Reached when payParams, its extras or the key is missing, or when the value is not numeric.
    return Pair(false, -1)
}

public fun getExceptionStackTrace(e: Throwable?): String {
    e ?: return ""
    val stringWriter = StringWriter()
    val writer = PrintWriter(stringWriter)
    e.printStackTrace(writer)
    // printStackTrace already writes each cause in a Caused by section, so this loop writes every
    // cause's trace a second time on its own.
    var cause = e.cause
    while (cause != null) {
        cause.printStackTrace(writer)
        cause = cause.cause
    }
    val result = stringWriter.toString()
    // The text is captured before closing, so a failure here is only printed and never changes the
    // returned string.
    runCatching {
        writer.close()
        stringWriter.close()
    }.onFailure { it.printStackTrace() }
    return result
}
