/*
 * Holds the state behind group search: a stored keyword history exposed as LiveData, and paged
 * store results fetched from one of two APIs. The fragment observes historyLiveData. search and
 * clearHistory write to the history store, then republish its list. loadStores picks the endpoint
 * from viewParams.isFromLocalLifeMap and toggles a loading flag through callView. On success it
 * updates pagingModel and storeLiveData, and it also fills firstPageLiveData when it loads the
 * first page without reload.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchFragmentViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.RequestGroupSearchParams
import search2.SearchHistory
import message.FlagMessageHandler
import api.VoucherApi
import app.api2.VoucherIntegralApi
import app.qualalix.AppPreferences
import app.request.DataRequest

class GroupSearchFragmentViewModel : BaseFragmentViewModel<GroupSearchFragmentViewParams>() {

    /**
     * 店铺列表结果
     */
    val storeLiveData: MutableLiveData<LocalLifeStoreListDataBean> by lazy { MutableLiveData<LocalLifeStoreListDataBean>() }

    /**
     * 店铺列表第一页结果
     */
    val firstPageLiveData: MutableLiveData<LocalLifeStoreListDataBean> by lazy { MutableLiveData<LocalLifeStoreListDataBean>() }


    /**
     * 分页Model
     */
    val pagingModel: PagingModel by lazy { PagingModel() }

    /**
     * 历史存储对象
     */
    private val historyStore: SearchHistory by lazy {
        SearchHistory("search_group_history")
    }

    /**
     * 历史LiveData
     */
    val historyLiveData: MutableLiveData<List<String>> by lazy {
        // Seeded with the stored history on first access, so the first observer gets the saved
        // list right away.
        MutableLiveData<List<String>>().apply { value = historyStore.loadHistory() }
    }

    /**
     * 添加历史关键字
     * @param keyword [String]
     */
    fun search(keyword: String?) {
        // A null keyword changes nothing; postValue hands the updated list to observers later, on
        // the main thread.
        keyword?.let {
            historyStore.addKeyword(it)
            historyLiveData.postValue(historyStore.getHistory())
        }
    }

    /**
     * 清空所有历史
     */
    fun clearHistory() {
        historyStore.clearHistory()
        // The value is set synchronously, so this must run on the main thread, as it does from the
        // dialog result callback.
        historyLiveData.value = historyStore.getHistory()
    }

    fun loadStores(reload: Boolean, pageNo: Int, keywords: String?) {
        // The loading flag is raised only for the first page of a non-reload load, so reloads and
        // later pages show no loading indicator.
        if (!reload && pageNo == 1) {
            callView(FlagMessageHandler(true))
        }
        val request: DataRequest<LocalLifeStoreListDataBean> = if (viewParams.isFromLocalLifeMap) {
            VoucherApi.fetchLocalLifeShopList(LocalLifeStoreListRequestParams().apply {
                this.pageNo = pageNo
                this.keywords = keywords
                this.queryEntrance = 1
            })
        } else {
            VoucherIntegralApi.searchVouchers(RequestGroupSearchParams().apply {
                this.pageNo = pageNo
                this.keywords = keywords
                this.city = AppPreferences.getInstance().currentCity
            })
        }
        api().request(request).subscribe(object : ApiObserver<LocalLifeStoreListDataBean>(this) {
            override fun onSuccess(storeBean: LocalLifeStoreListDataBean) {
                // 判断成功场景，更新页码并刷新店铺列表
                pagingModel.currentPage = pageNo
                storeLiveData.value = storeBean
                // First-page results also go to a separate LiveData, so observers can handle a
                // fresh search apart from paging.
                if (pageNo == 1 && !reload) {
                    firstPageLiveData.postValue(storeBean)
                }
            }

            override fun onLastCall(success: Boolean, data: LocalLifeStoreListDataBean?, error: Throwable?) {
                // onLastCall gets both a success flag and an error, and it clears the loading flag
                // for either outcome, including loads that never raised it.
                callView(FlagMessageHandler(false))
            }
        })
    }

}
