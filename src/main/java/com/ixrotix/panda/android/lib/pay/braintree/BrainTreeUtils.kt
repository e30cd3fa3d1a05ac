/*
 * Shared helpers for the Braintree flow. They turn app-side data such as saved card info, payment
 * extras and throwables into the values the SDK and the redirect screen need. They also start that
 * redirect screen for a result under request code 999.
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
import com.ixrotix.panda.android.lib.tool.NumberUtils
import java.io.PrintWriter
import java.io.StringWriter

/**
 * A null receiver yields an empty model rather than null, so callers always get an instance.
 */
fun BankCardInfo?.toCardPayData(): BrainTreeCardPayDataModel {
    if (this == null) {
        return BrainTreeCardPayDataModel()
    }

    return BrainTreeCardPayDataModel().also { res ->
        res.cardNumber = cardNumber
        res.cvc = cvcNumber
        res.month = validMonth.toString()
        res.year = validYear.toString()

        // postCode is only set when the extra map exists. A missing key still leaves it null.
        if (extra != null) {
            res.postCode = extra["key_postal_code"]
        }
    }
}

/**
 * A null receiver gives an empty string.
 */
fun Throwable?.stackTraceToString(): String {
    if (null == this) {
        return ""
    }

    var writer: StringWriter? = null
    var printWriter: PrintWriter? = null
    var result: String

    try {
        writer = StringWriter()
        printWriter = PrintWriter(writer)
        this.printStackTrace(printWriter)
        // After the top-level trace, each cause in the chain is appended as its own full trace,
        // walking the chain until cause is null.
        var cause = this.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        result = writer.toString()
    } finally {
        // Close failures are printed and swallowed, so the built string is still returned.
        try {
            printWriter?.close()
            writer?.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    return result
}

/**
 * Returns true with the parsed value when no_password_status passes NumberUtils.isNumeric.
 * Otherwise, including null params or a missing key, it returns false to -1.
 */
fun PayParams?.getNoPasswordStatus(): Pair<Boolean, Int> {
    this?.extra?.get("no_password_status")?.takeIf { NumberUtils.isNumeric(it) }
        ?.let {
            return true to NumberUtils.parseInt(it)
        } ?: return false to -1
}

fun startRedirectActivity(
    activity: FragmentActivity,
    payParams: PayParams,
    model: BrainTreeCardPayDataModel?,
    redirectActivityViewParamsConsumer: Consumer<BraintreeRedirectActivityViewParams>
) {
    val viewParams = BraintreeRedirectActivityViewParams()
    viewParams.payType = payParams.payType
    viewParams.currencyCode = payParams.extra?.get("currencyCode")
    viewParams.cardInfoData = model
    // Runs before the intent is built, so the consumer's changes to viewParams are carried in the
    // extra.
    redirectActivityViewParamsConsumer.accept(viewParams)
    val redirectIntent = Intent(activity, BraintreeRedirectActivity::class.java).apply {
        putExtra("viewParams", viewParams)
    }
    // The result returns to the activity with request code 999.
    // BrainTreePayProcessor.onActivityResult ignores the request code and checks only for result
    // code 1000 and the payResult extra.
    activity.startActivityForResult(
        redirectIntent,
        999
    )
}
