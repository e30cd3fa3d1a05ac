package app.order.voucher

import taldemex.CheckOutCallback

/**
 * 空实现, 用于占位
 */
open class EmptyVoucherListListener : CheckOutCallback {
    /**
     * Every callback is a no-op; because the class is open, subclasses override only the callbacks
     * they need.
     */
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
}
