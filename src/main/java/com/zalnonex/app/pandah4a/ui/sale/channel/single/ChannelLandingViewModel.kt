/*
 * Holds the state of a single channel landing page: the theme response for the page's channel
 * type, a flag raised when that request fails, and the last loaded page number. requestTheme sends
 * the channel type and page number. On success it stores the page number and posts the response to
 * themeLiveData. On failure or error it posts true to loadingLiveData. buildThemeData derives a
 * short preview from the latest response, and toBinderModels wraps store beans for list display.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ChannelLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActRequestParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel

class ChannelLandingViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ChannelLandingViewParams>(savedStateHandle) {

    /**
     * Latest successful theme response. buildThemeData reads it too.
     */
    val themeLiveData by lazy { newThemeLiveData() }

    /**
     * Set to true when a theme request fails or errors. Nothing here sets it back to false.
     */
    val loadingLiveData by lazy { newLoadingLiveData() }

    /**
     * Page of the last successful theme request. It starts at 1.
     */
    var pageNo = 1

    /**
     * 构建主题数据
     *
     * @return ThemeActivityDataBean
     */
    fun buildThemeData(): ThemeActivityDataBean {
        val dataBean = ThemeActivityDataBean()
        dataBean.themeType = viewParams.channelType
        // Before any successful response themeLiveData has no value, so the header and the stores
        // both come out null.
        dataBean.headerVO = themeLiveData.value?.headerVO
        // Keeps at most the first three stores. For example, a list of 10 gives 3 and a list of 2
        // gives 2.
        dataBean.shopIndexVOS = themeLiveData.value?.shopIndexVOS?.take(3)

        return dataBean
    }

    fun requestTheme(pageNo: Int) {
        val param = ThemeActRequestParams()
        param.channelType = viewParams.channelType
        param.pageNo = pageNo

        sendRequest(MainApi.fetchThemeActShops(param))
            .subscribe(
                object : ApiObserver<ThemeActivityDataBean>(this) {
                    override fun onLastCall(isComplete: Boolean, data: ThemeActivityDataBean?, e: Throwable?) {
                        callView { it.msgBox.hideLoading() }
                    }

                    override fun onFailure(actDataBean: ThemeActivityDataBean) {
                        loadingLiveData.value = true
                    }

                    override fun onSuccess(actDataBean: ThemeActivityDataBean) {
                        // The qualified name is needed because the pageNo parameter shadows the
                        // property.
                        this@ChannelLandingViewModel.pageNo = pageNo
                        themeLiveData.value = actDataBean
                    }

                    override fun onErrors(apiThrowable: Throwable?) {
                        loadingLiveData.value = true
                    }
                }
            )
    }

    /**
     * 转换为 推荐店铺 Binder 对象
     */
    fun toBinderModels(pageStores: List<RecommendStoreBean>?): List<RecommendStoreBinderModel> {
        // A null input gives an empty list rather than null, with one binder model per store
        // otherwise.
        return pageStores?.map {
            RecommendStoreBinderModel(it)
        }?.toMutableList() ?: arrayListOf()
    }

    /**
     * 创建主题数据
     *
     * @return MutableLiveData<ThemeActivityDataBean>
     */
    private fun newThemeLiveData() = MutableLiveData<ThemeActivityDataBean>()

    private fun newLoadingLiveData() = MutableLiveData<Boolean>()

}
