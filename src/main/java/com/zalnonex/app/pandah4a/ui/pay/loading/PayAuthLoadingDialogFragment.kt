package com.zalnonex.app.pandah4a.ui.pay.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zalnonex.app.pandah4a.R

/**
 * The loading box shown while a payment authorization runs. BasePaymentFragment shows it under the
 * tag "tag_auth_loading_box" and dismisses it when the authorization ends, so the user cannot
 * cancel it.
 */
class PayAuthLoadingDialogFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pay_auth_loading, container, false)
    }
}
