/*
 * Middle section of the point order detail. It fills a goods list from orderBean.orderDetail with
 * PointOrderGoodsAdapter and shows the shop name. It also shows an invite red-packet image, but
 * only for paid orders with invites open. Tapping that image opens the invitation web page and
 * records an analytics click.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter.PointOrderGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.advert.AnalyticsEvents
import app.web.WebNavigator

/**
 * 快领订单信息-中间部分widget
 *
 */
@StabilityInferred(parameters = 1)
class OrderPointBodyWidget : BasePointOrderWidget() {
    override fun getLayoutRes(): Int = LayoutIds.layout_component_point_order_detail_body

    override fun onBindView(holder: WidgetViewHolder) {
        this.bindGoodsList(holder)
        this.bindInvitePocket(holder)
    }

    private fun bindInvitePocket(holder: BaseViewHolder) {
        // Both payStatus and isOpenInvite must equal 1; otherwise the pocket views keep the
        // visibility given by the layout.
        if (orderBean.payStatus == 1 && orderBean.isOpenInvite == 1) {
            // The image and its background are made visible only when an image URL is present.
            if (orderBean.inviteRedPacketImgUrl.isNotEmpty()) {
                ImageLoader.getInstance().forView(holder.itemView).load(orderBean.inviteRedPacketImgUrl).into(holder.getView<View>(ViewIds.iv_point_pocket) as ImageView)
                holder.setVisible(ViewIds.iv_point_pocket, true)
                holder.setVisible(ViewIds.v_pocket_bg, true)
            }
            // The click listener is attached only when an invitation page exists, so without one
            // the image shows but does nothing on tap.
            if (orderBean.invitationPage.isNotEmpty()) {
                holder.getView<View>(ViewIds.v_pocket_bg).setOnClickListener { onInvitationClick() }
            }
        }
    }

    private fun onInvitationClick() {
        WebNavigator.openWebView(context.baseView, orderBean.invitationPage)
        // Logs a resource click with two fixed labels after opening the page.
        AnalyticsEvents.trackResourceClick(context.baseView, "\u5e7f\u544a2", "\u9080\u8bf7\u597d\u53cb")
    }

    /**
     * Each bind creates a new adapter and layout manager and hands the adapter the order's detail
     * list through setNewInstance.
     */
    private fun bindGoodsList(helper: BaseViewHolder) {
        val goodsRecyclerView = helper.getView<RecyclerView>(ViewIds.rv_goods)
        val orderDetailAdapter = PointOrderGoodsAdapter()
        goodsRecyclerView.adapter = orderDetailAdapter
        goodsRecyclerView.layoutManager = LinearLayoutManager(activity)
        orderDetailAdapter.setNewInstance(orderBean.orderDetail)

        helper.setText(ViewIds.tv_store_name, orderBean.shopName)
    }
}
