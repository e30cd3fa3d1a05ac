/*
 * Shows the pickup code and shop address on the order detail screen, and opens a route map to the
 * shop when the address row is tapped. render lets the base widget handle the model first.
 * setupCalsaTecInfo then fills the views from orderBean and registers this widget as the address
 * row's click listener, which sends taps to onViewClick.
 */
package app.order.calsatec

import android.view.View
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import storenav.StoreNavigator
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import app.resources3.StringIds

class CalsaTecInfoWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    override fun onViewClick(v: View) {
        // Opens the route map page with the shop's position, image, name and address taken from
        // orderBean.
        val navi = iBaseView.navi
        navi.go(
            "/app/ui/other/route/TakeMealRouteMapActivity",
            TakeMealRouteMapViewParams().apply {
                setLatitude(NumberUtils.toDouble(orderBean.deliveryInfo.shopLatitude))
                setLongitude(NumberUtils.toDouble(orderBean.deliveryInfo.shopLongitude))
                setShopIcon(orderBean.deliveryInfo.shopImg)
                setShopName(orderBean.productInfo.shopName)
                setAddress(orderBean.deliveryInfo.shopAddress)
            }
        )
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        setupCalsaTecInfo()
    }

    fun setupCalsaTecInfo() {
        // 优先显示取餐码, 其次 HPF 取餐码, 否则由订单号得出
        binding.tvPickUpOrderCode.text = if (StringUtils.hasContent(orderBean.deliveryInfo.takeMealCode)) {
            orderBean.deliveryInfo.takeMealCode
        } else if (StoreNavigator.isValidDeliveryType(orderBean.orderInfo.isHpf)) {
            orderBean.orderInfo.hpfPickUpCode
        } else {
            // Last-resort code taken from the last eight characters of the order number.
            BusinessOrderDetail.getOrderSnLastEight(orderBean.orderInfo.orderSn)
        }
        binding.tvPickUpOrderCodeHint.text = activity.getString(
            if (orderBean.orderInfo.deliveryType == 2) StringIds.order_pick_up_code_hint
            else StringIds.order_delivery_code_hint
        )
        binding.calsaTecAddressText.text = orderBean.deliveryInfo?.shopAddress
        // The address row is visible only when there is no take-meal code, so orders that have one
        // hide the address and its map link.
        ViewUtils.setViewsVisibleIf(
            StringUtils.isEmpty(orderBean.deliveryInfo.takeMealCode),
            binding.clAddress
        )
        binding.clAddress.setOnClickListener(this)
    }
}
