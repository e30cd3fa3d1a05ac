/*
 * Extension properties that reach the views of FragmentDialogNewcomerRedPromptBinding from
 * BaseHomeNewcomerDialogFragment. Each view getter reads holder, which asks
 * DefaultViewBindingFactory for the binding tied to this fragment. It passes a lambda that
 * inflates the layout without attaching it to root.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogNewcomerRedPromptBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The as cast throws ClassCastException if the factory returns a binding of another type for this
 * fragment.
 */
val BaseHomeNewcomerDialogFragment.holder: FragmentDialogNewcomerRedPromptBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogNewcomerRedPromptBinding.inflate(inflater, root, false)
    }

val BaseHomeNewcomerDialogFragment.clContent: ConstraintLayout get() = holder.clContent

val BaseHomeNewcomerDialogFragment.clTitle: ConstraintLayout get() = holder.clTitle

val BaseHomeNewcomerDialogFragment.ivClose: ImageView get() = holder.ivClose

val BaseHomeNewcomerDialogFragment.ivRedIcon: ImageView get() = holder.ivRedIcon

val BaseHomeNewcomerDialogFragment.ivTopBg: ImageView get() = holder.ivTopBg

val BaseHomeNewcomerDialogFragment.ivTopHeader: ImageView get() = holder.ivTopHeader

val BaseHomeNewcomerDialogFragment.ivWelcome: ImageView get() = holder.ivWelcome

val BaseHomeNewcomerDialogFragment.rvContent: RecyclerView get() = holder.rvContent

val BaseHomeNewcomerDialogFragment.tvUse: TextView get() = holder.tvUse
