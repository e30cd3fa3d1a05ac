// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The SDK's payment screen. No wallet is reached: it closes at once with a cancelled result
// (CPayResult code -2), so no payment is ever made.
package com.brarador.sdk.ui.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brarador.sdk.data.model.CPayMethodType
import com.brarador.sdk.data.model.CPayRequest
import com.brarador.sdk.data.model.CPayResult
import vallavia.models.ErrorMessage

class CUPaySDKActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val request = intent.getSerializableExtra(EXTRA_REQUEST) as? CPayRequest
        finish(
            CPayResult(
                RESULT_CANCELLED_BY_USER,
                request?.paymentMethod ?: CPayMethodType.ALI,
                ErrorMessage("cancelled", "The payment was cancelled", null),
                "",
                request?.reference ?: ""
            )
        )
    }

    fun finish(result: CPayResult) {
        val code = if (result.resultCode == Activity.RESULT_OK) Activity.RESULT_OK else Activity.RESULT_CANCELED
        setResult(code, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_REQUEST = "PAYMENT_REQUEST"
        const val EXTRA_RESULT = "PAYMENT_RESULT"
        private const val RESULT_CANCELLED_BY_USER = -2
    }
}
