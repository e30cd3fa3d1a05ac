/*
 * Extension properties give GoLocationSettingDialogFragment typed access to its layout binding and
 * its four text views. Each view getter goes through holder, which asks the shared binding factory
 * for this fragment's binding. The factory is handed a lambda that inflates the layout without
 * attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogGoLocationSettingBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The result is cast to the binding type, so a holder of another type stored for this fragment
 * would throw ClassCastException here.
 */
val GoLocationSettingDialogFragment.holder: FragmentDialogGoLocationSettingBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogGoLocationSettingBinding.inflate(inflater, root, false)
    }

val GoLocationSettingDialogFragment.tvCancel: TextView
    get()= holder.tvCancel

val GoLocationSettingDialogFragment.tvNormalPromptTitle: TextView
    get()= holder.tvNormalPromptTitle

val GoLocationSettingDialogFragment.tvSetting: TextView
    get()= holder.tvSetting

val GoLocationSettingDialogFragment.tvTitle: TextView
    get()= holder.tvTitle
