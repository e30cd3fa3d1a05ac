/*
 * Supplies the hot search screen's data: it fetches hot words, trims word lists and keywords for
 * display, and debounces keyword suggestions. debounceSearch queues the keyword as a Message on
 * SearchWordsHandler, which runs on the main looper. Its handleMessage requests suggestions and
 * posts the result list to searchWordsLiveData. The handler is built lazily from that same
 * LiveData, so the view model and the handler share one instance.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.SearchApi
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.HotWordResultBean
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsBean
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import java.util.stream.Collectors

class HotSearchViewModel : BaseFragmentViewModel<BaseViewParams>() {
    val searchWordsLiveData: MutableLiveData<List<SearchWordsBean>> by lazy {
        MutableLiveData<List<SearchWordsBean>>()
    }
    private val searchHandler: SearchWordsHandler by lazy {
        SearchWordsHandler(this.searchWordsLiveData)
    }

    /**
     * Keeps at most MAX_WORDS_SHOW (10) words in their original order; an empty input yields a new
     * empty list. For 15 words the first 10 are returned, and for 4 words all 4 are returned.
     */
    fun limitHotWords(hotWordsList: List<String>): List<String> {
        if (CollectionUtils.isEmpty(hotWordsList)) {
            return ArrayList<String>()
        }
        return hotWordsList.stream().limit(MAX_WORDS_SHOW.toLong())
            .collect(Collectors.toList())
    }

    /**
     * Each call creates a new LiveData, so callers must observe the one returned. Success sets the
     * response bean, and failure sets the bean after the base class handling. An error sets an
     * empty HotWordResultBean instead.
     */
    fun fetchHotWords(): LiveData<HotWordResultBean> {
        val liveData = MutableLiveData<HotWordResultBean>()
        api().request(SearchApi.getHotWords()).subscribe(
            object : ApiObserver<HotWordResultBean>(this@HotSearchViewModel) {
                override fun onSuccess(hotWordResultBean: HotWordResultBean) {
                    liveData.setValue(hotWordResultBean)
                }

                override fun onFailure(bean: HotWordResultBean) {
                    super.onFailure(bean)
                    liveData.setValue(bean)
                }

                override fun onErrors(e: Throwable) {
                    liveData.setValue(HotWordResultBean())
                }
            })
        return liveData
    }

    // Only the latest keyword is requested, after a short delay
    fun debounceSearch(keyword: String) {
        val msg = Message.obtain()
        msg.obj = keyword
        // Dropping every pending message first lets a newer keyword replace an older one. Calling
        // with a, ab and abc in quick succession requests only abc, 200 ms after the last call.
        this.searchHandler.removeCallbacksAndMessages(null)
        this.searchHandler.sendMessageDelayed(msg, RECOMMEND_WAIT_MILLS)
    }

    /**
     * Bound to the main looper, so handleMessage starts each request on the main thread. postValue
     * hands the result to LiveData from whatever thread onSuccess runs on.
     */
    class SearchWordsHandler(val recommendLiveData: MutableLiveData<List<SearchWordsBean>>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            RequestHelper.requestWithHeaders(SearchApi.searchKeywords(msg.obj.toString()))
                .subscribe(object : SimpleObserver<SearchWordsListBean>() {
                    override fun onSuccess(searchWordsList: SearchWordsListBean) {
                        this@SearchWordsHandler.recommendLiveData.postValue(searchWordsList.getList())
                    }
                })
        }
    }

    /**
     * Null yields an empty string. When StringUtils.getLength reports more than 10, the first 10
     * characters plus ... are returned; otherwise the keyword is returned unchanged.
     */
    fun truncateKeyword(keyword: String?): String {
        if (keyword == null) {
            return ""
        }
        return if (StringUtils.getLength(keyword) > 10) keyword.substring(0, 10) + "..." else keyword
    }

    companion object {
        private const val MAX_WORDS_SHOW = 10
        private const val RECOMMEND_WAIT_MILLS = 200L
    }
}
