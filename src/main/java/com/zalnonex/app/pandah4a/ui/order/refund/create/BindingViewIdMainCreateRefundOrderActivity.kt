/*
 * Extension properties give CreateRefundOrderActivity typed access to the views of its refund
 * layout. They all read from one binding kept by DefaultViewBindingFactory. getHolder asks the
 * factory for the binding tied to this activity and passes a lambda that inflates the layout, and
 * each property reads one view from that binding. Calls must stay on the main thread.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create

import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityCreateRefundOrderBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

@MainThread
fun CreateRefundOrderActivity.getHolder(): ActivityCreateRefundOrderBinding {
    // The lambda inflates without attaching to the container. The result is cast to
    // ActivityCreateRefundOrderBinding, so a holder of any other type would throw
    // ClassCastException here.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, container ->
        ActivityCreateRefundOrderBinding.inflate(layoutInflater, container, false)
    }
}

/**
 * Each getter calls getHolder on every access instead of keeping the view in a field.
 */
val CreateRefundOrderActivity.rvRefund: RecyclerView get() = getHolder().rvRefund
val CreateRefundOrderActivity.toolbarExtMainView: ToolbarExt get() = getHolder().toolbarExtMainView
val CreateRefundOrderActivity.tvRefundModel: TextView get() = getHolder().tvRefundModel
val CreateRefundOrderActivity.tvRefundPrice: TextView get() = getHolder().tvRefundPrice
val CreateRefundOrderActivity.tvRefundPriceName: TextView get() = getHolder().tvRefundPriceName
val CreateRefundOrderActivity.tvRefundSubmit: TextView get() = getHolder().tvRefundSubmit
val CreateRefundOrderActivity.vBottomBar: View get() = getHolder().vBottomBar
