/*
 * Debounces suggestion requests. scheduleSearch cancels any waiting task and posts a new
 * SearchWordRunnable on TaskScheduler after DEBOUNCE_MS, so only the last word typed within that
 * window reaches the API. The request sends the current city and the word. Its final callback
 * publishes whatever bean it receives to linkCodeLiveData. pendingSearch holds the one waiting
 * task so cancelPendingSearch and onCleared can remove it.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.MainSearchWordRelationViewParams
import api.MainApi
import app.qualalix.AppPreferences
import scheduler.TaskScheduler

class MainSearchWordRelationViewModel : BaseFragmentViewModel<MainSearchWordRelationViewParams?>() {
    val linkCodeLiveData: MutableLiveData<SearchLinkCodeBean> by lazy { MutableLiveData() }
    private var pendingSearch: Runnable? = null

    private fun requestRelationWords(code: String?) {
        val city = AppPreferences.getInstance().getCurrentCity()
        api().request(MainApi.fetchSuggestSearch(city, code)).subscribe(object : ApiObserver<SearchLinkCodeBean>(this) {
                override fun onLastCall(isSuccess: Boolean, bean: SearchLinkCodeBean?, throwable: Throwable?) {
                    super.onLastCall(isSuccess, bean, throwable)
                    // Publishing from onLastCall, not onSuccess, means the fragment rebuilds its
                    // list even when the bean is null.
                    linkCodeLiveData.setValue(bean)
                }


                override fun onSuccess(linkCodeBean: SearchLinkCodeBean) {}
            })
    }

    fun scheduleSearch(code: String?) {
        cancelPendingSearch()
        val runnable = SearchWordRunnable(code)
        pendingSearch = runnable
        // For example, words typed 100 ms apart cause the earlier task to be removed, so only the
        // final word fires 200 ms after it.
        TaskScheduler.getInstance().postDelayed(runnable, DEBOUNCE_MS)
    }

    fun cancelPendingSearch() {
        val task = pendingSearch
        if (task != null) {
            TaskScheduler.getInstance().removeCallbacks(task)
            pendingSearch = null
        }
    }

    @CallSuper
    override fun onCleared() {
        cancelPendingSearch()
    }

    inner class SearchWordRunnable(private val word: String?) : Runnable {
        override fun run() {
            requestRelationWords(word)
        }
    }

    companion object {
        private const val DEBOUNCE_MS = 200L
    }
}
