/*
 * Claims a coupon package for the dialog: it builds the request from the view params, sends it,
 * and hands back a LiveData that gets either the success or the failure bean, so callers tell them
 * apart by isLogicOk.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.HomeSaveMoneyCouponViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageChildParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean

class HomeSaveMoneyCouponViewModel : BaseFragmentViewModel<HomeSaveMoneyCouponViewParams>() {


    private fun buildReceiveParams(): ReceiveCouponPackageRequestParams {
        return ReceiveCouponPackageRequestParams().apply {
            couponPackageId = getViewParams().couponContainerBean.couponPackageId
            // Each red packet becomes one child entry of sn, id and quantity; a null packet list
            // leaves list null rather than empty.
            list = getViewParams().couponContainerBean.redPacketList?.map {
                ReceiveCouponPackageChildParams(
                    it.redPacketSn, it.redPacketId, it.quantity
                )
            }?.toMutableList()
        }
    }

    /**
     * Each call makes a new request and a new LiveData. The b@ label lets the observer post to the
     * LiveData, since this inside the anonymous observer refers to the observer itself.
     */
    fun requestReceiveCoupon(): LiveData<UnionSaveMoneyRedContainerBean> {
        return MutableLiveData<UnionSaveMoneyRedContainerBean>().apply b@{
            sendRequest(MainApi.receiveCouponPackage(buildReceiveParams()))
                .subscribe(object : LoadingObserver<UnionSaveMoneyRedContainerBean>(
                    this@HomeSaveMoneyCouponViewModel
                ) {
                    override fun onFailure(errorParam: UnionSaveMoneyRedContainerBean) {
                        // The super calls come first so LoadingObserver can run its own handling
                        // before the result is posted.
                        super.onFailure(errorParam)
                        this@b.postValue(errorParam)
                    }

                    override fun onSuccess(responseInfo: UnionSaveMoneyRedContainerBean) {
                        super.onSuccess(responseInfo)
                        this@b.postValue(responseInfo)
                    }
                })
        }
    }
}
