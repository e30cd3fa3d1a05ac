/*
 * Holds the recommend rank list for the fresh search screen. loadRankList requests it from
 * SearchApi, and on success posts the bean to a LiveData that the screen can observe through
 * rankList.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.SearchApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams

class FreshSearchMainViewModel(
    savedStateHandle: SavedStateHandle?,
) : BaseActivityViewModel<SearchViewParams>(savedStateHandle) {

    /**
     * Created on first access. It has no value until a request succeeds.
     */
    private val rankListLiveData by lazy { MutableLiveData<SearchRecommendRankListBean>() }
    val rankList: MutableLiveData<SearchRecommendRankListBean>
        get() = rankListLiveData

    /**
     * Each call sends a new request. postValue hands the result to the main thread, and only the
     * success path changes the LiveData.
     */
    fun loadRankList() {
        api().request(SearchApi.getRecommendRankList()).subscribe(object : SimpleObserver<SearchRecommendRankListBean>() {
            override fun onSuccess(searchRecommendRankListBean: SearchRecommendRankListBean) {
                rankListLiveData.postValue(searchRecommendRankListBean)
            }
        })
    }
}
