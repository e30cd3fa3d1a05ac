/*
 * Gives OrderDetailTaskDetailWidget its task container and divider line from the task layout
 * binding, with each read going through holder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailTaskBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderDetailTaskDetailWidget.holder: LayoutWidgetOrderDetailTaskBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        LayoutWidgetOrderDetailTaskBinding.inflate(
            inflater,
            root,
            false
        )
    }

val OrderDetailTaskDetailWidget.clTask: ConstraintLayout
    get() = holder.container

/**
 * vLine also exists on OrderDetailSpellOrderWidget in this package. The two do not clash because
 * extension properties resolve by receiver type.
 */
val OrderDetailTaskDetailWidget.vLine: View
    get() = holder.vLine
