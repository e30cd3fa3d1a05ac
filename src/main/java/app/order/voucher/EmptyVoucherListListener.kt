/*
 * Implements CheckOutCallback with empty bodies, so a subclass overrides only the callbacks it
 * needs. onVoucherSelected is the one method with a body: it forwards the selected voucher to
 * onVoucherClick, which is open and empty by default.
 */
package app.order.voucher

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import taldemex.CheckOutCallback

/**
 * 空实现, 用于占位
 */
open class EmptyVoucherListListener : CheckOutCallback {
    override fun updateSelectedPosition(position: Int) {
    }

    override fun onCheckoutStarted() {
    }

    override fun refreshData() {
    }

    override fun onPriceChanged() {
    }

    override fun setVoucherEnabled(voucherEnabled: Boolean) {
    }

    override fun setSubmitEnabled(enabled: Boolean) {
    }

    override fun onCouponCleared() {
    }

    /** A picked voucher reaches subclasses as onVoucherClick. */
    override fun onVoucherSelected(voucherInfoList: VoucherInfoBean?) {
        onVoucherClick(voucherInfoList)
    }

    /**
     * Override hook for voucher picks; the voucher may be null, because onVoucherSelected passes
     * its nullable argument through unchanged.
     */
    open fun onVoucherClick(voucher: VoucherInfoBean?) {
    }
}
