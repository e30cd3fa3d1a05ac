/*
 * Shared binding for order-list rows. Subclasses call bindItemCommon from convert to fill the
 * store header, rebuild the action-button row and toggle the pre-sale tip, then add their own
 * views. The store header layout depends on which of the status and label frames end up visible,
 * so adjustStoreNameConstraint must run after any change to them. Buttons are built on every bind
 * from the order's buttonList codes via OrderListButtonRegistry, and their clicks are forwarded to
 * the adapter's item-child click listener with the row position.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.LayoutItemOrderBtnActionBinding
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreListLabelHelper
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder
import app.order.status.OrderListButtonHandler
import app.order.status.OrderListButtonRegistry
import app.resources3.DrawableIds
import app.resources3.ViewIds

abstract class OrderListBaseBinder<T : BaseOrderListItemBinderModel, VH : BaseLifecycleViewHolder>(
    val orderHelper: OrderListButtonHandler,
) : BaseLifecycleBinder<T, VH>() {

    /**
     * Both helpers are created lazily, so context is first read when a row binds rather than when
     * the binder is constructed.
     */
    private val storeCardHelper by lazy {
        createStoreCardHelper()
    }

    private val btnHelper by lazy {
        createBtnHelper()
    }

    private fun createButton(model: OrderListBtnDetailModel, parent: ViewGroup): View {
        val binding =
            LayoutItemOrderBtnActionBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.text.text = context.getString(model.btnNameRes)
        binding.text.isSelected = model.isShowBlueColor
        // The detail model is stored as a tag on the text view, so whoever handles the forwarded
        // click can read which action it belongs to.
        binding.text.setTag(ViewIds.tv_order_btn_action, model)
        return binding.root
    }

    private fun createBtnHelper(): OrderListButtonRegistry {
        return OrderListButtonRegistry()
    }

    private fun addButtons(viewGroup: ViewGroup, model: T) {
        // Containers are reused between rows, so old buttons are cleared before the current
        // order's codes are added.
        viewGroup.removeAllViews()
        model.orderBean.buttonList?.forEach {
            // Codes the registry does not recognise are skipped, and a null buttonList adds
            // nothing.
            val btnDetailModel = btnHelper.findButton(it) ?: return@forEach
            val view = createButton(btnDetailModel, viewGroup)
            view.setOnClickListener { this@OrderListBaseBinder.onClick(model, it) }
            // Each button is wrap-content wide and 32dp tall, with an 8dp start margin.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                32f.dpToPx())
            layoutParams.marginStart = 8f.dpToPx()
            viewGroup.addView(view, layoutParams)
        }
        // The row is hidden when no button was added, including when every code was unknown.
        ViewUtils.setViewsVisibleIf(viewGroup.childCount != 0, viewGroup)
    }

    private fun bindStoreInfo(viewHolder: BaseViewHolder, item: OrderListItemBean) {
        val tvStoreName = viewHolder.getView<TextView>(ViewIds.tv_store_name)
        tvStoreName.text = item.shopName
        tvStoreName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (item.spellGroupVO != null) 0 else DrawableIds.ic_arrow_right_666666_12_1,
            0
        )
        context.loadPlaceholder(
            viewHolder.getView(ViewIds.iv_logo),
            item.shopImg,
            AppStartupHelper.getPlaceholderRes(1),
            4
        )
        val vo = item.shopCardVO
        if (vo != null) {
            val flStatus = viewHolder.getView<FrameLayout>(ViewIds.fl_store_status)
            // The status tip is filled only when getVoucherType3 returns 0. Any other value hides
            // it.
            if (orderHelper.getVoucherType3(item) == 0) {
                storeCardHelper.updateStatusTip(
                    flStatus,
                    vo
                )
            } else {
                ViewUtils.setViewsGone(flStatus)
            }
            val flLabel = viewHolder.getView<View>(ViewIds.fl_store_label) as LineFrameLayout
            storeCardHelper.fillLabelContainer(flLabel, vo.shopPromoteList)
            // The label frame is shown only if fillLabelContainer added at least one child.
            ViewUtils.setViewsVisibleIf(
                flLabel.childCount > 0,
                flLabel
            )
        } else {
            ViewUtils.setViewsGone(
                viewHolder.getView(ViewIds.fl_store_status),
                viewHolder.getView(ViewIds.fl_store_label)
            )
        }
        adjustStoreNameConstraint(viewHolder)
    }

    private fun createStoreCardHelper(): StoreListLabelHelper {
        return StoreListLabelHelper(context)
    }

    @CallSuper
    open fun bindItemCommon(holder: VH, data: T) {
        super.bindItem(holder, data)
        val storeOrder = data.orderBean
        bindStoreInfo(holder, storeOrder)
        addButtons(holder.getView(ViewIds.ll_btn_container), data)
        // getViewOrNull lets layouts that lack this view skip the tip entirely.
        holder.getViewOrNull<TextView>(ViewIds.tv_pre_sale_order_tip)?.apply {
            // The tip shows only when hpfOrderExtraInfo.orderType is 1 and orderTip has content. A
            // null hpfOrderExtraInfo hides it.
            val isPreSaleOrder = data.orderBean.hpfOrderExtraInfo?.orderType == 1
                    && data.orderBean.hpfOrderExtraInfo?.orderTip?.hasContent() == true
            ViewUtils.setViewsVisibleIf(isPreSaleOrder, this)
            text = data.orderBean.hpfOrderExtraInfo?.orderTip
        }
    }

    protected fun adjustStoreNameConstraint(holder: BaseViewHolder) {
        val tvStoreName = holder.getView<View>(ViewIds.tv_store_name)
        val layoutParams = tvStoreName.layoutParams as ConstraintLayout.LayoutParams
        // If either frame is visible, the name's bottom constraint is removed; if both are hidden,
        // the name is pinned to the bottom of v_border. E.g. a row with no shopCardVO has both
        // frames gone, so its name ends up bound to v_border.
        layoutParams.bottomToBottom =
            if (holder.getView<FrameLayout>(ViewIds.fl_store_status).visibility == View.VISIBLE
                || holder.getView<FrameLayout>(ViewIds.fl_store_label).visibility == View.VISIBLE) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                ViewIds.v_border
            }
        // Reassigning the params is what applies the changed constraint to the view.
        tvStoreName.layoutParams = layoutParams
    }

    private fun onClick(model: BaseOrderListItemBinderModel, view: View) {
        // Sends the dynamically created buttons through the same listener used for static child
        // views, resolving the position from the model rather than from the holder.
        adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, adapter.getItemPosition(model))
    }
}
