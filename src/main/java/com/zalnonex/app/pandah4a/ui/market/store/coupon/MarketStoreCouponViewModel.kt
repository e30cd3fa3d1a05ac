/*
 * Fetches voucher checkout data for a market store coupon page and returns it as LiveData. Each
 * call builds a fresh LiveData, starts a VoucherApi request for the market with a fixed 1, and
 * fills the LiveData from the observer callbacks. The three flags are view state held in the view
 * model and are not read here.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon

import androidx.lifecycle.MutableLiveData
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.common.consts.ApiCodeConst
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean

class MarketStoreCouponViewModel : BaseFragmentViewModel<MarketStoreCouponViewParams>() {

    /**
     * Plain flags for the view; nothing in this class sets or reads them.
     */
    var loaded: Boolean = false
    var selected: Boolean = false
    var expanded: Boolean = false

    fun fetchVoucherCheckout(marketId: String?): MutableLiveData<VoucherCheckoutBean> {
        val liveData = MutableLiveData<VoucherCheckoutBean>()
        // The observer is given this view model, so loading display is tied to it.
        api().request(VoucherApi.checkoutVoucher(marketId, 1))
            .subscribe(object : LoadingObserver<VoucherCheckoutBean>(this) {
                // Any other failure code leaves the LiveData empty, so observers receive nothing.
                override fun onFailure(bean: VoucherCheckoutBean) {
                    // Only this failure code is passed on to observers
                    if (bean.getSuperResultCode() == ApiCodeConst.CODE_VOUCHER_CHECK_OUT_EXIST_ORDER) {
                        liveData.value = bean
                    }
                }

                override fun onSuccess(bean: VoucherCheckoutBean) {
                    liveData.value = bean
                }
            })
        // Returned at once, before the request finishes; it stays empty until a callback sets it.
        return liveData
    }
}
