/*
 * Extension properties expose the cart prompt dialog's goods list, title, two buttons and dividers
 * to CartPromptDialogFragment. Each property reads its field from the binding that holder gets
 * from the shared factory, so every view lookup goes through that one getter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCartPromptBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda tells the factory how to inflate the binding and leaves the root unattached to the
 * container.
 */
val CartPromptDialogFragment.holder: FragmentDialogCartPromptBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                FragmentDialogCartPromptBinding.inflate(inflater, container, false)
            }

val CartPromptDialogFragment.rvCartDialogGoods: RecyclerView
    get() = holder.rvCartDialogGoods

val CartPromptDialogFragment.tvCartPromptNegative: TextView
    get() = holder.tvCartPromptNegative

val CartPromptDialogFragment.tvCartPromptPositive: TextView
    get() = holder.tvCartPromptPositive

val CartPromptDialogFragment.tvCartPromptTitle: TextView
    get() = holder.tvCartPromptTitle

val CartPromptDialogFragment.vDividerHorizontal: View
    get() = holder.vDividerHorizontal

val CartPromptDialogFragment.vDividerVertical: View
    get() = holder.vDividerVertical
