/*
 * Runs the hot-search page of fresh-goods search, showing history and hot-word chips and a ranked
 * goods list in a shared header, plus keyword suggestions while the user types. Typing in
 * etSearchTitle reaches textWatcher, which switches between rvHotSearch and rvSearchWords and
 * calls viewModel.debounceSearch; searchWordsLiveData then refills the suggestion adapter. The IME
 * action, the action button, chip taps and suggestion taps all end in
 * FreshSearchMainActivity.submitSearch with a source label. Page, screen name and analytics come
 * from the parent fragment or host activity when they have one. History and the soft keyboard are
 * refreshed each time the page becomes visible.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.event.PageEventEmitter
import lanvario.business.LanvaRioBusiness
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerHotSearchHeaderBinding
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainActivity
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainViewModel
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankBean
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.adapter.SearchRecommendWordsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.home.trackGoodsClickDetailed
import app.intercept.InterceptorChainHolder
import app.tracker.PageInfo
import app.search.recommend.SearchRecommendRankBinder
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import search4.SearchHistory
import search4.SearchViewHelper
import spm.SpmUtils
import watcher.SimpleTextWatcher

/**
 * @page 20146
 */
@Route(path = HotSearchFragment.PATH)
class HotSearchFragment : BaseMvvmFragment<BaseViewParams, HotSearchViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/search/hot/HotSearchFragment"
    }

    /**
     * Scoped to the host activity, so rank data is shared with the activity and its other
     * fragments; if no activity is attached on first access, lazy keeps null for the fragment's
     * lifetime.
     */
    private val searchViewModel by lazy {
        activity?.run { ViewModelProvider(this)[FreshSearchMainViewModel::class.java] }
    }

    /**
     * Inflated once; its root becomes the header of hotSearchAdapter and holds the history and
     * hot-word chip groups plus the history delete button.
     */
    private val hotSearchTextBinding by lazy {
        ItemRecyclerHotSearchHeaderBinding.inflate(layoutInflater)
    }

    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }
    /**
     * One binder handles SearchRecommendRankListBean rows; because this is lazy,
     * onCountChangedListener, declared below, is already set when the adapter is first built.
     */
    private val hotSearchAdapter by lazy {
        BaseBinderAdapter().addItemBinder(
            SearchRecommendRankListBean::class.java,
            SearchRecommendRankBinder("b", onCountChangedListener, addCartChainHelper)
        )
    }

    private val searchRecommendWordsAdapter by lazy { SearchRecommendWordsAdapter() }

    private val searchHelper by lazy { SearchHistory() }

    private val searchUiHelper by lazy { SearchViewHelper() }

    /**
     * Only IME_ACTION_SEARCH submits, with the text as typed; returning false leaves the action
     * unconsumed so default editor handling still runs.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { etSearch, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            (activity as? FreshSearchMainActivity)?.submitSearch(
                etSearch.text.toString(), "手动输入词"
            )
        }
        false
    }

    /**
     * Increases go through LanvaRioBusiness.onAddToCartClick, whose callback runs the fly-to-cart
     * animation; decreases do nothing here.
     */
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener =
        object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                LanvaRioBusiness.onAddToCartClick(this@HotSearchFragment, controllerView) {
                    startAnimationAfterAddCart(controllerView)
                }
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
            }

            // Animates only when the host is FreshSearchMainActivity with a non-null cartFragment,
            // flying from the count control to the cart icon across the window's decor view.
            private fun startAnimationAfterAddCart(controllerView: GoodsCountControllerView) {
                (activity as? FreshSearchMainActivity)?.run {
                    cartFragment?.let {
                        val targetView = it.getShopCarImgView()
                        val startViewRoot = window.decorView as ViewGroup
                        controllerView.animateAddNoCount(targetView, startViewRoot)
                    }
                }
            }
        }

    override fun getViewCode(): Int = 20146

    /**
     * Uses the parent fragment's page if there is a parent, otherwise the activity's, falling back
     * to the base value; the !! throws if that fallback is also null.
     */
    override fun getPage(): PageInfo {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.page ?: super.getPage())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.page ?: super.getPage())!!
        }
    }

    /**
     * Same parent-then-activity fallback as getPage, applied to the screen name.
     */
    override fun getScreenName(): String {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.screenName ?: super.getScreenName())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.screenName ?: super.getScreenName())!!
        }
    }

    /**
     * Same parent-then-activity fallback, so events are emitted through the enclosing page's
     * emitter.
     */
    override fun getAnaly(): PageEventEmitter {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.analy ?: super.getAnaly())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.analy ?: super.getAnaly())!!
        }
    }

    /**
     * Both adapters send item clicks to the same onItemClick, which dispatches on the item's type;
     * child clicks are registered only for the rank title.
     */
    override fun initAdapter(argsBundle: Bundle) {
        hotSearchAdapter.run {
            setHeaderView(hotSearchTextBinding.root)
            addChildClickViewIds(search.R.id.cl_recommend_title)
            setOnItemChildClickListener(this@HotSearchFragment::onItemChildClick)
            setOnItemClickListener(this@HotSearchFragment::onItemClick)
        }
        searchRecommendWordsAdapter.setOnItemClickListener(this@HotSearchFragment::onItemClick)
        hotSearchBinding.run {
            rvHotSearch.adapter = hotSearchAdapter
            rvSearchWords.adapter = searchRecommendWordsAdapter
            // rvSearchWords使用分割线
            val divider = DividerItemDecoration(activityCtx, DividerItemDecoration.VERTICAL)
            // The custom divider drawable is applied only if the resource resolves; otherwise the
            // decoration keeps its default drawable.
            ContextCompat.getDrawable(activityCtx, search.R.drawable.div_search_recommend_words)
                ?.also { divider.setDrawable(it) }
            rvSearchWords.addItemDecoration(divider)
        }
    }

    /**
     * These four views, and every chip built by createSearchItemView, are handled by onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            hotSearchTextBinding.run { searchHistoryDelete },
            hotSearchBinding.run { ivSearchTitleLeft },
            hotSearchBinding.run { ivSearchClear },
            hotSearchBinding.run { tvSearchAction }
        )

        hotSearchBinding.etSearchTitle.run {
            setOnEditorActionListener(onEditorActionListener)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Example: typing "ap" shows suggestions and the clear icon, hides the hot list, enables the
     * action button and calls debounceSearch("ap"); clearing to empty reverses the visibility and
     * skips the search.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            val s = editable?.toString()
            ViewUtils.setViewsVisibleIf(
                s.hasContent(), hotSearchBinding.rvSearchWords, hotSearchBinding.ivSearchClear
            )

            ViewUtils.setViewsVisibleIf(s.isNullOrEmpty(), hotSearchBinding.rvHotSearch)

            hotSearchBinding.tvSearchAction.isEnabled = s.hasContent()

            // Empty input stops here, so the previous suggestions stay in the adapter while their
            // list is hidden.
            if (s == null || s.isNullOrEmpty()) return

            viewModel.debounceSearch(s)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.fetchHotWords().observe(this) { hotWordResultBean ->
            if (hotWordResultBean.hotWords.isNullOrEmpty()) {
                ViewUtils.setViewsGone(hotSearchTextBinding.searchHotGroup)
            } else {
                hotSearchTextBinding.searchHot.removeAllViews()
                // Chips are built from the list returned by viewModel.limitHotWords, not the raw
                // result, and are tagged as hot words.
                for (hotWord in viewModel.limitHotWords(hotWordResultBean.hotWords)) {
                    hotSearchTextBinding.searchHot.addView(createSearchItemView(hotWord, "热搜词"))
                }
                ViewUtils.setViewsVisible(hotSearchTextBinding.searchHotGroup)
            }
            // Rank data replaces the adapter list with setList, and the observer is
            // registered only after a hot-words result arrives; a null emission throws.
            searchViewModel?.rankList?.observe(this) {
                hotSearchAdapter.setList(listOf(it!!))
            }
        }

        // Each suggestion result replaces the whole suggestion list.
        viewModel.searchWordsLiveData.observe(this) {
            searchRecommendWordsAdapter.setNewInstance(it?.toMutableList())
        }

        // Covers the first display; later re-shows come through onHiddenChanged.
        onPageVisible()
    }

    /**
     * When the fragment is shown again via show/hide, history is rebuilt and the keyboard is
     * requested once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onPageVisible()
        }
    }

    private fun onPageVisible() {
        showHistory(searchHelper.history)

        // The 300 ms delay lets the view settle before the keyboard opens; isViewVisible skips it
        // if the page was hidden in the meantime.
        TaskScheduler.instance.postDelayed({
            if (isViewVisible) {
                InputMethodHelper.showSoftInput(activityCtx, hotSearchBinding.etSearchTitle)
            }
        }, 300L)
    }

    /**
     * Acts only on a confirmed dialog: it stores an empty history, then clears the chips and hides
     * the history group.
     */
    private fun onDeleteSearchHistoryClick() {
        searchUiHelper.showClearHistoryDialog(this) {
            if (!it) return@showClearHistoryDialog
            searchHelper.saveHistory(ArrayList<String>()).apply()
            hotSearchTextBinding.run {
                searchHistory.removeAllViews()
                ViewUtils.setViewsGone(searchHistoryGroup)
            }
        }
    }

    override fun onViewClick(view: View?) {
        // Click tracking runs before dispatch for every id.
        TrackInstrument.trackViewOnClick(HotSearchFragment::class.java, view)
        when (view?.id) {
            search.R.id.iv_search_history_delete -> onDeleteSearchHistoryClick()

            // Chip taps carry the full keyword and its source label as view tags, set in
            // createSearchItemView.
            search.R.id.search_text -> {
                if (view is TextView) {
                    val content = view.getTag(search.R.id.search_text_content) as? String
                    val type = view.getTag(search.R.id.search_text_type) as? String
                    onSearchTextClick(content, type)
                }
            }
            search.R.id.iv_search_title_left -> navi.back()
            search.R.id.iv_search_clear -> {
                // Clearing the text fires textWatcher, which brings the hot list back and hides
                // the suggestions.
                hotSearchBinding.etSearchTitle.setText(null)
            }
            search.R.id.tv_search_action -> {
                (activity as? FreshSearchMainActivity)?.submitSearch(
                    hotSearchBinding.etSearchTitle.text.toString(), "手动输入词"
                )
            }
        }
    }

    /**
     * Setting the text also fires textWatcher, so a debounced suggestion search runs too; the
     * cursor is moved to the end, and a null type is sent as an empty label.
     */
    private fun onSearchTextClick(text: String?, type: String?) {
        val editText = hotSearchBinding.etSearchTitle
        editText.setText(text)
        editText.setSelection(editText.length())
        (activity as? FreshSearchMainActivity)?.submitSearch(text, type ?: "")
    }

    /**
     * For goods rows it records the SPM click, opens goods details by id and name, and logs the
     * goods click with the model name; a suggestion submits its keyword labelled as a suggestion
     * word.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (val item = adapter.getItem(position)) {
            is GoodsTrackerModel -> {
                SpmUtils.trackClick(getPage(), view)
                navi.navigate("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(item.goodsBean.goodsId, item.goodsBean.goodsName))
                analy.trackGoodsClickDetailed(item.goodsBean.goodsId, "商品", item.modelName)
            }

            is SearchWordsBean -> {
                onSearchTextClick(item.keyword, "联想词")
            }
        }
    }

    /**
     * Only the rank title of a SearchRecommendRankBean responds, opening its moreGoodsUrl through
     * WebProtocolUtils.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (val item = adapter.getItem(position)) {
            is SearchRecommendRankBean -> {
                if (view.id == search.R.id.cl_recommend_title) {
                    SpmUtils.trackClick(getPage(), view)
                    WebProtocolUtils.callPage(this, item.moreGoodsUrl)
                }
            }
        }
    }

    /**
     * Returns without tracking when the goods tag is null; otherwise records the SPM click and an
     * add-to-cart goods event.
     */
    private fun addShopCart(view: View, tag: GoodsBean?) {
        tag ?: return
        SpmUtils.trackClick(getPage(), view)

        analy.trackGoodsClickDetailed(tag.goodsId, "加购按钮")
    }

    /**
     * Chips are removed before re-adding, so repeated calls on each re-show do not duplicate
     * history entries.
     */
    private fun showHistory(historyList: List<String>) {
        if (historyList.isEmpty()) {
            ViewUtils.setViewsGone(hotSearchTextBinding.searchHistoryGroup)
        } else {
            ViewUtils.setViewsVisible(hotSearchTextBinding.searchHistoryGroup)
            hotSearchTextBinding.searchHistory.removeAllViews()
            for (history in historyList) {
                hotSearchTextBinding.searchHistory.addView(createSearchItemView(history, "历史词"))
            }
        }
    }

    /**
     * The visible text is shortened by viewModel.truncateKeyword while the tag keeps the full
     * text, so a tap submits the whole keyword; the search_text id sends the click through
     * onViewClick.
     */
    private fun createSearchItemView(text: String, type: String): TextView {
        return searchUiHelper.createTabTextView(activityCtx).apply {
            setText(viewModel.truncateKeyword(text))
            setTag(search.R.id.search_text_content, text)
            setTag(search.R.id.search_text_type, type)
            id = search.R.id.search_text
            ViewUtils.setOnClickListeners(this@HotSearchFragment, this)
        }
    }

    override fun getViewModelClass(): Class<HotSearchViewModel> = HotSearchViewModel::class.java

    override fun createContentView(): View = hotSearchBinding.root
}
