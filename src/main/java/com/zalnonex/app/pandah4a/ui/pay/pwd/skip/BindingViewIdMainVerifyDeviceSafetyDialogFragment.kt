/*
 * Extension properties give VerifyDeviceSafetyDialogFragment typed access to its layout. holder
 * gets its binding from DefaultViewBindingFactory, passing a lambda that inflates
 * DialogFragmentVerifyDeviceSafetyBinding without attaching it to root. tvCancel and
 * tvVerifyDevice read their views through holder.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentVerifyDeviceSafetyBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 验证设备安全性对话框视图绑定 ID
 */
val VerifyDeviceSafetyDialogFragment.holder: DialogFragmentVerifyDeviceSafetyBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentVerifyDeviceSafetyBinding.inflate(inflater, root, false)
    }

val VerifyDeviceSafetyDialogFragment.tvCancel: TextView
    get() = holder.tvCancel

val VerifyDeviceSafetyDialogFragment.tvVerifyDevice: TextView
    get() = holder.tvVerifyDevice
