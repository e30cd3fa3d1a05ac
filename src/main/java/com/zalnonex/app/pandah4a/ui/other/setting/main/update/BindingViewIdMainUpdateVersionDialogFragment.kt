/*
 * Extension properties that give UpdateVersionDialogFragment typed access to the views of
 * FragmentDialogUpdateVersioinBinding. Every view getter reads through holder, which asks
 * DefaultViewBindingFactory for this fragment's binding.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import com.zalnonex.app.pandah4a.databinding.FragmentDialogUpdateVersioinBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

import android.widget.ImageView
import android.widget.TextView

/**
 * The inflate lambda passes false, so the inflated view is not attached to root. The result is
 * cast, so a holder of another binding type would throw ClassCastException.
 */
val UpdateVersionDialogFragment.holder: FragmentDialogUpdateVersioinBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogUpdateVersioinBinding.inflate(inflater, root, false)
    }

val UpdateVersionDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val UpdateVersionDialogFragment.tvChange: TextView
    get() = holder.tvChange

val UpdateVersionDialogFragment.tvDesc: TextView
    get() = holder.tvDesc

val UpdateVersionDialogFragment.tvTitle: TextView
    get() = holder.tvTitle

val UpdateVersionDialogFragment.tvUpdate: TextView
    get() = holder.tvUpdate
