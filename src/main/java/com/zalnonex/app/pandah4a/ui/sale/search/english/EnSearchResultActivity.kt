/*
 * Runs an English shop search screen that switches among three panels based on the search field:
 * recent-search history, live keyword suggestions, and paged results with a sort and filter bar.
 * Typed text feeds viewModel.scheduleSearch, whose suggestions come back on linkCodeLiveData.
 * Every submitted search goes through searchKeyword. A submit can come from the keyboard, a
 * history or suggestion tap, a sort or filter change, or load-more. searchKeyword writes the
 * keyword and JSON filter into the shared searchParams and calls viewModel.search. Results arrive
 * on resultLiveData: the first page replaces the list and later pages append to it. Sort state is
 * kept jointly in searchParams.sortType, mLastSelectView, listingFilterModel.fullSub and
 * sortValues, and viewParams.keyWord marks text that came from history or the launch argument for
 * analytics.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english

import app.analytics.params.MapBuilder
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.FilterSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.adapter.EnSearchCodeAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.adapter.EnSearchHistoryAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.adapter.EnSearchResultAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterData
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.ShopSearchRequestParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.helper.MainSearchBrowseEndEventHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import refresh.BaseRefreshHelper
import app.base.LoadingView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.AnalyticsEvents
import app.util3.EditTextUtil
import app.util3.StatusBarUtil
import watcher.SimpleTextWatcher

/**
 * Registered as an ARouter route under PATH so other screens can open it by that string.
 */
