/*
 * Requests the search data prophecy for a keyword in the user's current city, and keeps the latest
 * successful result on the view model for later reads.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import androidx.lifecycle.MutableLiveData
import api.MainApi
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchDataProphecyBean

/**
 * @desc: 搜索结果页面的容器
 */
class MainSearchContainerResultViewModel : BaseFragmentViewModel<MainSearchViewParams>() {

    /**
     * Null until a request succeeds; each later success overwrites it, whichever call produced it.
     */
    var dataProphecyBean: SearchDataProphecyBean? = null

    /**
     * lv data prophecy
     *
     * @param keywords 关键字
     */
    fun loadDataProphecy(keywords: String): MutableLiveData<SearchDataProphecyBean> {
        // A new LiveData is created per call, so each caller observes only its own request. It
        // receives a value only from onSuccess, through postValue.
        val liveData: MutableLiveData<SearchDataProphecyBean> = MutableLiveData<SearchDataProphecyBean>()
        api().dispatch(MainApi.fetchSearchProphecy(AppPreferences.getInstance().getCurrentCity(), keywords))
            .subscribe(object : ApiObserver<SearchDataProphecyBean>(this@MainSearchContainerResultViewModel) {
                override fun onSuccess(bean: SearchDataProphecyBean) {
                    dataProphecyBean = bean
                    liveData.postValue(bean)
                }
            })
        return liveData
    }
}
