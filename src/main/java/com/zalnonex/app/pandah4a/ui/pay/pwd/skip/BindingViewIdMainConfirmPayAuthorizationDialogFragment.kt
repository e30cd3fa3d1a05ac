/*
 * Extension properties give ConfirmPayAuthorizationDialogFragment typed access to its layout.
 * holder gets the fragment's binding from DefaultViewBindingFactory, passing a lambda that
 * inflates DialogFragmentConfirmPayAuthorizationBinding without attaching it to root.
 * tvAuthorizeSuccess and tvUnauthorized read their views through holder.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentConfirmPayAuthorizationBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 确认授权支付对话框视图绑定 ID
 */
val ConfirmPayAuthorizationDialogFragment.holder: DialogFragmentConfirmPayAuthorizationBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentConfirmPayAuthorizationBinding.inflate(inflater, root, false)
    }

val ConfirmPayAuthorizationDialogFragment.tvAuthorizeSuccess: TextView
    get() = holder.tvAuthorizeSuccess

val ConfirmPayAuthorizationDialogFragment.tvUnauthorized: TextView
    get() = holder.tvUnauthorized
