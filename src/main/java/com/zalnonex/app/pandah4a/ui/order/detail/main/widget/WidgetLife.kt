/*
 * Makes every widget a LifecycleOwner and requires onBindView, which attachChild calls once the
 * widget's holder exists.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget

import androidx.lifecycle.LifecycleOwner
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder

/**
 * [WidgetLife] 为 [OrderWidget] 提供生命周期及视图绑定回调。
 */
interface WidgetLife : LifecycleOwner {

    fun onBindView(holder: WidgetViewHolder)
}
