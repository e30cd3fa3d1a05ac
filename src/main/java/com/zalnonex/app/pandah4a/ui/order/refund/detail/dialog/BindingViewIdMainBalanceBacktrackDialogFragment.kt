/*
 * Extension properties give the balance dialog its layout binding and its text views, and every
 * view getter reads through holder, so the views all come from that one binding.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogBalanceBacktrackBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val BalanceBacktrackDialogFragment.holder: FragmentDialogBalanceBacktrackBinding
    get() {
        // The factory gets this fragment and an inflating lambda, and its result is cast to the
        // concrete binding type.
        return DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, container ->
            FragmentDialogBalanceBacktrackBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

val BalanceBacktrackDialogFragment.tvCancel: TextView
    get() = holder.tvCancel

val BalanceBacktrackDialogFragment.tvConfirm: TextView
    get() = holder.tvConfirm

val BalanceBacktrackDialogFragment.tvDesc: TextView
    get() = holder.tvDesc
