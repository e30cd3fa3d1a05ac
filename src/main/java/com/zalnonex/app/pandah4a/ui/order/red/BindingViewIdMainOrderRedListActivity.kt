/*
 * Exposes the views of the order red list screen as extension properties on OrderRedListActivity,
 * so the activity reaches them without its own binding field. The holder property asks
 * DefaultViewBindingFactory for the ActivityOrderRedListBinding tied to this activity, passing a
 * lambda that inflates the layout without attaching it. Each view property is a plain getter that
 * reads the holder on every access.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityOrderRedListBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderRedListActivity.holder: ActivityOrderRedListBinding
    get() {
        return DefaultViewBindingFactory
            .getInstance()
            .getBindingHolder(this) { inflater, root ->
                ActivityOrderRedListBinding.inflate(inflater, root, false)
            }
    }
val OrderRedListActivity.clBottom: ConstraintLayout get() = holder.clBottom
val OrderRedListActivity.rvContent: RecyclerView get() = holder.rvContent
val OrderRedListActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView
val OrderRedListActivity.tvPrice: TextView get() = holder.tvPrice
val OrderRedListActivity.tvPriceTip: TextView get() = holder.tvPriceTip
val OrderRedListActivity.tvSure: TextView get() = holder.tvSure
val OrderRedListActivity.tvVipPrice: TextView get() = holder.tvVipPrice
