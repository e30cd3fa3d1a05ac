/*
 * Runs the sale search screen by showing one of three child fragments in a single container. A
 * search home fragment shows when the input is empty, a word-relation fragment shows while text is
 * typed, and a result fragment shows after a search is submitted. Text, focus and keyboard-show
 * events go through updateSearchState or dispatchInputChange to choose between the first two.
 * performSearch can be reached from the search button, the IME action, the launch params or
 * submitSearch; it fills the box and then switches to results. currentFragment is the shared state
 * that decides which fragment is visible.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main

import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import search3.SearchWordCache
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.MainSearchResultContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.MainSearchFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.MainSearchWordRelationFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.MainSearchWordRelationViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fragments.FragmentSwitcher
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.TransitionIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import search.SearchInputView
import com.zalnonex.app.pandah4a.ui.sale.search.main.holder as searchBinding
import scheduler.TaskScheduler
import watcher.SimpleTextWatcher
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil

/**
 * 售卖类-搜索主页
 */
@Route(
    path = MainSearchActivity.PATH,
    extras = 1
)
/**
 * Exposes the input box through getInputView and accepts searches from outside through
 * submitSearch, which narrows the nullable tag list before calling performSearch.
 */
class MainSearchActivity : BaseAnalyticsActivity<MainSearchViewParams, MainSearchViewModel>(), SearchInputView {

    companion object {
        /**
         * 标识
         */
        const val PATH = "/app/ui/sale/search/main/MainSearchActivity"
    }

    /**
     * Holds the fragment FragmentSwitcher reports as shown in fl_container; it is compared by
     * reference with resultFragment to tell whether results are on screen.
     */
    private var currentFragment: Fragment? = null

    /**
     * Both input-stage fragments are built on first access, so the first switch or notification
     * creates them with params taken from viewParams.
     */
    private val searchFragment by lazy { createSearchFragment() }

    private val wordRelationFragment by lazy { createWordRelationFragment() }

    /**
     * Stays null until the first search, then is reused for every later search; new keywords reach
     * it through onStartSearch rather than by recreating it.
     */
    private var resultFragment: MainSearchResultContainerFragment? = null

    /**
     * Word type of the most recent search, stored by performSearch.
     */
    private var keywordsType: String? = null

    override fun createContentView(): ConstraintLayout {
        return searchBinding.root
    }

    private fun switchFragment(fragment: Fragment) {
        currentFragment = FragmentSwitcher.switchFragment(supportFragmentManager, currentFragment, fragment, ViewIds.fl_container)

        // Only the two input-stage fragments reset the title background to transparent; switching
        // to results keeps whatever background is current.
        if (fragment == searchFragment || fragment == wordRelationFragment) {
            setTitleBarBackground(ResourceIds.c_00000000)
        }

        // Only when the app type id is 99, the box's selected state follows whether the result
        // fragment is now current.
        if (AppEnvUtil.getAppConfig().getAppTypeId() == 99) {
            searchBinding.etSearch.isSelected = currentFragment == resultFragment
        }
    }

    private fun showSearchResult(keywords: String, keywordsType: String, tagList: List<SearchTagIdBean>?) {
        val fragment = getOrCreateResultFragment(keywords, keywordsType, tagList)
        switchFragment(fragment)
        // A freshly created fragment already carries the keywords in its creation params. So
        // onStartSearch is only pushed to one whose view exists, for example the reused fragment
        // on a second search.
        if (fragment.isAdded && fragment.view != null) {
            fragment.onStartSearch(keywords, keywordsType, tagList)
        }
    }

    /**
     * 关键字搜索
     *
     * @param keyword 关键字
     */
    private fun searchKeyword(keyword: String?) {
        var tmpKeyword = keyword
        val keywordsType: String
        // Empty input falls back to the hint keywords with the recommended-word type. For example,
        // box "" with hint "pizza" searches "pizza"; if the hint is also empty, performSearch
        // shows a toast and stops.
        if (StringUtils.isEmptyOrNull(tmpKeyword)) {
            tmpKeyword = viewParams.hintKeywords
            keywordsType = "运营推荐词"
        } else {
            keywordsType = "手动输入词"
        }
        performSearch(StringUtils.nullToEmpty(tmpKeyword), keywordsType, null)
    }

    /**
     * 创建搜索结果Fragment
     */
    private fun createResultFragment(
        keywords: String,
        keywordsType: String,
        tagList: List<SearchTagIdBean>?
    ): MainSearchResultContainerFragment {
        val params = MainSearchViewParams().apply {
            businessType = viewParams.businessType
            this.keywords = keywords
            this.keywordsType = keywordsType
            this.tagList = tagList
        }
        // The cast throws if the route produces a different fragment type.
        return navi.createFragmentWithParams(
            "/app/ui/sale/search/main/result/MainSearchResultContainerFragment",
            params
        ) as MainSearchResultContainerFragment
    }

