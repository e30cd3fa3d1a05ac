/*
 * Loads this page's data through MakeUpApi for the coupon in the view params. Each loadGoodsList
 * call returns its own LiveData and posts whatever data onLastCall receives, which may be null.
 * Favor info goes to one shared LiveData that is created lazily and updated only on success.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor

import app.api.MakeUpApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorResponseBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams

class MakeUpFavorViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<MakeUpFavorViewParams>(savedStateHandle) {

    /**
     * One instance is created lazily, so every getFavorLiveData call and every loadFavorInfo
     * reload works on the same object.
     */
    private val favorLiveData = lazy { createFavorLiveData() }

    private fun createFavorLiveData(): MutableLiveData<MakeUpFavorResponseBean> = MutableLiveData()

    fun getFavorLiveData(): MutableLiveData<MakeUpFavorResponseBean> = favorLiveData.value

    fun loadGoodsList(params: MakeUpGoodsRequestParams): LiveData<MakeUpGoodsListBean> {
        val liveData = MutableLiveData<MakeUpGoodsListBean>()
        api().request(MakeUpApi.getMakeUpGoods(params)).subscribe(object : LoadingObserver<MakeUpGoodsListBean>(this) {
            // The data is posted after the base handling in super.onLastCall, and postValue lets
            // the result arrive from any thread.
            override fun onLastCall(success: Boolean, data: MakeUpGoodsListBean?, error: Throwable?) {
                super.onLastCall(success, data, error)
                liveData.postValue(data)
            }

            override fun onSuccess(t: MakeUpGoodsListBean) {
            }
        })
        return liveData
    }

    fun loadFavorInfo() {
        // The request uses the coupon's redPacketId and redPacketUserId; a failed request posts
        // nothing, so the last shown favor info stays on screen.
        api().request(MakeUpApi.collectTip(viewParams.couponBean.redPacketId, viewParams.couponBean.redPacketUserId)).subscribe(object : ApiObserver<MakeUpFavorResponseBean>(this) {
            override fun onSuccess(t: MakeUpFavorResponseBean) {
                favorLiveData.value.postValue(t)
            }
        })
    }

}
