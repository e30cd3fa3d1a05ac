/*
 * Shows the suggestion list under the main search box. Typed text arrives through
 * onSearchInputChanged, which updates one SearchCodeModel row and asks the view model to schedule
 * a debounced suggestion request. Each value the view model posts to linkCodeLiveData goes to
 * processShowRelationWord, which rebuilds the list from server suggests, then server shops or
 * cached shops, and ends with the typed-text row. Input that arrives before the fragment is added
 * is kept in currentWord and scheduled from bindData. Clicks on word rows submit a search through
 * the host activity, and clicks on shop rows open store detail and send analytics.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchCodeAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.MainSearchWordRelationViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.PriceFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import search.SearchCallback
import search.SearchInputView
import search3.SearchWordCache
import app.flags.SearchTracker

@Route(path = MainSearchWordRelationFragment.PATH)
class MainSearchWordRelationFragment : BaseAnalyticsFragment<MainSearchWordRelationViewParams, MainSearchWordRelationViewModel>(), SearchCallback{

    companion object {
        const val PATH = "/app/ui/sale/search/main/word/MainSearchWordRelationFragment"
        const val SCREEN_NAME = "首页搜索中间页"

        /**
         * Index where cached shops are spliced in: with 6 suggests they go in at index 4, and with
         * 4 or fewer they are appended at the end.
         */
        const val SEARCH_RECOMMEND_STORE_POSITION = 4
    }

    /**
     * Holds input received while the fragment was not added, so bindData can schedule it later.
     */
    private var currentWord : String? = null

    private val codeAdapter by lazy { SearchCodeAdapter() }

    /**
     * The single row that echoes the typed text. It is changed in place, reused as the last item
     * of every rebuilt list, and its code is the key for the cached shop lookup.
     */
    private val codeModel by lazy { SearchCodeModel("") }

    override fun bindData(argsBundle: Bundle) {
        viewModel.linkCodeLiveData.observe(this) {
            processShowRelationWord(it)
        }
        // Replays early input only after the observer is registered, so the response is not
        // missed.
        currentWord?.let { viewModel.scheduleSearch(it) }
    }

    override fun initAdapter(argsBundle: Bundle) {
        initSearchCodeAdapter()
    }

    override fun createContentView(): RecyclerView {
        return getBinding().root
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    override fun getViewModelClass(): Class<MainSearchWordRelationViewModel> {
        return MainSearchWordRelationViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20052
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // A request still waiting out the debounce is dropped so nothing loads for a hidden
            // page.
            viewModel.cancelPendingSearch()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSearchInputChanged(input: String) {
        codeModel.code = input
        // An empty adapter gets the typed row added. Otherwise the same model instance is already
        // in the list, so a full refresh redraws its new text.
        if (codeAdapter.itemCount == 0) {
            codeAdapter.addData(codeModel)
        }else{
            codeAdapter.notifyDataSetChanged()
        }
        // isAdded decides whether the view model can be called now or the word must wait for
        // bindData.
        if (isAdded) {
            currentWord = null
            viewModel.scheduleSearch(input)
        } else {
            currentWord = input
        }
    }

    override fun onStartSearch(keywords: String, wordType: String, hotTags: List<SearchTagIdBean>?) {}

    private fun initSearchCodeAdapter() {
        getBinding()
            .relationWordList
            .layoutManager = LinearLayoutManager(activityCtx)

        getBinding()
            .relationWordList.adapter = codeAdapter

        // The row type picks the action: a suggestion word or the typed row starts a search with
        // its own type label, and a shop row opens store detail. Every click then reports
        // sug_click, with sug_type 1 for shops and 0 otherwise.
        codeAdapter.setOnItemClickListener { _, _, position ->
            val item = codeAdapter.getItem(position)
            if (item is SearchLinkCodeItemBean) {
                startSearch(item.word, "关联搜索词", null)
            } else if (item is SearchCodeModel) {
                startSearch(item.code, "手动输入词", null)
            } else if (item is SearchWordStoreBean) {
                navi.navigate(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(item.shopId).builder()
                )
                SearchTracker.putSearchParams("联想推荐商家", item.shopId.toString())
                sendStoreClickEvent(item, position)
            }
            analy.reportSegment("sug_click") { p ->
                p.put("location", position)
                    .put("sug_type", if (item is SearchWordStoreBean) 1 else 0)
            }
        }
    }

    private fun insertCacheRecommendShop(list: ArrayList<Any>) {
        // Looks up shops cached for the current typed text. A null result leaves the list
        // unchanged.
        val stores = SearchWordCache.searchStores(this.codeModel.code)
        if (stores != null) {
            if (list.size > SEARCH_RECOMMEND_STORE_POSITION) {
                list.addAll(SEARCH_RECOMMEND_STORE_POSITION, stores)
            }else{
                list.addAll(stores)
            }
        }
    }

    /**
     * Builds the list in this order: suggests, then shops, then the typed row. Cached shops are
     * used only when the server sent none, so a null bean still yields a list.
     */
    private fun processShowRelationWord(linkCodeBean: SearchLinkCodeBean?) {
        val list = arrayListOf<Any>()

        if (CollectionUtils.isNotEmpty(linkCodeBean?.suggests)) {
            list.addAll(linkCodeBean!!.suggests)
        }

        if (!CollectionUtils.isNotEmpty(linkCodeBean?.shopList)) {
            insertCacheRecommendShop(list)
        }else{
            linkCodeBean?.shopList?.forEach {
                // Position 0 and 1 both map to the first slot
                val realPosition = if (it.position == 0) 0 else it.position - 1
                CollectionUtils.addOrReplaceIfNot(list, realPosition, it)
            }
        }
        // Appended last, so once any response arrives the list ends with the typed row and is
        // never empty.
        list.add(codeModel)
        codeAdapter.setNewInstance(list)
    }

    /**
     * as? yields null when the host activity is not a SearchInputView, and then no search is
     * submitted.
     */
    private fun startSearch(keyWords: String, type: String, hotTags: MutableList<out SearchTagIdBean>?) {
        (activityCtx as? SearchInputView)?.submitSearch(keyWords, type, hotTags)
    }

    /**
     * Reports merchant_click with the shop's details. startSendMoney goes through
     * PriceFormatter.formatCents, and location is the adapter index.
     */
    private fun sendStoreClickEvent(item: SearchWordStoreBean, position: Int) {
        analy?.reportSegment(
            "merchant_click"
        ) { paramsParams ->
            paramsParams.put("merchant_name", item.shopName)
                .put("merchant_id", item.shopId)
                .put(
                    "seeding_fee",
                    PriceFormatter.formatCents(item.startSendMoney.toDouble())
                )
                .put("delivery_distance", item.distance)
                .put(
                    "merchant_category",
                    item.merchantCategoryName
                )
                .put("location", position)
                .put("page_name", SCREEN_NAME)
        }
    }
}
