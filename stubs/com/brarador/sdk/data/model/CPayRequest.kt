// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// A payment request built with UPIOrderBuilder. start() opens the SDK's screen, which pays nothing:
// it closes at once as cancelled by the user.
package com.brarador.sdk.data.model

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brarador.sdk.data.repository.CPayENVMode
import com.brarador.sdk.ui.main.view.CUPaySDKActivity
import java.io.Serializable
import java.util.Locale

class CPayRequest private constructor(builder: UPIOrderBuilder, val mode: CPayENVMode) : Serializable {

    val accessToken: String = builder.accessToken
    val reference: String = builder.reference
    val consumerID: String = builder.consumerID
    val currency: String = builder.currency
    val amount: String = builder.amount
    val callbackURL: String = builder.callbackURL
    val ipnURL: String = builder.ipnURL
    val mobileURL: String = builder.mobileURL
    val cancelURL: String = builder.cancelURL
    val failURL: String = builder.failURL
    val allowDuplicate: Boolean = builder.allowDuplicate
    val paymentMethod: CPayMethodType = builder.paymentMethod
    val country: Locale? = builder.country
    val expiry: Long = builder.expiry

    fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, CUPaySDKActivity::class.java)
        intent.putExtra(CUPaySDKActivity.EXTRA_REQUEST, this)
        launcher.launch(intent)
    }

    class UPIOrderBuilder private constructor() {
        internal var accessToken = ""
        internal var reference = ""
        internal var consumerID = ""
        internal var currency = ""
        internal var amount = ""
        internal var callbackURL = ""
        internal var ipnURL = ""
        internal var mobileURL = ""
        internal var cancelURL = ""
        internal var failURL = ""
        internal var allowDuplicate = false
        internal var paymentMethod = CPayMethodType.ALI
        internal var country: Locale? = null
        internal var expiry = 0L

        fun reference(value: String) = apply { reference = value }
        fun consumerID(value: String) = apply { consumerID = value }
        fun currency(value: String) = apply { currency = value }
        fun amount(value: String) = apply { amount = value }
        fun callbackURL(value: String) = apply { callbackURL = value }
        fun ipnURL(value: String) = apply { ipnURL = value }
        fun mobileURL(value: String) = apply { mobileURL = value }
        fun cancelURL(value: String) = apply { cancelURL = value }
        fun failURL(value: String) = apply { failURL = value }
        fun setAllowDuplicate(value: Boolean) = apply { allowDuplicate = value }
        fun paymentMethod(value: CPayMethodType) = apply { paymentMethod = value }
        fun country(value: Locale) = apply { country = value }
        fun setExpiry(value: Long) = apply { expiry = value }
        fun build(mode: CPayENVMode) = CPayRequest(this, mode)

        companion object {
            @JvmStatic
            fun accessToken(value: String) = UPIOrderBuilder().apply { accessToken = value }
        }
    }
}
