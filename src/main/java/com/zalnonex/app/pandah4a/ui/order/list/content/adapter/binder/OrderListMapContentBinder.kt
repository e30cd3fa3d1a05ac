/*
 * Binds one order-list row that shows a map, building a fresh OrderStatusBinderHelper from the
 * row's order bean on every bind. convert lets the base binder run first, then hands the map image
 * and the status view to the helper, and fills the pick-up or delivery code block itself. After
 * that it sets the presale tag, the delivery time shown on the map and the refund status text.
 * Rows are inflated from the with-map layout, and every bind needs a non-null orderBean.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 订单列表页带地图的订单 数据绑定
 *
 */
class OrderListMapContentBinder(orderHelper: OrderListHelper) :
        BaseOrderListItemBinder<OrderMapBinderModel, BaseLifecycleViewHolder>(orderHelper) {

    /**
     * Because the helper is rebuilt per bind, anything it derives (map URL, status view) always
     * reflects the current item. The `!!` throws if the model has no orderBean.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: OrderMapBinderModel) {
        super.convert(holder, data)
        val orderBean = data.orderBean!!
        val binderHelper = OrderStatusBinderHelper(orderBean)
        showMapViews(holder, binderHelper)
        showTakeMealInfo(holder, orderBean)

        // The presale tag appears only when orderType is 12 and the button list contains
        // "ADD_ADDRESS"; either condition failing hides it.
        holder.setGone(R.id.tv_pf_presale_delivery_time_tag, orderBean.orderType != 12
                || !orderBean.buttonList.contains("ADD_ADDRESS"))

        // 地图上展示配送时间
        holder.setGone(R.id.tv_delivery_desc, ToolText.isNullOrEmpty2(orderBean.deliveryTime))
        holder.setText(R.id.tv_delivery_desc, orderBean.deliveryTime)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        tvStatus.text = orderBean.orderViewStatusStr
        // The status label is visible only for refundStatus 14 or 15. The colour is set on every
        // bind, 15 getting c_f0840a and anything else c_666666, so a recycled view never keeps the
        // previous row's colour.
        ToolView.toggle(orderBean.refundStatus == 14 || orderBean.refundStatus == 15, tvStatus)
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, if (orderBean.refundStatus == 15) R.color.c_f0840a else R.color.c_666666))
    }

    private fun showMapViews(holder: BaseViewHolder, binderHelper: OrderStatusBinderHelper) {
        loadMapImg(holder.getView(R.id.iv_map), binderHelper)

        val flOrderStatus = holder.getView<FrameLayout>(R.id.fl_order_status)
        // The holder is recycled, so the old status view must be removed first or views would pile
        // up. When the helper returns null for an unlisted status, the container stays empty.
        flOrderStatus.removeAllViews()
        binderHelper.getOrderStatusView(flOrderStatus.context)?.let { statusView ->
            flOrderStatus.addView(statusView)
        }
    }

    private fun loadMapImg(ivMap: ImageView, binderHelper: OrderStatusBinderHelper) {
        val orderBean = binderHelper.orderBean
        val mapUrl = binderHelper.getMapUrl(context)
        // The default map is used when the helper gives no URL, which happens when the chosen
        // coordinates are both 0.0, and also when deliveryType is 0 and orderStatus is 6, even if
        // a URL exists.
        if (ToolText.isNullOrEmpty2(mapUrl) || (orderBean.deliveryType == 0
                        && orderBean.orderStatus == 6)) {
            // 无地图地址时展示默认地图
            ivMap.setImageResource(R.drawable.ic_order_default_map)
        } else {
            ToolGlide.loadRoundImageWithThumbnail(context, ivMap, mapUrl, R.drawable.ic_order_default_map, 8)
        }

    }

    private fun showTakeMealInfo(holder: BaseViewHolder, orderBean: OrderListItemBean) {
        // The code block shows if a takeMealCode exists, or for deliveryType 2 with orderType 0
        // whose status isShowCalsaTecCode accepts.
        val isShowCode = ToolText.isNotEmpty2(orderBean.takeMealCode)
                || (orderBean.deliveryType == 2
                && BusinessOrderDetail.isShowCalsaTecCode(orderBean.orderStatus)
                && orderBean.orderType == 0)
        ToolView.toggle(isShowCode, holder.getView(R.id.cl_pick_up_order_code))
        if (isShowCode) {
            // Source priority: an explicit takeMealCode wins, then hpfPickUpCode when isHpf marks
            // a fresh platform order, otherwise a code derived from orderSn by
            // getOrderSnLastEight.
            val pickUpCode = when {
                ToolText.isNotEmpty2(orderBean.takeMealCode) -> orderBean.takeMealCode
                BusinessFreshOrder.isFreshPlatformOrder(orderBean.isHpf) -> orderBean.hpfPickUpCode
                else -> BusinessOrderDetail.getOrderSnLastEight(orderBean.orderSn)
            }
            holder.setText(R.id.tv_pick_up_order_code, pickUpCode)
            // The hint depends only on deliveryType, not on which code source was picked.
            holder.setText(R.id.tv_pick_up_order_code_hint,
                    context.getString(if (orderBean.deliveryType == 2) R.string.order_pick_up_code_hint
                    else R.string.order_delivery_code_hint))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
                parent.getItemView(R.layout.item_recycler_order_list_with_map)
        )
    }


    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: OrderMapBinderModel) {
    }
}
