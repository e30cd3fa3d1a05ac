/*
 * Extension properties give RefundReasonDialogFragment its inflated
 * FragmentDialogRefundReasonBinding through the shared DefaultViewBindingFactory. The close
 * button, reason list and title are reached through holder each time they are read.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.reason

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogRefundReasonBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val RefundReasonDialogFragment.holder: FragmentDialogRefundReasonBinding
    get() {
        // The factory is given this fragment and a lambda that inflates the layout without
        // attaching it to root.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
            FragmentDialogRefundReasonBinding.inflate(inflater, root, false)
        }
    }

val RefundReasonDialogFragment.ivClose: ImageView
    inline get() = holder.ivClose

val RefundReasonDialogFragment.rvReason: RecyclerView
    inline get() = holder.rvReason

val RefundReasonDialogFragment.tvTitle: TextView
    inline get() = holder.tvTitle
