/*
 * Requests the topic menu list for the shop id and scenes type in the view params and hands the
 * result to the activity through menuLiveData. Each call to loadMenuList starts a new request; the
 * activity calls it from bindData and again after each login-status change.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaContainerViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaMenuListBean
import app.market.api.MarketApi

class MarketWelsaLiaContainerViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<MarketWelsaLiaContainerViewParams>(handle) {
    val menuLiveData: MutableLiveData<MarketWelsaLiaMenuListBean> by lazy { MutableLiveData<MarketWelsaLiaMenuListBean>() }

    fun loadMenuList() {
        api().request(MarketApi.getTopicMenuList(viewParams.storeDetailInfoBean.shopId, viewParams.scenesType))
            .subscribe(object : LoadingObserver<MarketWelsaLiaMenuListBean>(this) {
                override fun onLastCall(complete: Boolean, data: MarketWelsaLiaMenuListBean?, throwable: Throwable?) {
                    super.onLastCall(complete, data, throwable)
                    // Data is posted only when complete is false and data is non-null; postValue
                    // lets the value be set from any thread. Every other outcome finishes the
                    // screen through the view.
                    if (complete || data == null) {
                        callView { it.navi.finish() }
                    } else {
                        menuLiveData.postValue(data)
                    }
                }
            })
    }
}
