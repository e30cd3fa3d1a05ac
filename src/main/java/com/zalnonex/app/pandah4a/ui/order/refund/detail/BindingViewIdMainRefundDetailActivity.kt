/*
 * Extension properties give RefundDetailActivity its ActivityRefundDetailBinding through the
 * shared DefaultViewBindingFactory. The refund list, toolbar, cancel text and bottom bar are each
 * read through holder, so they all come from the binding that the factory returns for this
 * activity.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityRefundDetailBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val RefundDetailActivity.holder: ActivityRefundDetailBinding
    get() {
        // The binding is inflated against root without being attached to it.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
            ActivityRefundDetailBinding.inflate(inflater, root, false)
        }
    }

val RefundDetailActivity.rvRefund: RecyclerView
    inline get() = holder.rvRefund

val RefundDetailActivity.toolbarExtMainView: ToolbarExt
    inline get() = holder.toolbarExtMainView

val RefundDetailActivity.tvRefundCancel: TextView
    inline get() = holder.tvRefundCancel

val RefundDetailActivity.vBottomBar: View
    inline get() = holder.vBottomBar
