package com.zalnonex.app.pandah4a.ui.other.verify.guard

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.DialogFragmentSmsGuardBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The views of dialog_fragment_sms_guard for SmsGuardDialogFragment. The binding itself is kept by
 * ViewBindingHelper per dialog, so every of() call reads the same inflated views.
 */
class SmsGuardBinding private constructor(private val binding: DialogFragmentSmsGuardBinding) {

    val root: ConstraintLayout
        get() = binding.root

    val etVerifyCode: EditText
        get() = binding.verifyCodeInput

    val btnVerify: TextView
        get() = binding.verifyButton

    val tvRefreshCode: TextView
        get() = binding.refreshCodeText

    val ivVerifyCode: ImageView
        get() = binding.verifyCodeImage

    companion object {
        fun of(fragment: SmsGuardDialogFragment): SmsGuardBinding =
            SmsGuardBinding(ViewBindingHelper.getInstanceLazy().getBindingHolder(fragment) { inflater, container ->
                DialogFragmentSmsGuardBinding.inflate(inflater, container, false)
            })
    }
}
