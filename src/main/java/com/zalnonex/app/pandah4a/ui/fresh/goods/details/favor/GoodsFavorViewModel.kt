/*
 * Fetches a product's favor info and claims coupons, and each call returns a new LiveData that the
 * dialog fragment observes. The ids come from the view params or the passed coupon, and results
 * are posted asynchronously.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CouponApi
import app.api.GoodsApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.ReceiveCouponResponseBean

class GoodsFavorViewModel : BaseFragmentViewModel<GoodsFavorViewParams>() {

    /**
     * 加载优惠信息
     */
    fun loadFavorInfo(): MutableLiveData<GoodsFavorBean?> {
        val favorInfo = MutableLiveData<GoodsFavorBean?>()
        api().request(GoodsApi.getGoodsCoupon(viewParams.goodsId))
            .subscribe(object : ApiObserver<GoodsFavorBean>(this) {
                // Left empty because the result, including a null bean, is posted from onLastCall.
                override fun onSuccess(t: GoodsFavorBean) {}
                override fun onLastCall(isLast: Boolean, bean: GoodsFavorBean?, e: Throwable?) {
                    // Posting a bean that may be null lets the fragment close the dialog when no
                    // data came back.
                    favorInfo.postValue(bean)
                }
            })
        return favorInfo
    }

    /**
     * 领取优惠券
     *
     * @param couponBean 优惠券
     */
    fun receiveCoupon(couponBean: FreshCouponBean): LiveData<FreshCouponBean> {
        val couponLiveData = MutableLiveData<FreshCouponBean>()
        api().request(CouponApi.receiveRedPacketById(couponBean.redPacketId))
            .subscribe(object : LoadingObserver<ReceiveCouponResponseBean>(this) {
                override fun onSuccess(t: ReceiveCouponResponseBean) {
                    // Posts the server's updated coupon, which the fragment copies into the
                    // matching row by id.
                    couponLiveData.postValue(t.redPacket)
                }

                override fun onFailure(t: ReceiveCouponResponseBean) {
                    super.onFailure(t)
                    // On result code 6064 the local coupon is marked status 3 and posted so its
                    // row refreshes; other failures post nothing.
                    if (t.superResultCode == 6064) {
                        couponBean.redPacketStatus = 3
                        couponLiveData.postValue(couponBean)
                    }
                }
            })
        return couponLiveData
    }
}
