/*
 * Hosts fresh-goods search: a cart fragment keeps its own container for the whole page while one
 * search container switches between a hot-search page and result pages. bindData requests the rank
 * list through the view model and then shows hot search; search trims the keyword, opens a new
 * result fragment, hides the keyboard and records the keyword in history. currentFragment tracks
 * what fills the search container so each switch can remove or hide it. Activity results are
 * forwarded to the MVVM fragments held by the fragment manager.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.fresh.cart.LanvaRioFragment;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.SearchResultFragment;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultViewParams;
import com.ixrotix.panda.android.lib.tool.KeyboardUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 生鲜搜索页面
 */
@Route(path = "/app/ui/fresh/search/FreshSearchActivity", extras = 1)
public class FreshSearchActivity extends BaseAnalyticsActivity<SearchViewParams, FreshSearchViewModel> {

    /**
     * Created lazily by getSearchHelper on the first recorded search.
     */
    private search4.SearchHistory searchHelper;

    /**
     * Page now shown in fl_search_container; null until showHotSearch first runs.
     */
    private BaseMvvmFragment<?, ?> currentFragment;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_fresh_search;
    }

    @Override
    protected @NonNull
    Class<FreshSearchViewModel> getViewModelClass() {
        return FreshSearchViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // 亮色状态栏，深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 白色状态栏
        getWindow().setStatusBarColor(Color.WHITE);

        LanvaRioFragment cartFragment = getCartFragment();
        // getCartFragment reuses a cart fragment the manager already holds under the tag, so after
        // recreation replace keeps a single instance instead of adding another.
        getCurrentFragmentManager().beginTransaction()
                .replace(R.id.fl_fresh_cart, cartFragment, "fresh_cart_fragment_tag")
                .show(cartFragment)
                .commitAllowingStateLoss();
    }

    private search4.SearchHistory getSearchHelper() {
        if (searchHelper == null) {
            searchHelper = new search4.SearchHistory();
        }
        return searchHelper;
    }

    private static boolean isMvvmFragment(Fragment fragment) {
        return fragment instanceof BaseMvvmFragment;
    }

    private static void dispatchActivityResult(ActivityResultModel resultModel, Fragment fragment) {
        fragment.onActivityResult(resultModel.getRequestCode()
                , resultModel.getResultCode()
                , resultModel.getResultIntent());
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        // Every BaseMvvmFragment currently in the manager receives the same result, not only the
        // one that started the request.
        getCurrentFragmentManager().getFragments().stream()
                .filter(FreshSearchActivity::isMvvmFragment)
                .forEach(fragment -> dispatchActivityResult(resultModel, fragment));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The rank list arrives later through the view model's LiveData; hot search is shown
        // without waiting for it.
        getViewModel().loadRankList();
        showHotSearch();
    }

    @Override
    public String getScreenName() {
        return "PF搜索页";
    }

    @Override
    public int getViewCode() {
        return 20033;
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    /**
     * 根据关键字搜索，跳转到搜索结果页面
     *
     * @param text   关键字
     * @param source 搜索类型
     */
    public void search(String text, String source) {
        // The trimmed text is what is searched and stored; if it is empty only the please-input
        // message appears, with no page change and no history entry.
        String trimText = StringUtils.trim(text);
        if (StringUtils.isEmpty(trimText)) {
            getMsgBox().displayMessage(getString(R.string.search_please_input_keyword));
            return;
        }

        showSearchResult(trimText, source);
        KeyboardUtils.hideSoftInput(this);
        // History is updated only for non-empty keywords, after the result page transaction has
        // been committed.
        getSearchHelper().addKeyword(trimText).apply();
    }

    /**
     * 获取购物车
     */
    public LanvaRioFragment getCartFragment() {
        // Looked up under the same tag initView uses when placing it, so later calls return the
        // placed instance.
        LanvaRioFragment fragment = (LanvaRioFragment) getCurrentFragmentManager().findFragmentByTag("fresh_cart_fragment_tag");
        if (fragment != null) {
            return fragment;
        }
        // Not yet in the manager: a new instance is created through its route, and initView then
        // adds it.
        return (LanvaRioFragment) getNavi().createFragment("/app/ui/fresh/cart/LanvaRioFragment");
    }

    /**
     * 显示热门搜索
     */
    public void showHotSearch() {
        // Reuses the hot-search fragment under its tag so returning to hot search does not add a
        // second copy.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tag_hot_search");
        if (fragment == null) {
            fragment = getNavi().createFragment("/app/ui/fresh/search/hot/HotSearchFragment");
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Already added: whatever page is current is removed and the hot-search fragment shown; on
        // the first call it is simply added to the container.
        if (fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.remove(currentFragment);
            }
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_search_container, fragment, "tag_hot_search");
        }
        currentFragment = (BaseMvvmFragment<?, ?>) fragment;
        transaction.commit();
    }

    /**
     * 显示搜索结果页面
     *
     * @param source 搜索类型
     */
    private void showSearchResult(String keyword, String source) {
        // A previous result page is removed and hot search is hidden, and the previous page told
        // onStopActiveFacade; only one result fragment is held under the tag at a time.
        SearchResultFragment fragment = (SearchResultFragment) getNavi().createFragmentWithParams(
                "/app/ui/fresh/search/result/SearchResultFragment", new SearchResultViewParams(keyword, source));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // Hot search is only hidden, so it stays added and showHotSearch later takes its
            // isAdded branch and just shows it again.
            if (currentFragment instanceof SearchResultFragment) {
                transaction.remove(currentFragment);
            } else {
                transaction.hide(currentFragment);
            }
            currentFragment.onStopActiveFacade();
        }

        // Added rather than replaced, so a hidden hot-search page stays in the container beneath
        // the new result.
        transaction.add(R.id.fl_search_container, fragment, "tag_search_result");
        currentFragment = fragment;
        transaction.commit();
    }
}
