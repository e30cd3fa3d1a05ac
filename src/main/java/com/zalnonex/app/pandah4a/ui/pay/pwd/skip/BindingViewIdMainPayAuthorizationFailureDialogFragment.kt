/*
 * Extension properties give PayAuthorizationFailureDialogFragment typed access to its layout.
 * holder gets the fragment's binding from DefaultViewBindingFactory, passing a lambda that
 * inflates DialogFragmentPayAuthorizationFailureBinding without attaching it to root. tvPayNow and
 * tvAuthorizeAgain read their views through holder.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentPayAuthorizationFailureBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 支付授权失败对话框视图绑定 ID
 */
val PayAuthorizationFailureDialogFragment.holder: DialogFragmentPayAuthorizationFailureBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentPayAuthorizationFailureBinding.inflate(inflater, root, false)
    }

val PayAuthorizationFailureDialogFragment.tvPayNow: TextView
    get() = holder.tvPayNow

val PayAuthorizationFailureDialogFragment.tvAuthorizeAgain: TextView
    get() = holder.tvAuthorizeAgain
