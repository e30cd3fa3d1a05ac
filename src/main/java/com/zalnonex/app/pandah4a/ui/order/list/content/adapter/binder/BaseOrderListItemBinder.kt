/*
 * Binds the parts every order-list row shares: the shop header, the action buttons and the tip
 * text view. convert runs these steps in order, and subclasses call it first and then adjust the
 * row. showShopInfo fills the name, logo and store labels, then calls resetShopNameParams, because
 * the name's constraint depends on the label visibility it has just set. Buttons are rebuilt from
 * the order's buttonList on every bind, and their clicks go to the adapter's item-child listener.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.LayoutItemOrderBtnActionBinding
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListDataHelper
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreNewHelper
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * T supplies orderBean for each row, and orderHelper decides whether the store status shows.
 * orderHelper is public so that subclasses can use it too.
 */
abstract class BaseOrderListItemBinder<T : BaseOrderListItemBinderModel, VH : BaseLifecycleViewHolder>(
    val orderHelper: OrderListHelper
) : BaseLifecycleItemBinder<T, VH>() {

    /**
     * Created on first use with the binder's context, then shared by every row this binder binds.
     */
    private val storeHelper: RecommendStoreNewHelper by lazy { RecommendStoreNewHelper(context) }
    private val orderListDataHelper: OrderListDataHelper by lazy { OrderListDataHelper() }

    /**
     * The base lifecycle binding runs first. Subclasses that hide or change these views must do so
     * after calling this.
     */
    override fun convert(holder: VH, data: T) {
        super.convert(holder, data)
        val orderBean = data.orderBean
        showShopInfo(holder, orderBean)
        showOrderListBtn(holder.getView(R.id.ll_btn_container), data)
        // The tip view is optional in the layout, so rows without it skip this step. It shows only
        // when orderType is 1 and the tip passes isNotEmpty2. The text is set even when the view
        // is hidden, so a null hpfOrderExtraInfo leaves the view gone with null text.
        holder.getViewOrNull<TextView>(R.id.tv_pre_sale_order_tip)?.let {
            val showPreSaleTag = data.orderBean.hpfOrderExtraInfo?.orderType == 1
                    && data.orderBean.hpfOrderExtraInfo?.orderTip?.let { tip -> ToolText.isNotEmpty2(tip) } == true
            ToolView.toggle(showPreSaleTag, it)
            it.text = data.orderBean.hpfOrderExtraInfo?.orderTip
        }
    }

    private fun showShopInfo(holder: BaseViewHolder, orderBean: OrderListItemBean) {
        holder.getView<TextView>(R.id.tv_store_name).run {
            text = orderBean.shopName
            // A resource of 0 removes the right drawable. Rows with a spellGroupVO therefore show
            // no arrow, and recycled rows don't keep an old one.
            val rightIconRes = if (orderBean.spellGroupVO==null) R.drawable.ic_arrow_right_666666_12_1 else 0
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                rightIconRes,
                0
            )
        }

        holder.getView<ImageView>(R.id.iv_logo).let {
            ToolGlide.loadRoundImageWithThumbnail(
                context,
                it,
                orderBean.shopImg,
                BusinessCommon.getDefaultShape(1),
                4
            )
        }

        // Without shopCardVO both label areas are hidden, so a recycled row never shows another
        // shop's status or labels.
        val storeBean = orderBean.shopCardVO
        if (storeBean != null) {
            holder.getView<FrameLayout>(R.id.fl_store_status).let {
                // Status tips appear only when getCouponType returns 0. Any other value hides the
                // frame.
                if (orderHelper.getCouponType(orderBean) == 0) {
                    storeHelper.showStatusTipViews(it, storeBean)
                } else {
                    ToolView.hideView(it)
                }
            }

            holder.getView<LineFrameLayout>(R.id.fl_store_label).let {
                storeHelper.processHomeStoreLabel(
                    it,
                    storeBean.shopPromoteList
                )
                // processHomeStoreLabel fills the frame from shopPromoteList. The frame stays
                // visible only if at least one child was added.
                ToolView.toggle(it.childCount > 0, it)
            }
        } else {
            ToolView.hideView(holder.getView<View>(R.id.fl_store_status), holder.getView<View>(R.id.fl_store_label))
        }

        // Must run last, because it reads the final visibility of fl_store_status and
        // fl_store_label.
        resetShopNameParams(holder)
    }

    /**
     * If the status or label view is visible, the name's bottom constraint is cleared. If neither
     * is visible, the name is bottom-aligned to v_border. Reassigning layoutParams makes the view
     * apply the change.
     */
    protected fun resetShopNameParams(holder: BaseViewHolder) {
        val tvStoreName = holder.getView<View>(R.id.tv_store_name)
        val tvParams = tvStoreName.layoutParams as ConstraintLayout.LayoutParams
        val hasLabelViews = holder.getView<FrameLayout>(R.id.fl_store_status).isVisible || holder.getView<FrameLayout>(R.id.fl_store_label).isVisible
        tvParams.bottomToBottom =
            if (hasLabelViews) ConstraintLayout.LayoutParams.UNSET else R.id.v_border
        tvStoreName.layoutParams = tvParams
    }

    private fun showOrderListBtn(orderBtnViewContainer: ViewGroup, orderModel: T) {
        // Holders are reused, so old buttons are cleared before this order's buttons are added.
        orderBtnViewContainer.removeAllViews()
        orderModel.orderBean.buttonList?.forEach {
            // Entries with no model from findOrderBtnModel are skipped, so the container can end
            // up empty.
            orderListDataHelper.findOrderBtnModel(it)?.let { btnDetailModel ->
                orderBtnViewContainer.addView(
                    createOrderBtnView(btnDetailModel, orderBtnViewContainer)
                        .apply {
                            // The position is looked up at click time, not at bind time, so it
                            // follows the row if items move. The view passed on is the button's
                            // root.
                            setOnClickListener { actionView ->
                                adapter.onItemChildClickListener?.onItemChildClick(
                                    adapter,
                                    actionView,
                                    adapter.getItemPosition(orderModel)
                                )
                            }
                        },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ToolSize.dp2px(32f)
                    ).apply {
                        // Each button wraps its width, is 32dp tall and has an 8dp start margin.
                        marginStart = ToolSize.dp2px(8f)
                    })
            }
        }
        // The container is hidden when no button was added, including when buttonList is null.
        ToolView.toggle(orderBtnViewContainer.childCount != 0, orderBtnViewContainer)
    }

    private fun createOrderBtnView(
        btnDetailModel: OrderListBtnDetailModel,
        orderBtnViewContainer: ViewGroup
    ): View = LayoutItemOrderBtnActionBinding
        .inflate(LayoutInflater.from(context), orderBtnViewContainer, false)
        .apply {
            // The text comes from btnNameRes, and isSelected follows isShowBlueColor. The detail
            // model is stored as a tag on the text view, under the tv_order_btn_action id.
            text.run {
                text = this@BaseOrderListItemBinder.context.getString(btnDetailModel.btnNameRes)
                isSelected = btnDetailModel.isShowBlueColor
                setTag(R.id.tv_order_btn_action, btnDetailModel)
            }
        }
        .root
}
