/*
 * Gives InviteCommonDialogFragment typed access to its DialogFragmentInviteCommonBinding, so
 * ivClose and ivContent are read through holder instead of being looked up by id.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.widget.ImageView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentInviteCommonBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val InviteCommonDialogFragment.holder: DialogFragmentInviteCommonBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, container ->
        DialogFragmentInviteCommonBinding.inflate(layoutInflater, container, false)
    }


val InviteCommonDialogFragment.ivClose: ImageView get() = holder.ivClose

val InviteCommonDialogFragment.ivContent: ImageView get() = holder.ivContent
