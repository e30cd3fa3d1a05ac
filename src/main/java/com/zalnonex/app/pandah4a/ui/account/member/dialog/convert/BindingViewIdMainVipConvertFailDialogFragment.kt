/*
 * Extension properties give VipConvertFailDialogFragment typed access to its layout's views.
 * holder gets the FragmentDialogConvertVipFailBinding from DefaultViewBindingFactory, passing an
 * inflate lambda that does not attach to the root and casting the result. The submit button, close
 * icon and two image views are each read through holder.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import com.zalnonex.app.pandah4a.databinding.FragmentDialogConvertVipFailBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val VipConvertFailDialogFragment.holder: FragmentDialogConvertVipFailBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogConvertVipFailBinding.inflate(inflater, root, false)
    }

val VipConvertFailDialogFragment.btnSubmit get() = holder.btnSubmit

val VipConvertFailDialogFragment.ivClose get() = holder.ivClose

val VipConvertFailDialogFragment.ivVipConvertFail get() = holder.ivVipConvertFail

val VipConvertFailDialogFragment.ivVipConvertFailHint get() = holder.ivVipConvertFailHint
