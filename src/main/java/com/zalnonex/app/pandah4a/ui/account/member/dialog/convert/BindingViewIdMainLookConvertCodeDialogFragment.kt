/*
 * Extension properties expose the views of LookConvertCodeDialogFragment's layout binding: holder
 * fetches that binding from the shared DefaultViewBindingFactory, and each view property reads its
 * view through holder.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import com.zalnonex.app.pandah4a.databinding.FragmentDialogLookConvertCodeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates without attaching to the parent, then casts the factory's result to the concrete
 * binding type. Each view read below calls getBindingHolder again.
 */
val LookConvertCodeDialogFragment.holder: FragmentDialogLookConvertCodeBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogLookConvertCodeBinding.inflate(inflater, root, false)
    }

val LookConvertCodeDialogFragment.tvLook get() = holder.tvLook

val LookConvertCodeDialogFragment.tvTitle get() = holder.tvTitle

val LookConvertCodeDialogFragment.ivClose get() = holder.ivClose
