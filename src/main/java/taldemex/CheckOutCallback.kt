/*
 * Declares the callbacks a checkout screen receives for data refresh, voucher and submit state,
 * price and coupon changes, and loading progress.
 */
package taldemex

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

interface CheckOutCallback {
    fun refreshData()

    fun updateSelectedPosition(newPosition: Int)

    fun setVoucherEnabled(voucherEnable: Boolean)

    fun setSubmitEnabled(submitEnable: Boolean)

    fun setLoadingState(loadingEnable: Boolean) {
    }

    fun onCheckoutStarted()

    fun onPriceChanged()

    fun onCouponCleared()

    fun onLoadFinished() {
    }

    fun onVoucherSelected(voucherInfoList: VoucherInfoBean?)
}