@Route(path = EnSearchResultActivity.PATH, extras = 1)
class EnSearchResultActivity : BaseAnalyticsActivity<EnSearchViewParams, EnSearchResultViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/search/english/EnSearchResultActivity"
    }

    /**
     * Each view is looked up on first access, so these must not be touched before the content view
     * exists.
     */
    private val etSearch by lazy { views.findView<EditText>(ViewIds.et_en_main_search) }
    private val rvSearchResult by lazy { views.findView<RecyclerView>(ViewIds.rv_en_search_result) }
    private val resultAdapter by lazy { EnSearchResultAdapter(this) }
    private val srlRefresh by lazy { views.findView<SmartRefreshLayout4PreLoad>(ViewIds.srl_en_search_result_refresh) }
    private val rvHistory by lazy { views.findView<RecyclerView>(ViewIds.rv_en_main_search_recent) }
    private val tvHistoryTitle by lazy { views.findView<TextView>(ViewIds.tv_en_main_search_recent) }
    private val hsvSort by lazy { views.findView<HorizontalScrollView>(ViewIds.hsv_en_search_sort) }
    private val historyAdapter by lazy { EnSearchHistoryAdapter() }
    private val ivClear by lazy { views.findView<ImageView>(ViewIds.iv_en_search_clear) }
    private val rvCode by lazy { views.findView<RecyclerView>(ViewIds.rv_code) }
    /**
     * A single request object is reused by every search; sortType 0 means no sort button is
     * selected, which selectSortOption restores when a button is toggled off.
     */
    private val searchParams by lazy {
        ShopSearchRequestParams().apply {
            sortType = 0
        }
    }
    /**
     * Serialized into filterJson on each search; fullSub 1 turns the spend-and-save filter on and
     * -1 turns it off.
     */
    private val listingFilterModel by lazy { FilterData() }
    /**
     * Exchanged with the sort dialog: index 0 carries the sortId and an optional index 1 carries
     * the filter model.
     */
    private val sortValues by lazy { ArrayList<EnHomeSortValueModel>() }
    /**
     * The sort button currently highlighted (distance or popularity), or null when none is.
     */
    private var mLastSelectView: View? = null
    private val codeAdapter by lazy { EnSearchCodeAdapter() }
    /**
     * The one suggestion entry that echoes the typed text; it is always placed last in the
     * suggestion list.
     */
    private val searchCodeModel by lazy { SearchCodeModel() }
    /**
     * Created in initListener; nullable, so the result observer calls it with safe calls.
     */
    private var browseEndHelper: MainSearchBrowseEndEventHelper? = null

    override fun initView(argsBundle: Bundle) {
        // Only load-more paging is used; pull-to-refresh stays off.
        srlRefresh.setEnableRefresh(false)
        // With no launch keyword the keyboard opens for typing; with one, bindData fills the field
        // and searches instead.
        if (StringUtils.isEmpty(viewParams.keyWord)) {
            EditTextUtil.showKeyboard(this, etSearch)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        initHistoryView()

        initResultView()

        initCodeView()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.cl_en_main_search_title,
            ViewIds.tv_en_search_result_filter,
            ViewIds.tv_en_search_result_filter_distance,
            ViewIds.tv_en_search_result_filter_popularity,
            ViewIds.tv_en_search_result_filter_spend_and_save,
            ViewIds.iv_en_search_clear)

        // Load-more uses the page number from pagingModel with whatever text is in the field now,
        // not necessarily the text last searched.
        srlRefresh.setOnLoadMoreListener { searchWithInputText(viewModel.pagingModel.next, false) }

        browseEndHelper = MainSearchBrowseEndEventHelper(this, rvSearchResult, resultAdapter)
        rvSearchResult.addOnScrollListener(browseEndHelper!!)

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // Returning false lets the editor continue its default handling after the search is
        // started.
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWithInputText(1, false)
            }
            return@OnEditorActionListener false
        })
        // Regaining focus with text present reopens the suggestion panel and refreshes suggestions
        // for that text.
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (etSearch.getText().length > 0) {
                    updateSearchViews(false, false)
                    refreshCodeSuggestions()
                }
            }
        }

        etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text shows history; any other text shows the suggestion panel. The sort
                // bar is hidden on every edit until the next search shows it again.
                updateSearchViews(cs.length == 0, false)

                ViewUtils.setViewsVisibleIf(cs.length > 0, ivClear)
                ViewUtils.setViewsVisibilityByFlag(false, hsvSort)

                // The empty view is disabled before clearing results so the no-results hint does
                // not appear under the history panel.
                if (cs.length == 0) {
                    resultAdapter.setUseEmpty(false)
                    resultAdapter.setNewInstance(null)
                }

                // Once the text differs from keyWord, keyWord is dropped, so analytics treat the
                // search as manual input.
                if (cs.toString() != viewParams.keyWord) {
                    viewParams.keyWord = null
                }

                // This is skipped when the text already equals searchCodeModel.code, as happens
                // when a suggestion tap sets the field text.
                if (cs.length > 0 && searchCodeModel.code != etSearch.getText().toString()) {
                    refreshCodeSuggestions()
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshCodeSuggestions() {
        searchCodeModel.code = etSearch.getText().toString()
        if (codeAdapter.itemCount == 0) {
            codeAdapter.setNewInstance(ArrayList<Any>().apply {
                add(searchCodeModel)
            })
        } else {
            codeAdapter.notifyDataSetChanged()
        }

        viewModel.scheduleSearch(searchCodeModel.code)
    }

    private fun searchWithInputText(page: Int, isShowLoading: Boolean) {
        searchKeyword(etSearch.getText().toString(), page, isShowLoading)
    }

    private fun searchKeyword(keywords: String, page: Int, isShowLoading: Boolean) {
        // Blank or whitespace-only keywords send no request and leave the panels as they are.
        if (StringUtils.isNullOrEmpty(StringUtils.trim(keywords))) {
            return
        }
        searchParams.keywords = keywords
        // If serialization throws, filterJson keeps the value from the previous search.
        try {
            searchParams.filterJson = JsonUtils.toJson(listingFilterModel)
        } catch (e: Exception) {
            // ignore filter
        }
        viewModel.search(searchParams, page, isShowLoading)

        // Switches to the results panel right away, before results arrive, which also clears the
        // suggestion list.
        updateSearchViews(false, true)

        ViewUtils.setViewsVisibilityByFlag(true, hsvSort)
    }

    /**
     * Example: (false, false) hides history and results and shows suggestions; (true, false) shows
     * history only if it has items and hides and clears suggestions; (false, true) shows results
     * and the sort bar.
     */
    private fun updateSearchViews(showHistory: Boolean, showResult: Boolean) {
        if (showHistory) {
            // Going back to history reloads hot words and clears the view model's search state.
            viewModel.loadHotWords()
            viewModel.clearSearch()
        }
        // The history title and list only appear when the history adapter has items.
        ViewUtils.setViewsVisibleIf(showHistory && historyAdapter.itemCount > 0, rvHistory, tvHistoryTitle)
        ViewUtils.setViewsVisibleIf(showResult, srlRefresh, hsvSort)
        ViewUtils.setViewsVisibleIf(!showHistory && !showResult, rvCode)
        // Clearing suggestions here means the next refreshCodeSuggestions call takes its
        // setNewInstance branch.
        if (showHistory || showResult) {
            codeAdapter.setNewInstance(null)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // On an empty list only the title is hidden; the list's own visibility is decided by
        // updateSearchViews.
        viewModel.getHistoryWords().observe(this) { list ->
            this.historyAdapter.setNewInstance(list)
            this.historyAdapter.notifyDataSetChanged()
            if (list.isEmpty()) {
                ViewUtils.setViewsVisibilityByFlag(false, tvHistoryTitle)
            }
        }

        viewModel.resultLiveData.observe(this) { shopResultBean ->
            resultAdapter.setUseEmpty(true)
            val models = viewModel.toRecommendModels(shopResultBean.shopList)
            // For a first page the list is replaced, no-more-data is reset, browse-end tracking is
            // re-enabled, and one search_results event is sent per fresh search.
            if (viewModel.pagingModel.hasRefresh()) {
                browseEndHelper?.setActive(true)
                srlRefresh.setNoMoreData(false)
                resultAdapter.setList(models)
                trackSearchResults(shopResultBean.totalShopCount)
            } else {
                // For later pages, when pagingModel says the page was the last one, the footer
                // shows no more data and browse-end tracking stops.
                if (!viewModel.pagingModel.hasMorePage(models)) {
                    browseEndHelper?.setActive(false)
                    srlRefresh.finishLoadMoreWithNoMoreData()
                }
                resultAdapter.addData(models)
            }
            InputMethodHelper.hideSoftInput(etSearch)
            showEmptyHint()
        }

        // A launch keyword fills the field with the cursor at the end and removes focus so the
        // focus listener does not reopen suggestions; it then searches page 1.
        if (StringUtils.isNotEmpty(viewParams.keyWord)) {
            etSearch.setText(viewParams.keyWord)
            etSearch.setSelection(etSearch.length())
            etSearch.clearFocus()
            searchWithInputText(1, false)
        }

        viewModel.linkCodeLiveData.observe(this) { codeList: SearchLinkCodeBean ->
            val list: MutableList<Any> =
                if (CollectionUtils.isEmpty(codeList.suggests)) ArrayList(1) else ArrayList(codeList.suggests)
            list.add(searchCodeModel)
            codeAdapter.setNewInstance(list)
        }
    }

    private fun showEmptyHint() {
        resultAdapter.setUseEmpty(true)
        // When spend-and-save is active the hint uses the no-matching text, otherwise the no-data
        // text.
        val res =
            if (listingFilterModel.isFullSub) StringIds.en_shop_search_no_matching else StringIds.en_shop_search_no_data
        val emptyLayout: ViewGroup? = resultAdapter.emptyLayout
        if (emptyLayout != null) {
            val tvResultHint = emptyLayout.findViewById<TextView>(ViewIds.tv_en_search_result_hint)
            tvResultHint?.text = getString(res)
        }
    }

    private fun trackSearchResults(totalShopCount: Int?) {
        val editable = etSearch.getText()
        // The keyword counts as coming from history only when the field is non-empty and exactly
        // equals viewParams.keyWord.
        val isFromHistory = editable.length > 0 && editable.toString() == viewParams.keyWord
        analy.trackEvent("search_results") { parameter: MapBuilder<String, Any> ->
            parameter
                .put("source_page", "首页")
                .put("keyword_type",
                    if (isFromHistory) "历史搜索" else "手动输入词")
                .put("search_word", editable)
                .put("search_results_num", totalShopCount)
        }
    }

    private fun trackStoreClick(recommendStoreBean: RecommendStoreBean, position: Int) {
        // Store clicks carry the same search_word and keyword_type values as the search_results
        // event.
        AnalyticsEvents.trackMerchantClick(this, recommendStoreBean, position) { parameter: MapBuilder<String, Any> ->
            addSearchTrackParameters(parameter)
        }
    }

    private fun addSearchTrackParameters(analyticsParameter: MapBuilder<String, Any>) {
        val editable = etSearch.getText()
        val isFromHistory = editable.length > 0 && editable.toString() == viewParams.keyWord
        analyticsParameter.put("search_word", editable)
        analyticsParameter.put("keyword_type", if (isFromHistory) "历史搜索" else "手动输入词")
    }

    private fun showSortDialog() {
        buildSortValues()
        // The dialog is seeded with the current state. On result 2059 sortValues is replaced by
        // the returned list, or left empty if none came back. The UI is then restored from that
        // list and page 1 is searched again.
        navi.showDialog("/app/ui/sale/home/main/english/dialog/EnHomeSortFragmentDialog",
            EnHomeSortViewParams(sortValues)) { _, resultCode, data ->
            val parcelableArrayListExtra: java.util.ArrayList<EnHomeSortValueModel>? =
                data?.getParcelableArrayListExtra(
                    "key_en_home_sort_data")
            // result code sent back by the sort dialog when a sort was chosen
            if (resultCode == 2059) {
                sortValues.clear()

                if (parcelableArrayListExtra != null) {
                    sortValues.addAll(parcelableArrayListExtra)
                }

                restoreSortState()
                searchWithInputText(1, false)
            }
        }
    }

    /**
     * Toggles a sort button. Example: with distance selected, tapping distance deselects it, sets
     * sortType 0 and clears mLastSelectView. Tapping popularity instead deselects distance,
     * selects popularity and sets sortType 4.
     */
    private fun selectSortOption(sortType: Int, v: View) {
        if (mLastSelectView != null) {
            mLastSelectView!!.setSelected(false)

            if (mLastSelectView!!.id == v.id) {
                searchParams.sortType = 0
            }
        }

        if (v != mLastSelectView) {
            v.setSelected(true)

            searchParams.sortType = sortType

            mLastSelectView = v
        } else {
            mLastSelectView = null
        }
    }

    /**
     * Builds a single model with sortId set to the current sortType, and attaches a filter model
     * with fullSub 1 only when spend-and-save is on.
     */
    private fun buildSortValues() {
        sortValues.clear()

        val newListFromSort = EnHomeSortValueModel()

        if (listingFilterModel.isFullSub) {
            val filterSortValueModel = FilterSortValueModel()
            filterSortValueModel.fullSub = 1
            newListFromSort.filterSortModel = filterSortValueModel
        }

        newListFromSort.sortId = searchParams.sortType

        sortValues.add(newListFromSort)
    }

    /**
     * The filter is first reset to off (-1). It is then set from the model's filterSortModel, so a
     * model without one leaves the filter off.
     */
    private fun applyFilterSelection(targetSortModel: EnHomeSortValueModel?, tvFilterSpendAndSave: View) {
        tvFilterSpendAndSave.setSelected(false)

        listingFilterModel.fullSub = -1

        if (null != targetSortModel) {
            val filterSortValueModel = targetSortModel.filterSortModel
            if (filterSortValueModel != null) {
                tvFilterSpendAndSave.setSelected(filterSortValueModel.fullSub == 1)

                listingFilterModel.fullSub = filterSortValueModel.fullSub
            }
        }
    }

    /**
     * First clears any button highlight, then rebuilds highlight and filter state from sortValues.
     */
    private fun restoreSortState() {
        val tvFilterSpendAndSave = views.findView<View>(ViewIds.tv_en_search_result_filter_spend_and_save)
        if (mLastSelectView != null) {
            mLastSelectView!!.setSelected(false)
            mLastSelectView = null
        }
        // An empty list resets sort and filter completely and searches page 1 at once.
        if (sortValues.isEmpty()) {
            tvFilterSpendAndSave.setSelected(false)
            searchParams.sortType = 0
            listingFilterModel.reset()
            searchWithInputText(1, false)
            return
        }

        var firstSort = sortValues[0]
        val sortType = firstSort.sortId ?: 0
        searchParams.sortType = sortType

        updateSortHighlight(sortType)

        // second model is for filter
        if (sortValues.size > 1) {
            firstSort = sortValues[1]
        }

        // With a single model, that model's own filterSortModel drives the filter, which matches
        // what buildSortValues produces.
        applyFilterSelection(firstSort, tvFilterSpendAndSave)
    }

    /**
     * Only sort ids 5 and 4 map to the distance and popularity buttons; any other id leaves no
     * button highlighted and mLastSelectView null.
     */
    private fun updateSortHighlight(sortType: Int) {
        val tvFilterPopularity = views.findView<View>(ViewIds.tv_en_search_result_filter_popularity)
        val tvFilterDistance = views.findView<View>(ViewIds.tv_en_search_result_filter_distance)
        when (sortType) {
            5 -> {
                tvFilterDistance.setSelected(true)
                mLastSelectView = tvFilterDistance
            }
            4 -> {
                tvFilterPopularity.setSelected(true)
                mLastSelectView = tvFilterPopularity
            }
        }
    }

    private fun initHistoryView() {
        rvHistory.setLayoutManager(LinearLayoutManager(this))
        historyAdapter.setOnItemClickListener { _, _, i ->
            viewParams.keyWord = historyAdapter.getItem(i)

            etSearch.setText(viewParams.keyWord)
            etSearch.setSelection(etSearch.length())
            etSearch.clearFocus()

            searchWithInputText(1, false)
        }
        rvHistory.setAdapter(historyAdapter)
    }

    private fun initCodeView() {
        rvCode.setLayoutManager(LinearLayoutManager(this))
        rvCode.setAdapter(codeAdapter)
        // searchCodeModel.code is set before setText so the text watcher does not request
        // suggestions again for the chosen word.
        codeAdapter.setOnItemClickListener { _, _, position ->
            val item = codeAdapter.getItem(position)

            if (item is SearchLinkCodeItemBean) {
                searchCodeModel.code = item.word
                etSearch.setText(item.word)
                searchKeyword(item.word, 1, false)
            } else if (item is SearchCodeModel) {
                searchCodeModel.code = item.code
                etSearch.setText(item.code)
                searchKeyword(item.code, 1, false)
            }

            etSearch.setSelection(etSearch.getText().length)
            etSearch.clearFocus()
        }
    }

    private fun initResultView() {
        rvSearchResult.setLayoutManager(LinearLayoutManager(this))
        rvSearchResult.setAdapter(resultAdapter)
        resultAdapter.setEmptyView(LayoutIds.layout_en_search_result_empty)
        resultAdapter.setUseEmpty(false)
        // Only store models with a storeBean react: the click is tracked, then the store detail
        // page opens for that shopId.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val item = resultAdapter.getItem(position)
            if (item is EnRecommendStoreModel) {
                item.storeBean?.let { storeBean ->
                    trackStoreClick(storeBean, position)
                    navi.openPageWithParams("/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity",
                        StoreDetailViewParams.Builder(storeBean.shopId)
                            .builder())
                }
            }
        }
    }

    /**
     * The sort buttons send ids 5 and 4 through selectSortOption, and the spend-and-save button
     * toggles the filter; each change searches page 1 with the field text. Clearing empties the
     * field, and the text watcher then shows history.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(EnSearchResultActivity::class.java, view)
        val id = view.id
        if (id == ViewIds.cl_en_main_search_title) {
            processBack()
        } else if (id == ViewIds.tv_en_search_result_filter) {
            showSortDialog()
        } else if (id == ViewIds.tv_en_search_result_filter_distance) {
            selectSortOption(5, view)
            searchWithInputText(1, false)
        } else if (id == ViewIds.tv_en_search_result_filter_popularity) {
            selectSortOption(4, view)
            searchWithInputText(1, false)
        } else if (id == ViewIds.tv_en_search_result_filter_spend_and_save) {
            // Example: an unselected button becomes selected and fullSub becomes 1; tapping it
            // again sets fullSub back to -1.
            view.isSelected = !view.isSelected
            listingFilterModel.fullSub = if (!view.isSelected) -1 else 1
            searchWithInputText(1, false)
        } else if (id == ViewIds.iv_en_search_clear) {
            etSearch.setText("")
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true)
        StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT, 0f)
        StatusBarUtil.setStatusBarPadding(views.findView<View>(ViewIds.v_status_bar))
    }

    override fun getViewCode(): Int {
        return 20045
    }

    override fun getScreenName(): String {
        return "搜索结果页"
    }

    override fun getViewModelClass(): Class<EnSearchResultViewModel> {
        return EnSearchResultViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_en_search_result
    }

    override fun getMsgBox(): LoadingView {
        // The loading helper is created once around the refresh layout and reused on later calls.
        if (messageBox == null) {
            messageBox = BaseRefreshHelper(this, srlRefresh)
        }
        return messageBox!!
    }
}
