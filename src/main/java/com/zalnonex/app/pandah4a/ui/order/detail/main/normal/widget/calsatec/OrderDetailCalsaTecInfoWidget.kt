/*
 * Fills the pick-up block of the order detail with a pick-up code, its hint and the shop address.
 * Clicking the address row opens a route map to the shop. onDataChanged re-runs initView, so every
 * data change rewrites all fields from the current orderBean.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.calsatec

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class OrderDetailCalsaTecInfoWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        initView()
    }

    override fun initView() {
        // The code comes from one of three sources, in priority order: a non-empty takeMealCode;
        // otherwise hpfPickUpCode for fresh-platform orders; otherwise getOrderSnLastEight applied
        // to orderSn.
        tvPickUpOrderCode.text = when {
            ToolText.isNotEmpty2(orderBean.deliveryInfo.takeMealCode) -> orderBean.deliveryInfo.takeMealCode
            BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo.isHpf) -> orderBean.orderInfo.hpfPickUpCode
            else -> BusinessOrderDetail.getOrderSnLastEight(orderBean.orderInfo.orderSn)
        }
        // A deliveryType of 2 selects the pick-up hint, and any other value selects the delivery
        // code hint.
        tvPickUpOrderCodeHint.text = activity.getString(
            if (orderBean.orderInfo.deliveryType == 2) R.string.order_pick_up_code_hint
            else R.string.order_delivery_code_hint
        )
        tvCalsaTecAddress.text = orderBean.deliveryInfo?.shopAddress
        // The address row shows only when takeMealCode is null or empty, which is the same case in
        // which the code falls back to another source.
        val isShowDeliveryAddr = ToolText.isNullOrEmpty2(orderBean.deliveryInfo.takeMealCode)
        ToolView.toggle(isShowDeliveryAddr, clAddress)
        // The listener is registered again on each refresh; clAddress is the only view this class
        // wires to onViewClick.
        clAddress.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        iBaseView.navi.go(
            "/app/ui/other/route/TakeMealRouteMapActivity",
            TakeMealRouteMapViewParams().apply {
                latitude = ToolNumber.toDouble(orderBean.deliveryInfo.shopLatitude)
                longitude = ToolNumber.toDouble(orderBean.deliveryInfo.shopLongitude)
                shopIcon = orderBean.deliveryInfo.shopImg
                shopName = orderBean.productInfo.shopName
                address = orderBean.deliveryInfo.shopAddress
            }
        )
    }
}
