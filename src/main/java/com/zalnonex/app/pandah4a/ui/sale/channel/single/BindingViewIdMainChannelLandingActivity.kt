/*
 * Exposes the channel landing screen's views as extension properties on ChannelLandingActivity.
 * Every property reads through one view-binding holder.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityChannelLandingBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory gets the holder for this activity. Its lambda inflates the layout without attaching
 * it to the container.
 */
val ChannelLandingActivity.holder: ActivityChannelLandingBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            ActivityChannelLandingBinding.inflate(inflater, container, false)
        }

/**
 * Evaluated on every access, going through holder again.
 */
val ChannelLandingActivity.rvContent: RecyclerView
    get() = holder.rvContent

val ChannelLandingActivity.srlContent: SmartRefreshLayout4PreLoad
    get() = holder.srlContent

val ChannelLandingActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
