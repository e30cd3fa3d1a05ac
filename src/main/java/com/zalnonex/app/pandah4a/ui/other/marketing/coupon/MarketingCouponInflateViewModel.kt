/*
 * Sends the coupon held in the view params to the red packet API to be expanded, and hands the
 * outcome back as LiveData. Each call to inflateCoupon sends a new request and returns its own
 * LiveData, which gets one value when the request finishes.
 */
package com.zalnonex.app.pandah4a.ui.other.marketing.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.InflateCouponRequestParams
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams

class MarketingCouponInflateViewModel : BaseFragmentViewModel<MarketingCouponInflateViewParams>() {

    fun inflateCoupon(): LiveData<RedItemBean?> {
        val result = MutableLiveData<RedItemBean?>()

        // A shopId of zero or below is sent as null; for example shopId 0 gives a null shop field,
        // while 125 is sent as 125.
        sendRequest(
            RedPacketApi.expandRed(
                InflateCouponRequestParams(
                    viewParams.redPacketItem?.userCdKeyId,
                    viewParams.redPacketItem?.subsidyValue,
                    if (viewParams.shopId > 0) viewParams.shopId else null
                )
            )
        ).subscribe(object : LoadingObserver<RedItemBean>(this) {
            override fun onLastCall(isLoadSuccess: Boolean, response: RedItemBean?, throwable: Throwable?) {
                super.onLastCall(isLoadSuccess, response, throwable)

                // The response is posted from onLastCall, which receives it whether or not the
                // load succeeded, so observers may get null; postValue allows delivery from a
                // background thread.
                result.postValue(response)
            }
        })

        return result
    }

}
