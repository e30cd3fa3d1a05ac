/*
 * Bottom section of the order detail page; it adds no view setup of its own, so all its behavior
 * comes from the base default widget.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.ViewGroup

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget

/**
 * @description 底部
 */
class OrderDetailFootersWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {

    override fun initView() {
    }
}
