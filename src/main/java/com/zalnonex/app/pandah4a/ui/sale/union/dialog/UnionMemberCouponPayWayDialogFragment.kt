/*
 * A bottom-sheet picker for how to pay for the coupon. initView attaches the list, initAdapter
 * fills it from the view params and wires both kinds of click, and bindData preselects one row.
 * The selectedPayItem field and the selectStatus values on the adapter's own beans are shared
 * state. Row taps, card-switch taps, card-list results and the close button all update them. Every
 * path that ends the dialog goes through dismissWithPayItem.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod
import app.pay.cashier.PayTypeRegistry
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.PayWayDialogViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.alibaba.android.arouter.facade.annotation.Route
import lazyinit.lazyFactory
import pay.view2.PayCardPresenter

/**
 * 聚合套餐券 — 支付方式弹层（底部弹窗）
 *
 * 复用 [PayWayDialogViewModel]，在此基础上：
 * 1. 加载支付方式列表（[BusinessPaymentMethod.transformOrderPaymentMethodList]）；
 * 2. 用 [PayTypeRegistry.supportsCardSelection] 判定是否需要先选卡；
 * 3. 通过 [PayCardPresenter] 进入对应的卡列表；
 * 4. 关闭时以 [RESPONSE_SELECT_PAY_WAY] 回传选中的 [PayItemBean]（Key 为 [KEY_PAY_WAY_SELECTED]）。
 *
 * 上层以 `PATH` 直接调用（参数中携带 [PayWayDialogViewParams]）。
 */
