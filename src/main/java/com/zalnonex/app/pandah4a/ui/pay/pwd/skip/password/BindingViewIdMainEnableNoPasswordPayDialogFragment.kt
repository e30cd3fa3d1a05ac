/*
 * Extension properties give EnableNoPasswordPayDialogFragment typed access to its layout. holder
 * gets the fragment's binding from DefaultViewBindingFactory, passing a lambda that inflates
 * DialogFragmentEnableNoPasswordPayBinding without attaching it to root. The three text views,
 * tvNoPasswordTitle, tvEnable and tvCancel, each read through holder on every access.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnableNoPasswordPayBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 启用免密支付窗视图绑定 ID
 */
val EnableNoPasswordPayDialogFragment.holder: DialogFragmentEnableNoPasswordPayBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentEnableNoPasswordPayBinding.inflate(inflater, root, false)
    }

val EnableNoPasswordPayDialogFragment.tvNoPasswordTitle: TextView
    get() = holder.tvNoPasswordTitle

val EnableNoPasswordPayDialogFragment.tvEnable: TextView
    get() = holder.tvEnable

val EnableNoPasswordPayDialogFragment.tvCancel: TextView
    get() = holder.tvCancel
