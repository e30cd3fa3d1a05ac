/*
 * Debounces keyword searches and publishes the suggestion result. Each scheduleSearch call cancels
 * the pending DelayedSearch and posts a new one 200 ms later, so only the last keyword in a burst
 * reaches requestLinkCode. That runs the fetch for the current city and keyword and puts the bean
 * into linkCodeLiveData. Clearing the ViewModel removes any pending task.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import app.qualalix.AppPreferences
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeBean

/**
 * 首页搜索父类的ViewModel
 */
open class BaseHomeSearchViewModel<T : BaseViewParams>(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<T>(savedStateHandle) {

    companion object {
        /**
         * The quiet time a keyword must survive before its request is sent.
         */
        private const val DEBOUNCE_MILLIS = 200L
    }

    /**
     * The one queued search, kept so the next keyword or onCleared can remove it from the
     * scheduler.
     */
    private var pendingSearch: Runnable? = null

    val linkCodeLiveData: MutableLiveData<SearchLinkCodeBean> by lazy { MutableLiveData() }

    /**
     * For example, typing "pi" and then "piz" 100 ms apart sends only "piz", 200 ms after the
     * second call.
     */
    fun scheduleSearch(keyword: String?) {
        cancelPendingSearch()
        pendingSearch = DelayedSearch(keyword)
        TaskScheduler.instance.postDelayed(pendingSearch!!, DEBOUNCE_MILLIS)
    }

    @CallSuper
    override fun onCleared() {
        // Removes a queued search so no request starts after the ViewModel is cleared.
        cancelPendingSearch()
    }

    private fun cancelPendingSearch() {
        pendingSearch?.let {
            TaskScheduler.instance.removeCallbacks(it)
            pendingSearch = null
        }
    }

    private fun requestLinkCode(keyword: String?) {
        val city = AppPreferences.getInstance().currentCity
        val request = MainApi.fetchSuggestSearch(city, keyword)

        api().request(request).subscribe(object : ApiObserver<SearchLinkCodeBean>(this) {
            override fun onSuccess(data: SearchLinkCodeBean) {
                // Only successful responses are posted, so a failed fetch leaves the last
                // suggestion in place.
                linkCodeLiveData.value = data
            }
        })
    }

    inner class DelayedSearch(private val keyword: String?) : Runnable {
        override fun run() {
            requestLinkCode(keyword)
        }
    }
}
