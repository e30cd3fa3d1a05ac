/*
 * Gives UnionChannelActivity its binding through DefaultViewBindingFactory. It exposes
 * flContainer, the only view this file offers, as an extension property that reads through holder
 * each time.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.widget.FrameLayout

import com.zalnonex.app.pandah4a.databinding.ActivityUnionChannelBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val UnionChannelActivity.holder: ActivityUnionChannelBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        inflater, root -> ActivityUnionChannelBinding.inflate(inflater, root, false)
    }

val UnionChannelActivity.flContainer: FrameLayout
    get() = holder.flContainer
