/*
 * Runs the fresh search screen, which has a cart fragment in one container and a search container
 * that switches between a hot-search fragment and a search-result fragment. The cart is set up in
 * initView. bindData then asks the view model for the recommend rank list and puts hot search in
 * the search container. submitSearch trims the keyword, replaces the current content with a new
 * result fragment, hides the keyboard and records the keyword in SearchHistory. currentFragment
 * records what the search container holds, so the next switch knows what to remove or hide.
 * Activity results are passed on to the child fragments.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.LanvaRioFragment
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams
import com.zalnonex.app.pandah4a.ui.fresh.search.result.SearchResultFragment
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import search4.SearchHistory

/**
 * @Description 生鲜搜索主页
 */
@Route(path = "/app/ui/fresh/search/FreshSearchMainActivity", extras = 1)
class FreshSearchMainActivity : BaseAnalyticsActivity<SearchViewParams, FreshSearchMainViewModel>() {

    /**
     * Fragment last put into the search container. It is null until showHotSearch first runs, and
     * both switch methods read it before changing the container.
     */
    private var currentFragment: BaseMvvmFragment<*, *>? = null

    /**
     * History is created lazily, on the first search that gets past the empty-keyword check.
     */
    private val presenter by lazy { SearchHistory() }

    /**
     * Reuses the fragment already registered under the cart tag. Otherwise a new one is created
     * through the router, and that new instance is not attached until initView adds it.
     */
    val cartFragment: LanvaRioFragment
        get() {
            var fragment =
                currentFragmentManager.findFragmentByTag("fresh_cart_fragment_tag") as LanvaRioFragment?
            if (fragment == null) {
                fragment =
                    navi.createFragment("/app/ui/fresh/cart/LanvaRioFragment") as LanvaRioFragment
            }
            return fragment
        }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_fresh_search
    }

    override fun getViewCode(): Int {
        return 20144
    }

    override fun getScreenName(): String {
        return "PF搜索页"
    }

    override fun getViewModelClass(): Class<FreshSearchMainViewModel> {
        return FreshSearchMainViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        val fragment = cartFragment
        // Uses the same tag the getter looks up, so later reads of cartFragment find this
        // instance. commitAllowingStateLoss does not throw if the activity state has already been
        // saved.
        currentFragmentManager.beginTransaction()
            .replace(
                ViewIds.fl_fresh_cart,
                fragment,
                "fresh_cart_fragment_tag"
            )
            .show(fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Starts the rank-list request before the hot-search fragment is attached; the result arrives
     * later through the view model's LiveData.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadRankList()
        showHotSearch()
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    override fun fitSystemBarToWindow() {
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    override fun isShowStatusBar(): Boolean {
        return true
    }

    /**
     * On the first call the hot-search fragment is created and added. After a search it is already
     * added, so the result fragment in currentFragment is removed and the hidden hot-search
     * fragment is shown again.
     */
    fun showHotSearch() {
        var fragment =
            supportFragmentManager.findFragmentByTag("tag_hot_search")
        if (fragment == null) {
            fragment = navi.createFragment("/app/ui/fresh/search/hot/HotSearchFragment")
        }
        supportFragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                currentFragment?.let { remove(it) }
                show(fragment)
            } else {
                add(ViewIds.fl_search_container, fragment, "tag_hot_search")
            }
        }.also {
            // currentFragment is updated before the commit runs, so it already names the fragment
            // the pending transaction will show.
            currentFragment = fragment as BaseMvvmFragment<*, *>
            it.commit()
        }
    }

    private fun showSearchResult(word: String, searchSourceType: String) {
        val fragment = navi.createFragmentWithParams(
            "/app/ui/fresh/search/result/SearchResultFragment",
            SearchResultViewParams(word, searchSourceType)
        ) as SearchResultFragment
        // A previous result fragment is removed and hot search is hidden, and the facade of the
        // previous one stopped; only one result fragment is held under the tag at a time.
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let {
                if (it is SearchResultFragment) remove(it) else hide(it)
                it.onStopActiveFacade()
            }
            add(ViewIds.fl_search_container, fragment, "tag_search_result")
        }.also {
            currentFragment = fragment
            it.commit()
        }
    }

    /**
     * Input such as "  milk " becomes "milk" and opens a result fragment. An empty keyword after
     * trimming only shows a prompt, leaving the container and history unchanged.
     */
    fun submitSearch(keyword: String?, searchSourceType: String) {
        val word = StringUtils.trim(keyword)
        if (StringUtils.isEmpty(word)) {
            msgBox.showMessage(getString(StringIds.search_please_input_keyword))
            return
        }
        showSearchResult(word, searchSourceType)
        InputMethodHelper.hideInputMethod(this)
        // The keyword is saved to history only after the result fragment has been requested.
        presenter.addKeyword(word!!).apply()
    }

    /**
     * Passes the request code, result code and intent to every child of currentFragmentManager
     * that is a BaseMvvmFragment, whether or not it is visible.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        currentFragmentManager.fragments
            .filter { it is BaseMvvmFragment<*, *> }
            .forEach { it.onActivityResult(resultModel.requestCode, resultModel.resultCode, resultModel.resultIntent) }
    }

    companion object {
        const val PATH = "/app/ui/fresh/search/FreshSearchMainActivity"
    }
}
