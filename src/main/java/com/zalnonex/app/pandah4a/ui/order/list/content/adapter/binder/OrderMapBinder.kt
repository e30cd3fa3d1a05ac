/*
 * Binds the map-style order row. After the shared store and button binding, it shows a map image,
 * a status view produced by OrderStatusViewFactory, an optional pick-up or delivery code, delivery
 * text and a refund status. One factory built from the order bean feeds both the map loader and
 * the status container, so both read the same order. Each view is reset or toggled on every bind
 * because view holders are reused.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isEmptyText
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.util.getItemView
import app.order.detail.OrderDetailHelper
import app.order.status.OrderListButtonHandler
import orderlist.OrderStatusViewFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import storenav.StoreNavigator

class OrderMapBinder(orderHelper: OrderListButtonHandler) :
    OrderListBaseBinder<OrderMapBinderModel, BaseLifecycleViewHolder>(orderHelper) {

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: OrderMapBinderModel) {
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(parent.getItemView(LayoutIds.item_recycler_order_list_with_map))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: OrderMapBinderModel) {
        super.bindItemCommon(holder, data)
        val storeOrderBean = data.orderBean

        bindOrderStatusView(holder, OrderStatusViewFactory(storeOrderBean))
        bindPickUpCode(holder, storeOrderBean)

        // The pre-sale delivery tag shows only for orderType 12 orders whose buttonList contains
        // ADD_ADDRESS. A null list hides it.
        holder.setGone(ViewIds.tv_pf_presale_delivery_time_tag,
            storeOrderBean.orderType != 12
                    || storeOrderBean.buttonList?.contains("ADD_ADDRESS") != true)
        holder.setGone(ViewIds.tv_delivery_desc, storeOrderBean.deliveryTime.isEmptyText())
        holder.setText(ViewIds.tv_delivery_desc, storeOrderBean.deliveryTime)

        //退款状态
        val tvStatus = holder.getView<TextView>(ViewIds.tv_status)
        tvStatus.text = storeOrderBean.orderViewStatusStr
        // Status text shows only for refundStatus 14 or 15. Its colour is orange for 15 and grey
        // otherwise.
        ViewUtils.setViewsVisibleIf(storeOrderBean.refundStatus == 14
            || storeOrderBean.refundStatus == 15,
            tvStatus)
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, if (storeOrderBean.refundStatus == 15) ResourceIds.c_f0840a else ResourceIds.c_666666))
    }

    private fun bindOrderStatusView(holder: BaseViewHolder, factory: OrderStatusViewFactory) {
        // map
        loadMapImage(holder.getView(ViewIds.iv_map), factory)

        // status view
        val orderStatusContainer = holder.getView<FrameLayout>(ViewIds.fl_order_status)
        // The container is cleared first, so a reused row never keeps the previous order's status
        // view. A null view from the factory leaves it empty.
        orderStatusContainer.removeAllViews()
        factory.createStatusView(orderStatusContainer.context)?.let {
            orderStatusContainer.addView(it)
        }
    }

    private fun bindPickUpCode(holder: BaseViewHolder, storeOrderBean: OrderListItemBean) {
        // Because && binds tighter than ||, the code is visible when takeMealCode has content. It
        // is also visible when deliveryType is 2, the status passes isOrderStatusValid and
        // orderType is 0.
        val isVisible = storeOrderBean.takeMealCode.hasContent()
                || storeOrderBean.deliveryType == 2
                && OrderDetailHelper.isOrderStatusValid(storeOrderBean.orderStatus)
                && storeOrderBean.orderType == 0
        ViewUtils.setViewsVisibleIf(isVisible,
            holder.getView<View>(ViewIds.cl_pick_up_order_code))

        if (!isVisible) {
            return
        }

        // The code is chosen in priority order: takeMealCode, then hpfPickUpCode when isHpf passes
        // isValidDeliveryType, else the formatted orderSn. E.g. an empty takeMealCode with
        // deliveryType 2, orderType 0, a valid status and a failing isHpf shows
        // formatIdForShow(orderSn).
        val pickUpCode = if (storeOrderBean.takeMealCode.hasContent()) {
            storeOrderBean.takeMealCode
        } else if (StoreNavigator.isValidDeliveryType(storeOrderBean.isHpf)) {
            storeOrderBean.hpfPickUpCode
        } else {
            OrderDetailHelper.formatIdForShow(storeOrderBean.orderSn)
        }
        holder.setText(ViewIds.tv_pick_up_order_code, pickUpCode)
        // The hint uses pick-up wording for deliveryType 2 and delivery wording for every other
        // type.
        holder.setText(ViewIds.tv_pick_up_order_code_hint,
            context.getString(if (storeOrderBean.deliveryType == 2)
                StringIds.order_pick_up_code_hint
            else
                StringIds.order_delivery_code_hint))
    }

    private fun loadMapImage(
        ivMap: ImageView,
        factory: OrderStatusViewFactory,
    ) {
        val order = factory.orderBean
        val url = factory.buildMapImageUrl(context)
        // The default map is shown when the URL is empty, or when deliveryType is 0 with
        // orderStatus 6. Otherwise the URL loads with that default as its placeholder.
        if (url.isEmptyText() || order.deliveryType == 0
            && order.orderStatus == 6
        ) {
            ivMap.setImageResource(DrawableIds.ic_order_default_map)
        } else {
            context.loadPlaceholder(ivMap, url, DrawableIds.ic_order_default_map, 8)
        }
    }
}
