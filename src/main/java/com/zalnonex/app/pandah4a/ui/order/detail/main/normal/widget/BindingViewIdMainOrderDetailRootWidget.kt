/*
 * Maps the root order detail layout onto OrderDetailRootWidget. holder fetches the binding from
 * DefaultViewBindingFactory, and llRoot, vTopBg and vBottomBg each read through it.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.LinearLayout

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailRootBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates without attaching to root. The as cast fails at run time with ClassCastException if the
 * holder is of a different type.
 */
val OrderDetailRootWidget.holder: LayoutWidgetOrderDetailRootBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        LayoutWidgetOrderDetailRootBinding.inflate(
            inflater,
            root,
            false
        )
    }

val OrderDetailRootWidget.llRoot: LinearLayout
    get() = holder.llRoot

val OrderDetailRootWidget.vTopBg: View
    get() = holder.vTopBg

val OrderDetailRootWidget.vBottomBg: View
    get() = holder.vBottomBg
