/*
 * Loads the coupons that apply at checkout and publishes them as one flat list for the coupon
 * screen. loadCouponList builds a request from the view params and posts the result to couponList.
 * The list holds the usable coupons first, then, if any invalid ones exist, their count as an Int
 * followed by those invalid coupons. Failures and errors post null instead.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class CheckoutCouponListViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<CheckoutCouponViewParams>(handle) {
    /**
     * postValue is used for every update, so results can arrive from a background thread.
     */
    val couponList by lazy { createCouponListLiveData() }

    private fun createCouponListLiveData(): MutableLiveData<MutableList<Any>?> {
        return MutableLiveData()
    }

    fun loadCouponList() {
        CheckoutCouponListRequestParams().run {
            // The goods amount is sent as its string form.
            setGoodPriceCount(viewParams.goodsAmount.toString())
            setRedPacketCustomerType(viewParams.redPacketCustomerType)
            // A non-positive addressId means no address, and it is sent as null rather than as 0
            // or a negative number.
            setAddressId(if (viewParams.addressId <= 0) null else viewParams.addressId)
            setDeliveryMethod(viewParams.deliveryMethod)
            api().request(CouponApi.getCheckoutCouponList(this)).subscribe(object : ApiObserver<CheckoutCouponListBean>(this@CheckoutCouponListViewModel) {
                override fun onFailure(bean: CheckoutCouponListBean) {
                    super.onFailure(bean)
                    // The base failure handling runs first, and then the list is cleared to null.
                    couponList.postValue(null)
                }

                override fun onSuccess(checkoutCouponListBean: CheckoutCouponListBean) {
                    // Example: 2 usable and 3 invalid coupons give [u1, u2, 3, i1, i2, i3]. With
                    // no invalid coupons the count row is left out, and when both lists are empty
                    // an empty list is posted, not null.
                    val couponList = ArrayList<Any>()
                    if (CollectionUtils.isNotEmpty(checkoutCouponListBean.usableRedPacket)) {
                        couponList.addAll(checkoutCouponListBean.usableRedPacket)
                    }
                    if (CollectionUtils.isNotEmpty(checkoutCouponListBean.disableRedPacket)) {
                        // the count of invalid coupons precedes them as a section title item
                        couponList.add(CollectionUtils.count(checkoutCouponListBean.disableRedPacket))
                        couponList.addAll(checkoutCouponListBean.disableRedPacket)
                    }
                    this@CheckoutCouponListViewModel.couponList.postValue(couponList)
                }

                // Transport or parsing errors post null, the same as a failure, so the screen
                // stops refreshing and shows its empty state.
                override fun onErrors(e: Throwable) {
                    couponList.postValue(null)
                }
            })
        }
    }
}