    /**
     * 创建搜索Fragment
     */
    private fun createSearchFragment(): MainSearchFragment {
        val params = com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.MainSearchViewParams().apply {
            hotSearch = viewParams.hotSearch
        }
        return navi.createFragmentWithParams(
            "/app/ui/sale/search/main/search/MainSearchFragment",
            params
        ) as MainSearchFragment
    }

    private fun createWordRelationFragment(): MainSearchWordRelationFragment {
        return navi.createFragmentWithParams(
            "/app/ui/sale/search/main/word/MainSearchWordRelationFragment",
            MainSearchWordRelationViewParams()
        ) as MainSearchWordRelationFragment
    }

    private fun getOrCreateResultFragment(
        keywords: String,
        keywordsType: String,
        tagList: List<SearchTagIdBean>?
    ): MainSearchResultContainerFragment =
        resultFragment ?: createResultFragment(keywords, keywordsType, tagList).also { resultFragment = it }

    /**
     * 设置搜索输入框的文本变化监听
     */
    private fun setupSearchEditText() {
        // Fires on every edit, including the setText in performSearch and the clear button, so
        // those also switch fragments.
        searchBinding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(searchCode: CharSequence, start: Int, before: Int, count: Int) {
                this@MainSearchActivity.updateSearchState(searchCode.toString())
            }
        })

        // 输入法的搜索点击事件
        InputMethodHelper.setOnImeActionListener(searchBinding.etSearch, EditorInfo.IME_ACTION_SEARCH) {
            // An empty IME submission first falls back to the launch keywords, and searchKeyword
            // may then fall back further to the hint.
            var msg: String? = it
            if (StringUtils.isEmptyOrNull(msg) && StringUtils.isNotEmpty(viewParams.keywords)) {
                msg = viewParams.keywords
            }
            searchKeyword(msg)
        }

        // 软键盘打开或关闭时, 显示或隐藏搜索按钮
        searchBinding.etSearch.onKeyBordShow = {
            if (searchBinding.etSearch.isFocused) {
                // When the keyboard opens on a focused box, input is re-evaluated so that
                // suggestions or search home replace the results.
                this@MainSearchActivity.dispatchInputChange()
            }
            ViewUtils.setViewsVisibleIf(searchBinding.etSearch.isFocused, searchBinding.tvSearch)
        }
    }

    /**
     * 搜索框焦点变化监听
     */
    private fun setupFocusListener() {

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        searchBinding.etSearch.setOnFocusChangeListener { _, focus ->
            if (focus && imm.isActive) {
                // Gaining focus with an active input method leaves results for suggestions or
                // search home; the search button is visible only while the box is focused.
                this@MainSearchActivity.dispatchInputChange()
            }
            ViewUtils.setViewsVisibleIf(focus, searchBinding.tvSearch)
        }
    }


    /**
     * 执行搜索操作
     */
    private fun performSearch(keywords: String, keywordsType: String, tagList: List<SearchTagIdBean>?) {
        // Whitespace-only keywords, for example "  ", are rejected with a toast and no state
        // changes.
        if (StringUtils.isEmptyOrNull(StringUtils.trim(keywords))) {
            msgBox.showToast(StringIds.search_hint)
            return
        }

        this.keywordsType = keywordsType
        InputMethodHelper.hideSoftInput(searchBinding.etSearch)
        // Dropping focus hides the search button through the focus listener.
        searchBinding.etSearch.clearFocus()
        // setText triggers the text watcher, which switches to word relation. showSearchResult
        // runs after it so that results end up current; reversing the order would leave
        // suggestions on screen.
        searchBinding.etSearch.setText(keywords)
        // Moves the cursor to the end after 500 ms, unless the activity has been destroyed by
        // then.
        searchBinding.tvSearchInputAnima.postOnAnimationDelayed(
            {
                if (isDestroyed) {
                    return@postOnAnimationDelayed
                }
                searchBinding.etSearch.text?.let { searchBinding.etSearch.setSelection(it.length) }
            },
            500
        )

        showSearchResult(keywords, keywordsType, tagList)

        // The search home fragment is notified as well; this creates it if it has never been
        // shown.
        searchFragment.onStartSearch(keywords, keywordsType, tagList)
    }

    private fun dispatchInputChange() {
        // A null Editable returns without switching. Unlike updateSearchState, this path does not
        // touch the clear button or the search button's selected state.
        val inputText = searchBinding.etSearch.text ?: return
        if (inputText.isNotEmpty()) {
            switchFragment(wordRelationFragment)
            wordRelationFragment.onSearchInputChanged(inputText.toString())
        } else {
            switchFragment(searchFragment)
            searchFragment.onSearchInputChanged(inputText.toString())
        }
    }

    private fun updateSearchState(keywords: String) {
        val hasContent = StringUtils.hasContent(keywords)
        if (hasContent) {
            switchFragment(wordRelationFragment)
            wordRelationFragment.onSearchInputChanged(keywords)
        } else {
            switchFragment(searchFragment)
            searchFragment.onSearchInputChanged(keywords)
        }
        // The clear button and the search button's selected state both follow whether the text has
        // content.
        ViewUtils.setViewsVisibleIf(hasContent, searchBinding.ivClear)
        searchBinding.tvSearch.isSelected = hasContent
    }

    override fun getInputView(): EditText {
        return searchBinding.etSearch
    }

    override fun bindData(argsBundle: Bundle) {
        val extra = viewParams.keywords
        // Any non-null launch keywords start a search at once; an empty string reaches
        // performSearch and only shows the toast.
        if (extra != null) {
            val type = viewParams.keywordsType ?: "运营推荐词"
            // The focus listener is removed during the initial search and restored after 600 ms.
            // In that window, focus changes do not call dispatchInputChange and cannot pull the
            // screen away from results.
            searchBinding.etSearch.onFocusChangeListener = null
            ViewUtils.setViewsVisibleIf(false, searchBinding.tvSearch)
            performSearch(extra, type, viewParams.tagList)

            TaskScheduler.getInstance().postDelayed(600) {
                if (!isDestroyed) {
                    setupFocusListener()
                }
            }
        }
        SearchWordCache.refreshIfStale()
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        // requestFeature has to run before content is added to the window.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.allowEnterTransitionOverlap = true
        window.exitTransition = Fade().apply { duration = 500 }
        window.enterTransition = TransitionInflater
            .from(this)
            .inflateTransition(TransitionIds.transtiton_main_search_enter)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, searchBinding.tvSearch, searchBinding.ivBack, searchBinding.ivClear)
        setupFocusListener()
        setupSearchEditText()

        // 没有关键词时自动拉起软键盘
        if (viewParams.keywords == null) {
            // The keyboard pops up only when the screen was opened without keywords.
            InputMethodHelper.showSoftInputDelayed(this, searchBinding.etSearch, 500)
        }
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        // With launch keywords, the result fragment started in bindData is shown instead of search
        // home.
        if (StringUtils.isEmptyOrNull(viewParams.keywords)) {
            switchFragment(searchFragment)
        }
    }

    override fun getViewCode(): Int {
        return 20050
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "搜索结果页"
    }

    override fun submitSearch(keywords: String, wordType: String, tagList: List<SearchTagIdBean?>?) {
        // Null entries in the tag list are dropped before searching.
        performSearch(keywords, wordType, tagList?.filterNotNull())
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(this::class.java, view)

        if (view.id == ViewIds.iv_back) {
            // 收起搜索键盘
            InputMethodHelper.hideSoftInput(searchBinding.etSearch)
            processBack()
        } else if (view.id == ViewIds.tv_search) {
            // Goes through searchKeyword, so an empty box searches the hint keywords.
            searchKeyword(searchBinding.etSearch.text.toString())
        } else if (view.id == ViewIds.iv_clear) {
            // Clearing triggers the text watcher, which returns to search home and hides the clear
            // button.
            searchBinding.etSearch.setText("")
        }
    }

    /**
     * 判断当前是否显示搜索结果
     *
     * @return true 显示搜索结果
     */
    fun isSearchResultShown(): Boolean {
        return currentFragment == resultFragment
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true)
        StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT, 0f)
        StatusBarUtil.setStatusBarPadding(searchBinding.vStatusBar)
        // The layout's default hint is kept when the hint keywords are empty.
        if (StringUtils.isNotEmpty(viewParams.hintKeywords)) {
            searchBinding.etSearch.hint = viewParams.hintKeywords
        }
    }

    /**
     * 刷新搜索框状态
     */
    fun refreshSearchInput() {
        updateSearchState(searchBinding.etSearch.text.toString())
    }

    fun setTitleBarBackground(color: Int) {
        // The parameter is treated as a resource id, not a color value.
        searchBinding.vTitleBg.setBackgroundResource(color)
    }

    override fun getViewModelClass(): Class<MainSearchViewModel> {
        return MainSearchViewModel::class.java
    }
}