@Route(path = UnionMemberCouponPayWayDialogFragment.PATH)
class UnionMemberCouponPayWayDialogFragment : BaseMvvmBottomSheetDialogFragment<
        PayWayDialogViewParams,
        PayWayDialogViewModel,
        >() {
    /** 当前选中的支付项 */
    private var selectedPayItem: CommonPayItemModel? = null

    /** 支付方式列表适配器 */
    private val payAdapter by lazyFactory {
        // Created lazily on first access. initView, initAdapter, bindData and the result handler
        // all use this same instance.
        PaymentMethodAdapter()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_create_order_close_dialog)
    }

    /**
     * Returns true when tapping this item should only move the highlight and not close the dialog.
     * That happens when the item supports card selection and is not already the chosen pay way.
     * With no current selection, an item whose selectStatus is already 1 counts as chosen.
     */
    private fun requiresCardSelection(payItem: PayItemBean): Boolean {
        val current = selectedPayItem?.payItemBean
        if (current == null) {
            return payItem.selectStatus != 1 && PayTypeRegistry.supportsCardSelection(payItem)
        }
        // Re-tapping the current pay way returns false here, so the tap closes the dialog and
        // returns that item.
        return !isSamePayWay(current, payItem) && PayTypeRegistry.supportsCardSelection(payItem)
    }

    /**
     * 接收卡列表回传，把切换后的卡写回当前落位的 CommonPayItemModel，并立即向调用方回传。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two result codes listed are handled. Any other code, or a missing intent,
        // leaves the list unchanged.
        if ((resultCode != 2057 && resultCode != 2103) || data == null) return

        val responsePayChooseBean = data.getParcelableExtra<PayItemBean>(
            "pay_item_bean"
        ) ?: return

        // The returned bean is matched back to a row with isSamePayWay rather than by position. If
        // no row matches, the result is dropped.
        val targetModel = payAdapter.data
            .filterIsInstance<CommonPayItemModel>()
            .firstOrNull { isSamePayWay(it.payItemBean, responsePayChooseBean) }
            ?: return

        // Only the account is copied onto the row's existing bean. The rest of that bean and its
        // selectStatus stay as they are.
        targetModel.payItemBean.defaultPaymentAccountDTO =
            responsePayChooseBean.defaultPaymentAccountDTO
        selectedPayItem = targetModel
        dismissWithPayItem(targetModel)
    }

    /**
     * Compares identity, not equality. For example, two items with the same payType and payChannel
     * but channelRecordIds A and B are different. If either record id is blank, they are compared
     * on type, channel and autoPaymentFlag instead.
     */
    private fun isSamePayWay(left: PayItemBean, right: PayItemBean): Boolean {
        // A differing autoPaymentFlag always means a different pay way, whatever the record ids
        // are.
        if (left.autoPaymentFlag != right.autoPaymentFlag) return false
        val leftKey = left.channelRecordId
        val rightKey = right.channelRecordId
        return if (leftKey.isNullOrBlank() || rightKey.isNullOrBlank()) {
            left.payType == right.payType &&
                left.payChannel == right.payChannel &&
                left.autoPaymentFlag == right.autoPaymentFlag
        } else {
            leftKey == rightKey
        }
    }

    /**
     * Without a selection the dialog closes with no result intent. Otherwise the selected bean is
     * returned under KEY_PAY_WAY_SELECTED.
     */
    private fun dismissWithPayItem(selectedPayItem: CommonPayItemModel?) {
        if (selectedPayItem == null) {
            dismiss()
            return
        }
        val responseIntent = Intent().apply {
            putExtra(KEY_PAY_WAY_SELECTED, selectedPayItem.payItemBean)
        }
        dismissForResult(RESPONSE_SELECT_PAY_WAY, responseIntent)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(UnionMemberCouponPayWayDialogFragment::class.java, view)
        // Only the close icon is handled here. Closing still returns whatever is currently
        // selected, so a highlighted row counts as the choice.
        if (view != null && view.id == ViewIds.iv_create_order_close_dialog) {
            dismissWithPayItem(selectedPayItem)
        }
    }

    /**
     * Reads payAdapter.data, so it needs initAdapter to have filled the list. On an empty list, or
     * when every row has selectStatus 2, it returns without selecting anything.
     */
    override fun bindData(argsBundle: Bundle) {
        // 优先取已选中的支付项，否则取第一个可用的支付项
        val firstPaymentPayItem = payAdapter.data
            .filterIsInstance<CommonPayItemModel>()
            .firstOrNull { it.payItemBean.selectStatus == 1 }
            ?: payAdapter.data
                .filterIsInstance<CommonPayItemModel>()
                .firstOrNull { it.payItemBean.selectStatus != 2 }
            ?: return

        // Set before selectPayWay, so that a later tap on the same row is seen as the current
        // choice by requiresCardSelection.
        selectedPayItem = firstPaymentPayItem
        selectPayWay(firstPaymentPayItem.payItemBean)
        payAdapter.notifyDataSetChanged()
        // indexOf looks at the full adapter list, which can include rows that are not
        // CommonPayItemModel, so the position matches the RecyclerView.
        scrollToPosition(payAdapter.data.indexOf(firstPaymentPayItem))
    }

    /**
     * Rewrites selectStatus in place on every common row, so callers must refresh the adapter
     * afterwards. For example, statuses [0, 2, 1] become [1, 2, 0] when the first row is selected.
     */
    private fun selectPayWay(selectedPayItem: PayItemBean) {
        payAdapter.data
            .filterIsInstance<CommonPayItemModel>()
            .forEach {
                val model = it.payItemBean
                model.selectStatus = when {
                    isSamePayWay(model, selectedPayItem) -> 1
                    // Status 2 is kept on every row other than the one being selected.
                    model.selectStatus == 2 -> model.selectStatus
                    else -> {
                        0
                    }
                }
            }
    }

    private fun scrollToPosition(position: Int) {
        // A negative index means the row was not found, so no scroll happens.
        if (position < 0) return
        val view = views.getView(ViewIds.rv_order_pay_way) as RecyclerView
        val manager = view.layoutManager as? LinearLayoutManager ?: return
        // Delayed by DELAYED_DURATION so the scroll starts after the refreshed list is laid out.
        // isActive is checked again in case the dialog has closed in the meantime.
        view.postDelayed({
            if (!isActive) return@postDelayed
            val linearSmoothScroller = CenterSmoothScroller(view.context)
            linearSmoothScroller.targetPosition = position
            manager.startSmoothScroll(linearSmoothScroller)
        }, DELAYED_DURATION)
    }

    override fun getContentViewResId() = LayoutIds.fragment_dialog_pay_way

    override fun getDialogBackgroundDrawableRes() = DrawableIds.bg_ffffff_top_radius_12

    override fun getViewModelClass(): Class<PayWayDialogViewModel> =
        PayWayDialogViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        val payItems = BusinessPaymentMethod.transformOrderPaymentMethodList(
            viewParams.orderPaymentBean,
            viewParams.memberBuyPriceBean
        ).filterNotNull()
        // Tells the adapter whether any subscription-type row is present, which is decided once
        // when the list is built.
        val memberAutoRenewFlag = payItems.any { it is SubScribePayItemModel }
        payAdapter.setMemberAutoRenew(memberAutoRenewFlag)
        payAdapter.setBaseView(this)
        payAdapter.setTotalPrice(viewParams.orderTotalAmount.toInt())
        payAdapter.setList(payItems)

        // 切卡 / 营销提示：选中该支付项并进入卡列表
        payAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id != ViewIds.tv_card_switch && view.id != ViewIds.tv_marketing_discount_hint) return@setOnItemChildClickListener
            // The row is selected before navigating to the card list. The card-list result handler
            // can then find it and close the dialog with the chosen card.
            val data = adapter.data[i] as? CommonPayItemModel
            if (data != null) {
                selectedPayItem = data
                selectPayWay(data.payItemBean)
                payAdapter.notifyDataSetChanged()
                val presenter = PayCardPresenter(this)
                presenter.navigateToCardList(data.payItemBean)
            }
        }

        // 支付项点击：需要选卡时仅切换选中状态，否则直接回传
        payAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as? CommonPayItemModel ?: return@setOnItemClickListener
            // True means card selection is still pending, so the row is only highlighted. False
            // closes the dialog at once with this item.
            val selectedByUser = requiresCardSelection(item.payItemBean)
            selectedPayItem = item
            if (selectedByUser) {
                selectPayWay(item.payItemBean)
                payAdapter.notifyDataSetChanged()
            } else {
                dismissWithPayItem(item)
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        val recyclerView = views.getView(ViewIds.rv_order_pay_way) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = payAdapter
        // Back press and outside taps cannot close the sheet, so it closes only through the close
        // icon or a selection, and each of those returns a result.
        isCancelable = false
    }

    companion object {
        /** 路由路径 */
        const val PATH = "/app/ui/sale/union/dialog/UnionMemberCouponPayWayDialogFragment"

        /** 回传选中支付方式时使用的结果码 */
        const val RESPONSE_SELECT_PAY_WAY = 1

        /** 回传选中支付方式的 Key */
        const val KEY_PAY_WAY_SELECTED = "payWay"

        /**
         * Delay in milliseconds before the preselected row is scrolled to the centre.
         */
        private const val DELAYED_DURATION = 300L
    }
}
