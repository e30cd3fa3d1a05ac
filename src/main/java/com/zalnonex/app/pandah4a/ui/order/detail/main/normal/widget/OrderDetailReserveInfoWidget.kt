/*
 * Shows an order's reservation contact details (email, phone and WeChat) as list rows and offers a
 * button to change them. The rows are rebuilt from orderBean.reserveInfo when the widget is set up
 * and again on every onDataChanged, so the list always matches the latest order data. Tapping the
 * modify button opens a dialog holding the current reserve info and order number. When the dialog
 * returns the expected response code, the view model reloads the order, and the new data comes
 * back through onDataChanged.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.dialog.callback.IDialogCallback
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.ModifyOrderReserveInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.binder.DeliveryNormalBinder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.ixrotix.panda.android.lib.tool.ToolText.isNotEmpty2
import com.ixrotix.panda.android.lib.tool.ToolView.setOnClickListener
import com.ixrotix.panda.android.lib.tool.ToolView.toggle

/**
 * 订单详情页面 - 预约信息相关
 *
 */
class OrderDetailReserveInfoWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {
    /**
     * Only NormalDeliverBinderModel is registered as an item type, so every list handed to this
     * adapter must contain only that model.
     */
    private val adapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(NormalDeliverBinderModel::class.java, DeliveryNormalBinder())
        }
    }

    override fun initView() {
        // The listener is attached once, here; onViewClick routes taps by view id.
        setOnClickListener(this, holder.tvModifyReserveInfo)
        holder.rvReserveInfo.adapter = adapter
        refreshReserveInfoView()
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        refreshReserveInfoView()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_modify_reserve_info -> {
                val viewParams = ModifyOrderReserveInfoViewParams().apply {
                    orderReserveInfoBean = orderBean.reserveInfo
                    orderSn = orderBean.orderInfo?.orderSn
                }

                // The dialog is looked up by its route path. The callback reloads only on the one
                // response code checked below, so other results leave the page as it is.
                iBaseView.navi.showDialog("/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment", viewParams, object : IDialogCallback {
                    override fun onDialogCallback(requestCode: Int, responseCode: Int, intent: Intent?) {
                        // reload the order once the reserve info has been modified
                        if (responseCode == 2052) { viewModel.refreshOrderDetail() }
                    }
                })
            }
        }
    }

    private fun refreshReserveInfoView() {
        // When there is no reserve info the whole widget is hidden. The list is still replaced
        // below, with an empty one.
        toggle(orderBean.reserveInfo != null, holder.root)

        // The button shows only when updateAddressButtonStatus equals 1. A null reserveInfo yields
        // null here, which compares false and hides it.
        val isModifyVisible = orderBean.reserveInfo?.updateAddressButtonStatus == 1
        toggle(isModifyVisible, holder.tvModifyReserveInfo)

        adapter.setNewInstance(createReserveInfoList())
    }

    /**
     * Rows always appear in the order email, phone, WeChat, and absent values are skipped. For
     * example, with only a phone and a WeChat id set, the list has two rows.
     */
    private fun createReserveInfoList(): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            createEmail()?.let { add(it) }
            createPhone()?.let { add(it) }
            createWechat()?.let { add(it) }
        }
    }

    private fun createEmail(): NormalDeliverBinderModel? {
        // Each builder returns null both when reserveInfo is missing and when its own field is
        // empty.
        val reserveInfo = orderBean.reserveInfo ?: return null

        if (isNotEmpty2(reserveInfo.reserveEmail)) {
            return NormalDeliverBinderModel()
                .apply {
                    leftTitleRes = R.string.contact_email
                    rightValue = reserveInfo.reserveEmail
                }
        }

        return null
    }

    private fun createPhone(): NormalDeliverBinderModel? {
        val reserveInfo = orderBean.reserveInfo ?: return null

        if (isNotEmpty2(reserveInfo.reservePhone)) {
            return NormalDeliverBinderModel()
                .apply {
                    leftTitleRes = R.string.modify_order_info_mobile
                    rightValue = reserveInfo.reservePhone
                }
        }

        return null
    }

    private fun createWechat(): NormalDeliverBinderModel? {
        val reserveInfo = orderBean.reserveInfo ?: return null

        if (isNotEmpty2(reserveInfo.reserveWx)) {
            return NormalDeliverBinderModel()
                .apply {
                    leftTitleRes = R.string.contact_wechat
                    rightValue = reserveInfo.reserveWx
                }
        }

        return null
    }
}
