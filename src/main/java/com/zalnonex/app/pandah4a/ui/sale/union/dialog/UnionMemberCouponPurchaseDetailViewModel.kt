/*
 * Loads the purchase detail for one coupon package and places an order for it. loadPurchaseDetail
 * takes the package id from the view params and requests the popup detail. It publishes the
 * protocol URL and the bean through two shared LiveData fields, but only when the response passes
 * isLogicOk. submitCouponPackageOrder builds an order request from a detail bean and the params'
 * package, and returns a new LiveData that receives the order response. The view params must hold
 * a package before either call, or no request is sent.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import androidx.lifecycle.MutableLiveData
import app.order.api.OrderApi
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageChildParams
import com.zalnonex.app.pandah4a.ui.sale.union.dialog.entity.UnionMemberCouponPurchaseDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackageOrderRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackageOrderResponseBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackagePopupRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponPurchaseDetailBean

class UnionMemberCouponPurchaseDetailViewModel : BaseViewModel<UnionMemberCouponPurchaseDetailViewParams>() {

    /**
     * Gets an empty string when the response has no protocol URL, so observers still receive a
     * value for each accepted detail.
     */
    val protocolUrl = MutableLiveData<String>()

    val detail = MutableLiveData<UnionMemberCouponPurchaseDetailBean>()

    /**
     * 请求详情数据
     */
    fun loadPurchaseDetail() {
        val couponPackage = viewParams?.couponPackage
        val couponPackageId = couponPackage?.couponPackageId ?: 0L

        // A missing package or id becomes 0 here, so nothing is requested and neither LiveData
        // changes.
        if (couponPackageId > 0) {
            val params = MemberCouponPackagePopupRequestParams()
            params.packageId = couponPackageId
            sendRequest(MainApi.fetchMemberCouponPopup(params))
                .subscribe(object : LoadingObserver<UnionMemberCouponPurchaseDetailBean>(this) {
                    override fun onLastCall(
                        isLast: Boolean,
                        bean: UnionMemberCouponPurchaseDetailBean?,
                        e: Throwable?,
                    ) {
                        super.onLastCall(isLast, bean, e)
                        // A null bean, as on a failed request, or one failing isLogicOk is
                        // dropped; protocolUrl is set before detail, so a detail observer can
                        // already read the URL.
                        bean?.takeIf(UnionMemberCouponPurchaseDetailBean::isLogicOk)
                            ?.let {
                                protocolUrl.value = it.protocolUrl ?: ""
                                detail.value = it
                            }
                    }
                })
        }
    }

    fun submitCouponPackageOrder(detail: UnionMemberCouponPurchaseDetailBean): MutableLiveData<MemberCouponPackageOrderResponseBean> {

        // A new LiveData is made on each call; it stays empty when the params hold no package or
        // the response is null.
        val result = MutableLiveData<MemberCouponPackageOrderResponseBean>()

        viewParams?.couponPackage?.let {
            val couponPackageId = it.couponPackageId
            val couponList = detail.couponList
            val cardInfo = detail.memberCardInfo
            val renewBuy = cardInfo?.isRenewBuy == true

            val params = MemberCouponPackageOrderRequestParams()
            // The detail's own id wins when positive: a detail id of 0 with a params id of 42
            // sends 42. The detail must carry a non-null id and coupon list here.
            params.couponGroupId = detail.couponPackageId!!.takeIf { id -> id > 0L } ?: couponPackageId
            params.purchaseMode = 1
            params.redPacketList = couponList!!.map { item ->
                ReceiveCouponPackageChildParams(
                    item.redPacketSn, item.redPacketId, item.quantity
                )
            }
            // A renewal purchase sends 2; anything else, including missing card info, sends 1.
            params.memberBuyType =
                if (renewBuy) 2
                else 1
            // Only buyPrice falls back to 0.0 without card info; the first-month price, city and
            // address config stay null.
            params.buyPrice = cardInfo?.actualBuyPrice?.toDouble() ?: 0.0
            params.firstMonthPrice = cardInfo?.firstMonthPrice?.toDouble()
            params.memberCombinedType = 0
            params.memberCityId = cardInfo?.memberCityId
            params.addressConfigId = cardInfo?.addressConfigId

            sendRequest(OrderApi.createMemberCouponPackageOrder(params))
                .subscribe(object : LoadingObserver<MemberCouponPackageOrderResponseBean>(this) {
                    override fun onLastCall(
                        isLast: Boolean,
                        response: MemberCouponPackageOrderResponseBean?,
                        e: Throwable?,
                    ) {
                        super.onLastCall(isLast, response, e)
                        // postValue hands the response to observers on the main thread.
                        response?.let(result::postValue)
                    }
                })
        }

        return result
    }
}
