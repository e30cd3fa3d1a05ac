/*
 * Hosts the store search screen: an input box plus a container that shows either a middle fragment
 * or a result fragment, with the visible one kept in currentFragment. Typing feeds the view
 * model's debounced search, unless the screen comes from the market, and the answers arrive
 * through resultLiveData. An explicit search comes from the IME action, the search button or the
 * default words. It cancels that debounce, falls back to the hint word, tells the middle fragment
 * and switches to results. Calls into the result fragment go through runWhenActive, which waits
 * briefly if it is not active yet.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.middle.StoreSearchFragment
import com.zalnonex.app.pandah4a.ui.sale.store.search.result.StoreSearchResultFragment
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.StringIds
import app.resources3.ViewIds
import watcher.SimpleTextWatcher
import ss.getStoreSearchBinding
import app.util3.StatusBarUtil
import scheduler.TaskScheduler
import fragments.FragmentSwitcher

@Route(path = StoreSearchContainerActivity.PATH, extras = 1)
class StoreSearchContainerActivity : BaseAnalyticsActivity<SearchGoodsResultViewParams, StoreSearchContainerViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/search/StoreSearchContainerActivity"
    }

    /**
     * Created on first use and reused for every switch back, so identity comparisons with
     * currentFragment stay valid.
     */
    private val prefabMiddleFragment by lazy { createMiddleFragment() }
    /**
     * Null until the first search, so before then currentFragment never equals it, and
     * startResultSearch reads that as a new search.
     */
    private var searchResultFragment: StoreSearchResultFragment? = null
    private var currentFragment: Fragment? = null

    private fun createMiddleFragment(): StoreSearchFragment {
        return navi.createFragmentWithParams("/app/ui/sale/store/search/middle/StoreSearchFragment", viewParams) as StoreSearchFragment
    }

    private fun createSearchResultFragment(): StoreSearchResultFragment {
        return navi.createFragmentWithParams("/app/ui/sale/store/search/result/StoreSearchResultFragment", viewParams) as StoreSearchResultFragment
    }

    private fun getMiddleFragment() = prefabMiddleFragment

    /**
     * The !! holds because the field is only ever assigned a non-null fragment, right above on
     * first call.
     */
    private fun getResultFragment(): StoreSearchResultFragment {
        if (searchResultFragment == null) {
            searchResultFragment = createSearchResultFragment()
        }
        return searchResultFragment!!
    }

    override fun getViewCode(): Int = 20064

    override fun isShowStatusBar(): Boolean = true

    override fun getScreenName(): String = "店铺搜索结果页"

    override fun getViewModelClass(): Class<StoreSearchContainerViewModel> = StoreSearchContainerViewModel::class.java

    /**
     * Empty results update the list only when results are already showing, so a debounced search
     * that finds nothing does not pull the user off the middle fragment. Non-empty results always
     * switch to the result fragment.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.resultLiveData.observe(this) {
            if (it.result.isNullOrEmpty()) {
                if (currentFragment == searchResultFragment) {
                    searchResultFragment?.showSearResult(viewModel.searchWords, emptyList())
                }
            } else {
                showResults(it.result)
            }
        }
        // A non-blank default search word starts a search right away, after the observer is
        // registered.
        if (StringUtils.hasContent(viewParams.defaultSearchWords)) {
            search(viewParams.defaultSearchWords)
        }
    }

    override fun createContentView(): View {
        return getStoreSearchBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_return, ViewIds.tv_action_search, ViewIds.iv_clear)
        // Fires on every change, including the setText calls in search() and the clear button, so
        // those also reach onInputChanged.
        getStoreSearchBinding().etStoreGoodsSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(searchCode: CharSequence, start: Int, before: Int, count: Int) {
                onInputChanged(searchCode.toString())
            }

        })
        InputMethodHelper.setOnImeActionListener(getStoreSearchBinding().etStoreGoodsSearch, EditorInfo.IME_ACTION_SEARCH) { input ->
            search(input)
        }
    }

    override fun initView(argsBundle: Bundle) {
        switchFragment(getMiddleFragment())
        // A hint word enables the search button even with empty input, because doSearch falls back
        // to it.
        if (StringUtils.hasContent(viewParams.defaultHintWord)) {
            getStoreSearchBinding().tvActionSearch.isEnabled = true
            getStoreSearchBinding().etStoreGoodsSearch.hint = viewParams.defaultHintWord
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_return -> {
                InputMethodHelper.hideSoftInput(getStoreSearchBinding().etStoreGoodsSearch)
                processBack()
            }
            ViewIds.tv_action_search -> {
                search(getStoreSearchBinding().etStoreGoodsSearch.text.toString())
            }
            ViewIds.iv_clear -> {
                getStoreSearchBinding().etStoreGoodsSearch.setText("")
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true)
    }

    /**
     * 主动触发搜素
     */
    fun search(keyword: String?) {
        getStoreSearchBinding().etStoreGoodsSearch.setText(keyword)
        // Must come after setText. setText fires onInputChanged, which schedules a debounced
        // search for the same text. Clearing here cancels it and empties searchWords, so late
        // debounced responses are dropped by SearchResultObserver.
        viewModel.clearSearchWords()
        val trim = StringUtils.trim(StringUtils.nullToEmpty(keyword))!!

        doSearch(trim)
    }

    /**
     * 输入框内容变化的时候触发
     */
    private fun onInputChanged(input: String) {
        val hasContent = StringUtils.hasContent(input)
        ViewUtils.setViewsVisibleIf(hasContent,
            getStoreSearchBinding().ivClear)
        // From the market, no live search runs while typing; only explicit searches do.
        if (!viewParams.isFromMarket) {
            viewModel.scheduleSearch(input)
        }

        getStoreSearchBinding().tvActionSearch.isEnabled = hasContent
            || StringUtils.hasContent(viewParams.defaultHintWord)

        // Emptying the box, by typing or by the clear button, returns to the middle fragment.
        if (input.isEmpty() && currentFragment != getMiddleFragment()) {
            switchFragment(getMiddleFragment())
        }
    }

    /**
     * Picks the word to search. For example, blank input with defaultHintWord "tea" searches
     * "tea", while input "  rice " searches "rice". If both are empty, only a toast is shown and
     * nothing else changes.
     */
    private fun doSearch(keyword: String) {
        val searchWord: String?
        if (StringUtils.isEmptyOrNull(StringUtils.trim(keyword))) {
            searchWord = viewParams.defaultHintWord
        } else {
            searchWord = StringUtils.trim(keyword)
        }
        if (searchWord.isNullOrEmpty()) {
            msgBox.showToast(StringIds.search_hint)
            return
        }

        InputMethodHelper.hideSoftInput(getStoreSearchBinding().etStoreGoodsSearch)
        getStoreSearchBinding().etStoreGoodsSearch.clearFocus()
        getMiddleFragment().onStartSearch(searchWord)
        startResultSearch(searchWord)
    }

    /**
     * Forwards each result to every fragment in the manager, so whichever fragment started the
     * request receives it.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(resultModel.requestCode, resultModel.resultCode, resultModel.resultIntent)
        }
    }

    /**
     * FragmentSwitcher returns the fragment now shown, which becomes currentFragment.
     */
    private fun switchFragment(target: Fragment) {
        currentFragment = FragmentSwitcher.switchFragment(supportFragmentManager,
            currentFragment,
            target,
            ViewIds.fl_container)
    }

    private fun startResultSearch(searchWords: String) {
        // Read before switching, since the switch makes currentFragment the result fragment. It is
        // true on the first search or when coming from the middle fragment, and false for a repeat
        // search while results show.
        val isNew = currentFragment != searchResultFragment
        val fragment = getResultFragment()
        switchFragment(fragment)
        runWhenActive(Runnable { fragment.onStartSearch(searchWords, isNew) })
    }

    private fun showResults(searResult: List<ProductBean>) {
        val fragment = getResultFragment()
        switchFragment(fragment)
        // Uses the view model's searchWords, which is empty after an explicit search cleared it.
        runWhenActive(Runnable { fragment.showSearResult(viewModel.searchWords, searResult) })
    }

    /**
     * Runs at once when the result fragment is active. Otherwise it posts the runnable once after
     * 200 ms, and that delayed run does not check isActive again.
     */
    private fun runWhenActive(runnable: Runnable) {
        if (searchResultFragment?.isActive == true) {
            runnable.run()
        } else {
            TaskScheduler.BackgroundExecutor.getInstance().postDelayed(200L) { runnable.run() }
        }
    }
}
