/*
 * Gathers the callbacks through which checkout item binders hand user actions back to the owner of
 * the order data, passing along the chosen delivery type, checkbox or expand state, or the tapped
 * voucher.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import taldemex.CheckOutCallback

/**
 * Only updateExpandOrClose has a default empty body. Every other callback must be implemented.
 */
interface BinderChildViewClickListener : CheckOutCallback {

    /**
     * 刷新数据
     * */
    override fun refreshData()

    /**
     * 选择配送方式
     */
    fun onDeliverySwitch(deliveryType: Int)

    /**
     * 点击会员卡协议复选框
     */
    fun onMemberProtocolSelectedClick(isSelected: Boolean)

    /**
     * 会员功能点击
     */
    fun processMemberClick()

    /**
     * 会员切换支付方式
     */
    fun onMemberSwitchPayMethod()

    /**
     * 更新展开收起
     */
    fun updateExpandOrClose(isExpand: Boolean) {
    }

    /**
     * 处理配送方式按钮点击
     */
    fun processDeliveryMethodClick()

    /**
     * 处理快捷配送点击
     */
    fun processFastDeliveryClick(selected: Boolean)

    /**
     * 会员权益点击
     *
     * @param isExpand 是否展开
     */
    fun processMemberInterestsClick(isExpand: Boolean)

    /**
     * 处理券点击
     */
    fun processVoucherClick(voucherItemBean: VoucherInfoBean?)

    // The binders that take a CheckOutCallback call the same actions under these names.
    override fun updateSelectedPosition(newPosition: Int) = onDeliverySwitch(newPosition)

    override fun setVoucherEnabled(voucherEnable: Boolean) = processMemberInterestsClick(voucherEnable)

    override fun setSubmitEnabled(submitEnable: Boolean) = processFastDeliveryClick(submitEnable)

    override fun onCheckoutStarted() = processDeliveryMethodClick()

    override fun onPriceChanged() = onMemberSwitchPayMethod()

    override fun onCouponCleared() = processMemberClick()

    override fun onVoucherSelected(voucherInfoList: VoucherInfoBean?) {
        voucherInfoList?.let { processVoucherClick(it) }
    }
}
