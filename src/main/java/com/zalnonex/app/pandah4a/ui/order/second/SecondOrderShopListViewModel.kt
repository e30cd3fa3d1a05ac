/*
 * Loads the shop list for the order in the view params one page at a time. Each parsed result is
 * published to a single LiveData that the activity observes. requestShopList sends the request,
 * and on success the JSON string in the response is parsed into ShopListBean. When the call ends,
 * the view receives a FlagMessageHandler.
 */
package com.zalnonex.app.pandah4a.ui.order.second

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams
import com.zalnonex.app.pandah4a.ui.order.second.entity.ShopListRequestParams
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopListBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import message.FlagMessageHandler
import api2.UserApi

@StabilityInferred(parameters = 0)
class SecondOrderShopListViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<SecondOrderShopListViewParams>(handle) {

    /**
     * Created on first access; getShopListLiveData returns this same instance every time.
     */
    private val shopListLiveData: Lazy<MutableLiveData<ShopListBean>> = lazy {
        MutableLiveData<ShopListBean>()
    }

    fun getShopListLiveData(): MutableLiveData<ShopListBean> {
        return shopListLiveData.value
    }

    /**
     * 加载店铺列表
     */
    fun requestShopList(pageNum: Int, categoryIdList: List<Long>) {
        val params = ShopListRequestParams(viewParams.orderSn, pageNum, categoryIdList)
        sendRequest(UserApi.getShopSpellList(params))
            .subscribe(object : ApiObserver<StringRemoteBean>(this) {
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    // The response's result field holds JSON text, which is parsed here into the
                    // bean.
                    val listBean = JsonUtils.fromJson(
                        remoteBean.result, ShopListBean::class.java
                    )
                    // Setting value directly requires this callback to run on the main thread.
                    getShopListLiveData().value = listBean
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    t: StringRemoteBean?,
                    error: Throwable?
                ) {
                    // Sends FlagMessageHandler(false) without checking isSuccess, so the same
                    // message goes out on success and failure.
                    callView(FlagMessageHandler(false))
                }
            })
    }

}
