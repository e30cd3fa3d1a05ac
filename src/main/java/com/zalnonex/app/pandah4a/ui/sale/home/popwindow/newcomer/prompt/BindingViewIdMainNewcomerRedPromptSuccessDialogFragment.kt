/*
 * Extension properties that reach the views of FragmentDialogNewcomerRedPromptSuccessBinding from
 * NewcomerRedPromptSuccessDialogFragment. Each one goes through holder, which gets the fragment's
 * binding from DefaultViewBindingFactory with an inflate lambda that does not attach to root.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogNewcomerRedPromptSuccessBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val NewcomerRedPromptSuccessDialogFragment.holder: FragmentDialogNewcomerRedPromptSuccessBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogNewcomerRedPromptSuccessBinding.inflate(inflater, root, false)
    }

val NewcomerRedPromptSuccessDialogFragment.clContent: ConstraintLayout get() = holder.clContent

val NewcomerRedPromptSuccessDialogFragment.clTitle: ConstraintLayout get() = holder.clTitle

val NewcomerRedPromptSuccessDialogFragment.ivClose: ImageView get() = holder.ivClose

val NewcomerRedPromptSuccessDialogFragment.rvContent: RecyclerView get() = holder.rvContent

/**
 * In the base newcomer dialog bindings tvUse is a plain TextView, but here tvTip and tvUse are
 * typed as CustomSpaceTextView, so callers can use that widget's own methods.
 */
val NewcomerRedPromptSuccessDialogFragment.tvTip: CustomSpaceTextView get() = holder.tvTip

val NewcomerRedPromptSuccessDialogFragment.tvUse: CustomSpaceTextView get() = holder.tvUse
