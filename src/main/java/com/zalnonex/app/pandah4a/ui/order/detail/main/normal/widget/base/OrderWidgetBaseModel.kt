/*
 * Wraps a normal order detail bean as the data model handed to order-detail widgets.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

class OrderWidgetBaseModel(val orderBean: NormalOrderDetailBean)
