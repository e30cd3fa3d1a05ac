package app.order.calsatec

import android.view.View
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.orderdetail2.BaseOrderDetailWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import storenav.StoreNavigator
import pickup.PickUpCodeHelper
import app.resources3.StringIds

class CalsaTecInfoWidget(widgetParentView: ViewGroup) : BaseOrderDetailWidget(widgetParentView) {

    /**
     * Opens the route map for the shop. Coordinates arrive as strings and are parsed to Double.
     */
    override fun onViewClick(v: View) {
        val navi = getBaseView().navi
        navi.navigate(
            "/app/ui/other/route/TakeMealRouteMapActivity",
            TakeMealRouteMapViewParams().apply {
                setShopLatitude(NumberUtils.toDouble(getOrderDetail().deliveryInfo.shopLatitude))
                setShopLongitude(NumberUtils.toDouble(getOrderDetail().deliveryInfo.shopLongitude))
                setShopImg(getOrderDetail().deliveryInfo.shopImg)
                setShopName(getOrderDetail().productInfo.shopName)
                setShopAddress(getOrderDetail().deliveryInfo.shopAddress)
            }
        )
    }

    override fun bindData(orderModel: OrderDetailModel) {
        super.bindData(orderModel)
        setupCalsaTecInfo()
    }

    fun setupCalsaTecInfo() {
        // 优先显示取餐码, 其次 HPF 取餐码, 否则由订单号得出
        binding.tvPickUpOrderCode.text = if (StringUtils.hasContent(getOrderDetail().deliveryInfo.takeMealCode)) {
            getOrderDetail().deliveryInfo.takeMealCode
        } else if (StoreNavigator.isValidDeliveryType(getOrderDetail().orderInfo.isHpf)) {
            getOrderDetail().orderInfo.hpfPickUpCode
        } else {
            PickUpCodeHelper.getPickUpCode(getOrderDetail().orderInfo.orderSn)
        }
        binding.tvPickUpOrderCodeHint.text = getContext().getString(
            if (getOrderDetail().orderInfo.deliveryType == 2) StringIds.order_pick_up_code_hint
            else StringIds.order_delivery_code_hint
        )
        binding.tvCalsaTecAddress.text = getOrderDetail().deliveryInfo?.shopAddress
        // The address row is visible only when the take-meal code is empty, so orders showing that
        // code hide the shop address.
        ViewUtils.setViewsVisibleIf(
            StringUtils.isEmpty(getOrderDetail().deliveryInfo.takeMealCode),
            binding.clAddress
        )
        // setOnClickListener replaces the previous listener, so rebinding never adds duplicates.
        binding.clAddress.setOnClickListener(this)
    }
}
