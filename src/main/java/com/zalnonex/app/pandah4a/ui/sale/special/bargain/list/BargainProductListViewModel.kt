/*
 * Loads a theme's bargain products page by page, loads the theme's tab info, and sends two kinds
 * of reservation request. Each reservation and list call returns its own fresh LiveData that
 * receives a single value once the response arrives, while tab info always goes to the shared
 * tabInfoLiveData. The paging position lives in pagingModel, so reloadProductList must be used to
 * start from the first page. One-shot product id and sort ids from viewParams are sent only with
 * the next list request and then cleared.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MainApi
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductThemeTimeBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class BargainProductListViewModel : BaseFragmentViewModel<BargainProductListViewParams>() {

    /**
     * Shared by every loadTabInfo call; it receives the response model even when the request
     * fails, so observers can get null.
     */
    val tabInfoLiveData by lazy { createLiveData() }

    private val pagingModel: PagingModel by lazy { createPagingModel() }

    private fun createPagingModel() = PagingModel()

    private fun createLiveData() = MutableLiveData<BargainProductTabInfoBean>()

    fun requestDefaultDataByIds(
        specialId: Long,
        activityId: Long,
    ): LiveData<DefaultDataBean> {
        // Only onSuccess posts, so on failure this LiveData never emits.
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest(MainApi.reserveThemeProduct(specialId, activityId))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(model: DefaultDataBean) {
                    liveData.postValue(model)
                }
            })
        return liveData
    }

    fun requestDefaultDataById(
        id: Long,
    ): LiveData<DefaultDataBean> {
        // Same pattern as requestDefaultDataByIds, but for a single id.
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest(MainApi.reserveBargainTheme(id))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(model: DefaultDataBean) {
                    liveData.postValue(model)
                }
            })
        return liveData
    }

    /**
     * Countdown key per theme, e.g. themeSn "T1" gives "key_timer_flash_saleT1"; with no tab info
     * Kotlin appends the text "null".
     */
    fun getTimerCacheKey(): String = "key_timer_flash_sale" + viewParams.tabInfoBean?.themeSn

    /**
     * 加载商品列表
     */
    fun loadProductList(
        type: Int,
        targetThemeTime: BargainProductThemeTimeBean?,
        nextThemeTime: BargainProductThemeTimeBean? = null,
    ): LiveData<BargainProductListBean> {
        // pageNo is read from pagingModel as it is now, so loading several times in a row without
        // a reset keeps using whatever page the model holds.
        val params = BargainProductListRequestParams().apply {
            specialSn = viewParams.specialSn
            themeSn = viewParams.tabInfoBean?.themeSn
            sortType = type
            themeTimeId = targetThemeTime?.themeTimeId
            nextThemeTimeId = nextThemeTime?.themeTimeId
            pageNo = pagingModel.currentPage
            pageSize = pagingModel.pageSize
            // 指定商品id只使用一次
            viewParams.productId.takeIf { it != 0L }?.let {
                productId = it
                viewParams.productId = 0L
            }
            if (CollectionUtils.isNotEmpty(viewParams.sortProductIds)) {
                // The list is copied before the viewParams reference is cleared, so the request
                // keeps its own list.
                sortProductIds = viewParams.sortProductIds?.map { it }
                viewParams.sortProductIds = null
            }
        }
        val liveData = MutableLiveData<BargainProductListBean>()
        sendRequest(MainApi.fetchBargainProductList(params)).subscribe(object : ApiObserver<BargainProductListBean>(this) {
            override fun onLastCall(success: Boolean, model: BargainProductListBean?, throwable: Throwable?) {
                // The model is posted whether or not the request succeeded, so a failed load
                // delivers null.
                liveData.postValue(model)
                if (!success) {
                    pagingModel.currentPage = pagingModel.next
                }
            }
        })
        return liveData
    }

    /**
     * 重置页码, 重新加载商品列表
     */
    fun reloadProductList(
        type: Int,
        targetThemeTime: BargainProductThemeTimeBean?,
        nextThemeTime: BargainProductThemeTimeBean?,
    ): LiveData<BargainProductListBean> {
        // The page must be reset before loading, otherwise the request would use the page left
        // over from earlier loads.
        pagingModel.resetPage()
        return loadProductList(type, targetThemeTime, nextThemeTime)
    }


    /**
     * 加载Tab信息, themeTimeId 为 0 时按 null 请求
     */
    fun loadTabInfo(themeTimeId: Long? = null) {
        // 先停止当前Tab的倒计时
        CountDownManager.getInstance().cancel(getTimerCacheKey())
        sendRequest(
            MainApi.fetchBargainThemeInfo(
                viewParams.tabInfoBean?.themeSn,
                themeTimeId.takeIf { it != 0L }
            )
        ).subscribe(object : ApiObserver<BargainProductTabInfoBean>(this) {
            override fun onLastCall(
                success: Boolean,
                model: BargainProductTabInfoBean?,
                throwable: Throwable?,
            ) {
                tabInfoLiveData.postValue(model)
            }
        })
    }
}
