/*
 * Loads invalid coupons page by page for the list activity and publishes each response through
 * couponLiveData. refresh resets paging and requests the reset page, while loadNextPage asks
 * pageModel for the next page number. Both go through requestCoupons.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponListRequestParams
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams

class InvalidCouponListViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<DefaultViewParams>(handle) {

    val couponLiveData: MutableLiveData<CouponBeanList> by lazy { MutableLiveData() }

    private val pageModel: PagingModel by lazy { PagingModel() }

    fun loadNextPage() {
        requestCoupons(pageModel.next)
    }

    fun refresh() {
        pageModel.resetPage()
        requestCoupons(pageModel.currentPage)
    }

    /**
     * The filter values are fixed, so the page number is the only thing that changes between
     * calls.
     */
    private fun requestCoupons(pageNo: Int) {
        val params = CouponListRequestParams().apply {
            selectType = 2
            selectMethod = 1
            redPacketCustomerType = 2
            page = PageRequestParams(pageNo) // 页码参数
        }

        // 获取优惠券列表数据
        api().request(CouponApi.getCouponList(params)).subscribe(object : ApiObserver<CouponBeanList>(this@InvalidCouponListViewModel) {
            override fun onSuccess(result: CouponBeanList) {
                // Syncing to the page the server returned keeps the next loadNextPage call based
                // on the last page actually received.
                pageModel.currentPage = result.current
            }

            override fun onLastCall(isSuccess: Boolean, result: CouponBeanList?, error: Throwable?) {
                // Runs after success or failure alike, so the activity gets a value to stop its
                // indicators even when result is null. postValue allows this callback to run off
                // the main thread.
                couponLiveData.postValue(result)
            }
        })
    }
}
