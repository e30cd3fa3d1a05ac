/*
 * Requests pages of valid coupons for the couponType in the view params and hands each response to
 * couponListLiveData. reload resets the paging model before requesting, while loadNextPage asks
 * the paging model for the next page.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list

import androidx.lifecycle.MutableLiveData
import app.api.CouponApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.entity.ValidCouponViewParams
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams

class ValidCouponViewModel : BaseFragmentViewModel<ValidCouponViewParams>() {

    /**
     * Gets the outcome of every request, null included. The fragment treats null as a sign to stop
     * its spinners.
     */
    val couponListLiveData: MutableLiveData<CouponBeanList?> by lazy { MutableLiveData() }
    private val pageModel: PagingModel by lazy { PagingModel() }

    fun loadNextPage() {
        requestCoupons(pageModel.next)
    }

    fun reload() {
        pageModel.resetPage()
        requestCoupons(pageModel.currentPage)
    }

    private fun requestCoupons(page: Int) {
        // Every request sends selectType 1 and selectMethod 1, and only the customer type and the
        // page change.
        api().request(CouponApi.getCouponList(CouponListRequestParams().apply {
            selectType = 1
            selectMethod = 1
            redPacketCustomerType = viewParams.couponType
            this.page = PageRequestParams(page)
        })).subscribe(object : ApiObserver<CouponBeanList>(this) {
            override fun onSuccess(couponBeanList: CouponBeanList) {
                // Takes the page number the server reports, so the next loadNextPage carries on
                // from it.
                pageModel.currentPage = couponBeanList.current
            }

            override fun onLastCall(s: Boolean, result: CouponBeanList?, resultBean: Throwable?) {
                // Posts whatever result it is given, so the list can end its refresh or load-more
                // on failure too.
                couponListLiveData.postValue(result)
            }
        })
    }
}
