/*
 * Runs a home food feed screen. It first gets a location, then asks the service for the home index
 * with page and coordinates, and shows the result in a FoodRvAdapter list that supports
 * pull-to-refresh and load-more. A sticky row of four sort and filter tabs mirrors the tabs inside
 * the adapter. Tab clicks change mSearchParam and re-query through requestData, while
 * switchMenuByAdapter and closeMenu open and close drop-down panels tracked by
 * current_tab_position. When a response's country differs from the one stored in CountryUtils,
 * requestData stores it, switches the service base URL and reloads through requestUserIndex; mData
 * and mAdapter exist only after a first successful response.
 */
package com.zalnonex.app.pandah4a.ui.homepager.fragment;

import android.content.Intent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CountryUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.homepager.Ad;
import com.zalnonex.app.pandah4a.model.homepager.Category;
import com.zalnonex.app.pandah4a.model.homepager.Home;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.model.homepager.HotSearch;
import com.zalnonex.app.pandah4a.model.homepager.Special;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.homepager.adapter.FoodRvAdapter;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab1View;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab4View;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.white.lib.utils.location.listener.DefLocationCallback;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Sort type and filter JSON sent by requestData; it is replaced by a fresh SearchParam(-1) in
     * initView and after the user picks a new address.
     */
    private SearchParam mSearchParam;
    private FoodRvAdapter mAdapter;
    /**
     * Last parsed Home; onLoadMore reads its paging info and the mask and cancel handlers read its
     * store list, so those paths rely on one earlier successful load.
     */
    private Home mData;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Coordinates used by both request methods; setHomeLocation also saves them in App under
     * "index_location", which the requests fall back to when this is null.
     */
    private HomeLocation mLocation;
    /**
     * RecyclerView the adapter is attached to; initRvAdapter compares it with getView to notice a
     * recreated view.
     */
    private RecyclerView rv;
    /**
     * Tab last chosen for sorting; closing a panel re-selects it so the highlight returns to the
     * active sort.
     */
    private View tabBefore;
    private FloatingActionButton shopbtn;
    private CountryUtils countryUtils;
    /**
     * Becomes true once a response country matches the stored one, or after requestData has
     * switched the base URL; it gates setServer and the switch branch in requestData.
     */
    private boolean isSetCountry = false;
    private String counrty;
    /**
     * Set after the user picks an address; from then on live location updates in getData no longer
     * replace the chosen place.
     */
    private boolean isUserModifyLocation;
    /**
     * Set when a response country is 新西兰; it decides which sort type tab 3 sends and is reset on
     * an address change.
     */
    private boolean isNZD = false;

    /**
     * Index of the tab whose panel is open, or -1 when none is; it starts at 0, and initView's
     * closeMenu brings it to -1.
     */
    private int current_tab_position = 0;
    /**
     * Built lazily with indexes 1 and 2: tabs that apply a sort at once instead of opening a
     * panel.
     */
    private List<Integer> clickTabUnShowPopPositions;

    @Override
    public int getContentResId() {
        return R.layout.fragment_home_food;
    }

    @Override
    public void findView() {
        mRefreshLayout = getView(R.id.refreshLayout);
        shopbtn = getView(R.id.fab);
    }

    @Override
    public void setListener() {
        // Every id registered here is handled in onClick below.
        setClickListener(R.id.titlebar_layout_et);
        setClickListener(R.id.titlebar_layout_location);
        setClickListener(R.id.loadingBtnAgain);
        setClickListener(R.id.search_tab1);
        setClickListener(R.id.search_tab2);
        setClickListener(R.id.search_tab3);
        setClickListener(R.id.search_tab4);
        setClickListener(R.id.search_view_mask);
        setClickListener(R.id.fab);
    }

    @Override
    public void initView() {
        // Order matters: mSearchParam must exist before any request, and setServer must run before
        // getData so the first request goes to the stored country's base URL. The closing
        // closeMenu moves current_tab_position from 0 to -1, so a first click on tab 0 opens its
        // panel instead of taking the "same tab" close branch.
        mSearchParam = new SearchParam(-1);
        initAppBarLayout();
        initRv();
        showLoadingLayout(true, true, false);
        setServer();
        getData(1, true);
        closeMenu();
    }

    private void setServer() {
        // Points the service at the stored country unless select returns an empty string or the
        // country is already confirmed.
        countryUtils = CountryUtils.getInstance(getContext());
        String country = countryUtils.select();
        if (!"".equals(country) && !isSetCountry) {
            App.getService().setBaseUrl(country);
        }
    }

    private void initMenuDialog() {
        // Runs after each requestUserIndex success and on every onResume, so labels and listeners
        // follow the latest country.
        setViewVisibilityGone(R.id.search_tab4, true);
        setViewSelected(R.id.search_tab1, true);

        // Labels swap by country: for 新西兰 tab 1 reads 距离最近 and tab 3 reads 综合排序, the reverse
        // elsewhere; this matches the isNZD choice of sort type for tab 3.
        if (countryUtils.select().equals("新西兰")) {
            setTvText(R.id.tv_search_tab1, getString(R.string.距离最近));
            setTvText(R.id.tv_search_tab3, getString(R.string.综合排序));
        } else {
            setTvText(R.id.tv_search_tab1, getString(R.string.综合排序));
            setTvText(R.id.tv_search_tab3, getString(R.string.距离最近));
        }
        getTab1View().setOnTabClickListener(new SearchTab1View.OnTabClickListener() {
            @Override
            public void onSelect(SearchTab tab) {
                // Applies the picked option as the sort type, copies its name into both the sticky
                // row and the adapter's tab row, records tab 1 as tabBefore, then reloads page 1
                // without touching the location header.
                mSearchParam.setSortType(tab.getId());
                setTvText(R.id.tv_search_tab1, tab.getName());
                tabBefore = getView(R.id.search_tab1);
                mAdapter.setSelect(true);
                mAdapter.setTab1_text(tab.getName());
                mAdapter.SelectClear();
                mAdapter.SelectTab(R.id.search_tab1);
                closeMenu();
                setViewSelected(R.id.search_tab1, true);
                showLoadingDialog();
                requestData(1, false);
            }
        });
        getTab1View().initData();
        getTab4View().setSearch(false);

        // The filter panel: cancel restores the previous highlight and clears the filter JSON
        // without re-querying, while OK stores the JSON and reloads page 1.
        getTab4View().setOnTabClickListener(new SearchTab4View.OnTabClickListener() {
            @Override
            public void onClickCancel() {
                closeMenu();
                getTab4View().updateByFilterDataOK();
                if (tabBefore != null) {
                    setViewSelected(tabBefore.getId(), true);
                }
                mAdapter.SelectClear();
                if (tabBefore != null) {
                    mAdapter.SelectTab(tabBefore.getId());
                }

                mSearchParam.setFilterJson("");
                // Reads mData, so this handler expects a completed load.
                if (mData.getRecommendStoreList().isEmpty() || mData.getRecommendStoreList().size() == 0) {
                    setViewVisibilityGone(R.id.search_tab, false);
                }
            }

            @Override
            public void onClickOk(String json) {
                mSearchParam.setFilterJson(json);
                mAdapter.SelectClear();
                mAdapter.setSelect(false);
                // setSelect(false) plus reselecting tabBefore lets a sort tab and the filter tab
                // both show as selected.
                mAdapter.SelectTab(R.id.search_tab4);
                closeMenu();
                setViewSelected(R.id.search_tab4, true);
                if (tabBefore != null) {
                    setViewSelected(tabBefore.getId(), true);
                }
                showLoadingDialog();
                requestData(1, false);
            }
        });


    }

    private SearchTab1View getTab1View() {
        return getView(R.id.search_tab1_dialog);
    }

    private SearchTab4View getTab4View() {
        return getView(R.id.search_tab4_dialog);
    }

    private void getData(int currentPage, boolean isUpdateHomeLocationInfo) {
        // Both callbacks store the location and call requestUserIndex with the captured page and
        // flag, so one getData can issue more than one request when both fire.
        DefLocationCallback locationListener = new DefLocationCallback() {

            @Override
            public void getLastKnownLocation(LocationModel model) {
                super.getLastKnownLocation(model);
                HomeLocation homeLocation = new HomeLocation(model);
                setHomeLocation(homeLocation);
                requestUserIndex(currentPage, isUpdateHomeLocationInfo);
            }

            @Override
            public void onLocationChanged(LocationModel model) {
                // Once the user has chosen an address, live updates are ignored.
                if (!isUserModifyLocation) {
                    HomeLocation homeLocation = new HomeLocation(model);
                    setHomeLocation(homeLocation);
                    requestUserIndex(currentPage, isUpdateHomeLocationInfo);
                }
            }
        };
        startLocation(locationListener);
    }

    private void requestUserIndex(int currentPage, boolean isUpdateHomeLocationInfo) {
        // Falls back to the location App saved under "index_location" when none is set yet, for
        // example after update() clears it.
        if (mLocation == null) {
            setHomeLocation(new HomeLocation(App.getLocation("index_location")));
        }
        String longitude = mLocation.getLongitude();
        String latitude = mLocation.getLatitude();
        PagingParam p = new PagingParam();
        p.setCurrentPage(currentPage);
        p.setLongitude(longitude);
        p.setLatitude(latitude);
        // This overload sends no mSearchParam, so results come back with default sort and filter.
        App.getService().getHomePagerService().userIndex(p, new DefaultServiceListener() {
            @Override
            public boolean onOther(int code, JsonElement data) {
                return false;
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // The response can arrive after the fragment is destroyed; returning here keeps it
                // from touching views that are gone.
                if (isDestroyed()) {
                    return;
                }
                Home home = JsonUtils.fromJson(data, Home.class);
                if (home.getCountry() != null && !home.getCountry().equals(counrty)) {
                    counrty = home.getCountry();
                }
                // Only records country flags; unlike requestData, this path never changes the base
                // URL.
                countryUtils = CountryUtils.getInstance(getContext());
                if (home.getCountry() != null) {
                    if (home.getCountry().equals("新西兰")) {
                        isNZD = true;
                    }
                    if (home.getCountry().equals(countryUtils.select())) {
                        isSetCountry = true;
                    }
                }
                // Only when asked does it rebuild the header title and hot-search row, using the
                // request coordinates and the server's location name.
                if (isUpdateHomeLocationInfo) {
                    HomeLocation homeLocation = new HomeLocation();
                    homeLocation.setLocationName(home.getLocation());
                    homeLocation.setLongitude(longitude);
                    homeLocation.setLatitude(latitude);
                    bindLocation(homeLocation);
                    initHotSearch(home);
                }

                int recommendStoreListSize = home.getRecommendStoreListSize();
                // An empty page marks the end; for example page 3 with 0 stores gives
                // setPagingInfo(3, true), so load-more stops.
                home.setPagingInfo(currentPage, recommendStoreListSize == 0);

                // currentPage == 1 tells the adapter this is the first page.
                initRvAdapter(home, currentPage == 1);
                RefreshLayoutUtils.finish(mRefreshLayout, home);
                showLoadingLayout(false, false, false);
                // Re-run after each success so tab labels match the country just learned.
                initMenuDialog();
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure the refresh spinners stop, and only a page-1 failure switches the
                // overlay to its failure panel, whose retry button calls getData; later pages keep
                // the list.
                RefreshLayoutUtils.finish(mRefreshLayout);
                if (currentPage == 1) {
                    showLoadingLayout(true, false, true);
                }
            }
        });
    }

    /**
     * Same coordinate handling as requestUserIndex but sends mSearchParam; tab changes,
     * pull-to-refresh and load-more all use it.
     */
    private void requestData(int currentPage, boolean isUpdateHomeLocationInfo) {
        if (mLocation == null) {
            setHomeLocation(new HomeLocation(App.getLocation("index_location")));
        }
        String longitude = mLocation.getLongitude();
        String latitude = mLocation.getLatitude();
        PagingParam p = new PagingParam();
        p.setCurrentPage(currentPage);
        p.setLongitude(longitude);
        p.setLatitude(latitude);
        App.getService().getHomePagerService().userIndex(p, mSearchParam, new DefaultServiceListener() {
            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                RefreshLayoutUtils.finish(mRefreshLayout);
                if (currentPage == 1) {
                    showLoadingLayout(true, false, true);
                }

            }

            @Override
            public boolean onOther(int code, JsonElement data) {
                return false;
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                if (isDestroyed()) {
                    return;
                }
                Home home = JsonUtils.fromJson(data, Home.class);
                countryUtils = CountryUtils.getInstance(getContext());
                if (home.getCountry() != null) {
                    if (home.getCountry().equals("新西兰")) {
                        isNZD = true;
                    }
                    if (home.getCountry().equals(countryUtils.select())) {
                        isSetCountry = true;
                    }
                }
                // When the country is not yet confirmed, this response is not shown. For example,
                // with stored country A and response country B, it deletes A, inserts B, points
                // the base URL at B, marks it set and reloads page 1 with a header update through
                // requestUserIndex.
                if (!isSetCountry) {
                    if (home.getCountry() != null) {
                        countryUtils.delete();
                        countryUtils.insert(home.getCountry());
                    }
                    App.getService().setBaseUrl(home.getCountry());
                    isSetCountry = true;
                    requestUserIndex(1, true);
                } else {
                    if (isUpdateHomeLocationInfo) {
                        HomeLocation homeLocation = new HomeLocation();
                        homeLocation.setLocationName(home.getLocation());
                        homeLocation.setLongitude(longitude);
                        homeLocation.setLatitude(latitude);
                        bindLocation(homeLocation);
                        initHotSearch(home);
                    }

                    int recommendStoreListSize = home.getRecommendStoreListSize();
                    home.setPagingInfo(currentPage, recommendStoreListSize == 0);
                    // With no stores in the result, the sticky tab row's visibility is changed so
                    // the empty state stays reachable.
                    if (home.getRecommendStoreList().isEmpty() || home.getRecommendStoreList().size() == 0) {
                        setViewVisibilityGone(R.id.search_tab, false);
                    }

                    initRvAdapter(home, currentPage == 1);
                    RefreshLayoutUtils.finish(mRefreshLayout, home);
                    showLoadingLayout(false, false, false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog opened by the tab handlers' showLoadingDialog, on success and
                // on failure alike.
                hideLoadingDialog();
            }

        });
    }

    /**
     * 初始化热搜关键词
     *
     * @param home Home
     */
    private void initHotSearch(Home home) {
        if (home == null) {
            return;
        }
        List<HotSearch> list = home.getHotSearch();

        ViewGroup layout = getView(R.id.home_food_layout_hot_search);
        // Clears old chips first so repeated calls do not duplicate them; a null list leaves the
        // row empty.
        layout.removeAllViews();

        LayoutInflater infl = LayoutInflater.from(layout.getContext());
        int count = null == list ? 0 : list.size();
        for (int i = 0; i < count; i++) {
            HotSearch model = list.get(i);
            View item = infl.inflate(R.layout.item_home_food_tab, layout, false);
            TextView itemTv = item.findViewById(R.id.item_tv);
            itemTv.setText(model.getKeywords());
            layout.addView(item);

            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the keyword back from the TextView rather than from the
                    // captured model.
                    if (v instanceof TextView) {
                        TextView tv = (TextView) v;
                        String topic = tv.getText().toString();
                        ActivityJumpUtils.actSearchResult(getActivity(), topic);
                    }
                }
            });
        }
    }

    /**
     * 先获取recycleView的控件，如果mAdapter为空则初始化创建，如果不为空则更新RecyclerView的缓存entitiy
     *
     * @param data            Home
     * @param isFirstLoadPage boolean
     */
    private void initRvAdapter(Home data, boolean isFirstLoadPage) {
        LogUtils.logFormat(this, "initRvAdapter", "当前页:" + data.getCurrentPage() + "|是否最后一页:" + data.isLastPage());
        // mData is updated before any adapter work so load-more always pages from the newest
        // response.
        this.mData = data;
        List<Store> dataList = null == data ? null : data.getRecommendStoreList();
        // 判断是否为空，
        if (null == mAdapter || rv != getView(R.id.recyclerView)) {
            // Reached on first load or when the fragment's view was recreated and holds a new
            // RecyclerView.
            rv = getView(R.id.recyclerView);
            // The adapter is created once per view; later loads go through notifyData.
            mAdapter = new FoodRvAdapter(data, dataList);
            // 设置布局管理器
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(mAdapter);
            // Shows the sticky tab row once the in-list tabs scroll away: for example search
            // height 120 plus offset 400 gives 520, which is at least a 500-pixel first child, so
            // search_tab is set with true; at offset 300 it gets false.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    //滚动时才会触发
                    int mTabBottom = mAdapter.getSearchH() + recyclerView.computeVerticalScrollOffset();
                    getView(R.id.search_layout_tab).getHeight();
                    if (mTabBottom >= rv.getChildAt(0).getHeight()) {
                        setViewVisibilityGone(R.id.search_tab, true);
                    } else {
                        setViewVisibilityGone(R.id.search_tab, false);
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }
            });

            // Same country rule for the tab-1 label as initMenuDialog.
            if ("新西兰".equals(data.getCountry())) {
                mAdapter.setTab1_text(getString(R.string.距离最近));
            } else {
                mAdapter.setTab1_text(getString(R.string.综合排序));
            }
            // Listeners are attached only when a new adapter is built.
            setAdapterListener();
        } else {
            if ("新西兰".equals(data.getCountry())) {
                mAdapter.setTab1_text(getString(R.string.距离最近));
            } else {
                mAdapter.setTab1_text(getString(R.string.综合排序));
            }
            // An existing adapter gets the new page; the first-page flag is passed for both of its
            // last two arguments.
            mAdapter.notifyData(data, dataList, isFirstLoadPage, isFirstLoadPage);
        }
    }

    private void setAdapterListener() {
        // Item clicks open the matching screen; in-list tab clicks mirror the sticky tabs handled
        // in onClick.
        mAdapter.setOnItemClickListener(new FoodRvAdapter.OnItemClickListener() {
            @Override
            public void onClickClass(Category category) {
                ActivityJumpUtils.actProductList(getActivity(), category);
            }

            @Override
            public void onClickSpecial(Special special) {
                ActivityJumpUtils.actSpecialList(getActivity(), special);
            }

            @Override
            public void onClickBanner(Ad ad) {
                ActivityJumpUtils.actWebActivity(getActivity(), ad.getAdHyperLink());
            }

            @Override
            public void onClickStore(Store store) {
                ActivityJumpUtils.actStoreDetails(getActivity(), store.getStoreId());
            }

            @Override
            public void onClickTab1(AutoViewHolder holder) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                setViewVisibilityGone(R.id.search_tab, true);
                setViewSelected(R.id.search_tab1, true);
                switchMenuByAdapter(getView(R.id.search_tab1));
            }

            @Override
            public void onClickTab2(AutoViewHolder holder) {
                mAdapter.SelectClear();
                mAdapter.setSelect(false);
                mAdapter.SelectTab(R.id.search_tab2);

                setViewSelected(R.id.search_tab1, false);
                setViewSelected(R.id.search_tab2, true);

                tabBefore = getView(R.id.search_tab2);
                // Fixed sort type 4 for tab 2; clearing the tab-1 panel drops its earlier choice,
                // and switchMenuByAdapter only highlights tabs in clickTabUnShowPopPositions,
                // opening no panel.
                mSearchParam.setSortType(4);
                getTab1View().clear();
                showLoadingDialog();
                requestData(1, false);
                switchMenuByAdapter(getView(R.id.search_tab2));
            }

            @Override
            public void onClickTab3(AutoViewHolder holder) {
                setViewSelected(R.id.search_tab3, true);
                setViewSelected(R.id.search_tab1, false);

                mAdapter.SelectClear();
                mAdapter.setSelect(false);
                mAdapter.SelectTab(R.id.search_tab3);

                tabBefore = getView(R.id.search_tab3);
                // Tab 3 sends 0 for 新西兰 and 5 otherwise, in step with the swapped labels set in
                // initMenuDialog.
                if (isNZD) {
                    mSearchParam.setSortType(0);
                } else {
                    mSearchParam.setSortType(5);
                }
                getTab1View().clear();

                showLoadingDialog();
                requestData(1, false);
                switchMenuByAdapter(getView(R.id.search_tab3));
            }

            @Override
            public void onClickTab4(AutoViewHolder holder) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                setViewVisibilityGone(R.id.search_tab, true);
                setViewSelected(R.id.search_tab4, true);
                switchMenuByAdapter(getView(R.id.search_tab4));
            }
        });
    }

    // 初始化下拉刷新
    private void initRv() {
        // This fragment handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // RefreshLayoutUtils works out the next page from mData's paging info; the request keeps
        // the current sort and filter.
        RefreshLayoutUtils.loadMore(refreshlayout, mData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                requestData(page, false);
            }
        });
    }

    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads page 1 with the header rebuilt, keeping sort and filter.
        requestData(1, true);
    }

    private void setHomeLocation(HomeLocation mLocation) {
        LogUtils.logFormat(this, "setHomeLocation", "设置首页位置信息---getLongitude:" + mLocation.getLongitude() + "getLatitude:" + mLocation.getLatitude());
        // Saving to App lets later requests fall back to this location; the parameter shadows the
        // field, hence the explicit this.
        App.setLocation("index_location", mLocation);
        this.mLocation = mLocation;
    }

    private void initAppBarLayout() {
        final AppBarLayout appBarLayout = getView(R.id.home_food_appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The hot-search row fades as the app bar collapses: an offset of -150 over a
                // scroll range of 300 gives alpha 0.5, and full collapse at -300 gives 0.
                float alphaPercent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                float toolbarAlpha = 1.0f - alphaPercent;
                setToolbarAlpha(appBarLayout, toolbarAlpha);
            }
        });
    }

    private void setToolbarAlpha(AppBarLayout appBarLayout, float alpha) {
        if (null != appBarLayout) {
            // The alpha is clamped to 0..1; only the hot-search row's alpha changes.
            alpha = alpha > 1 ? 1 : alpha;
            alpha = alpha < 0 ? 0 : alpha;
            getView(R.id.home_food_layout_hot_search).setAlpha(alpha);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaving for search or address closes any panel and restores the active sort
            // highlight.
            case R.id.titlebar_layout_et:
                ActivityJumpUtils.actSearch(getActivity());
                closeMenu();
                if (tabBefore != null) {
                    setViewSelected(tabBefore.getId(), true);
                }
                break;
            case R.id.titlebar_layout_location:
                // Passing this fragment routes the picker's result to onActivityResult below.
                ActivityJumpUtils.actSelectAddress(this);
                closeMenu();
                if (tabBefore != null) {
                    setViewSelected(tabBefore.getId(), true);
                }
                break;
            case R.id.loadingBtnAgain:
                // Retry shows the loading animation again and restarts location and loading
                // without rebuilding the header.
                showLoadingLayout(true, true, false);
                getData(1, false);
                break;
            case R.id.search_tab1:
                // The sticky tab 1 only toggles its panel; the request happens when an option is
                // picked.
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab2:
                // Sticky tab 2 applies the same sort as the adapter's tab 2; switchMenuByAdapter
                // then sets the highlight.
                mSearchParam.setSortType(4);

                mAdapter.SelectClear();
                mAdapter.SelectTab(R.id.search_tab2);
                tabBefore = getView(R.id.search_tab2);
                getTab1View().clear();
                showLoadingDialog();
                requestData(1, false);
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab3:
                if (isNZD) {
                    mSearchParam.setSortType(0);
                } else {
                    mSearchParam.setSortType(5);
                }
                mAdapter.SelectClear();
                mAdapter.SelectTab(R.id.search_tab3);
                tabBefore = getView(R.id.search_tab3);
                getTab1View().clear();
                showLoadingDialog();
                requestData(1, false);
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab4:
                // The filter panel is reset to its last confirmed state before it opens.
                getTab4View().updateByFilterDataOK();
                switchMenuByAdapter(v);
                break;
            case R.id.search_view_mask:
                // Tapping the mask closes the panel and restores the active highlight, reading
                // mData like the cancel handler.
                closeMenu();
                if (tabBefore != null) {
                    setViewSelected(tabBefore.getId(), true);
                }
                if (mData.getRecommendStoreList().isEmpty() || mData.getRecommendStoreList().size() == 0) {
                    setViewVisibilityGone(R.id.search_tab, false);
                }
                break;
            case R.id.fab:
                ActivityJumpUtils.actShopcar(getActivity());
                break;
            default:
                break;
        }
    }

    private void switchMenuByAdapter(View view) {
        // Walks the tab row and the panel container by the same index, so both must keep matching
        // child order and count.
        if (null == clickTabUnShowPopPositions) {
            // 点击后不弹出菜单的tab位置
            clickTabUnShowPopPositions = new ArrayList<>();
            clickTabUnShowPopPositions.add(1);
            clickTabUnShowPopPositions.add(2);
        }
        ViewGroup tabLayout = getView(R.id.search_layout_tab);
        ViewGroup menuLayout = getView(R.id.search_layout_dialog);
        View maskView = getView(R.id.search_view_mask);
        int childCount = tabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View tabChild = tabLayout.getChildAt(i);
            View menuDialog = menuLayout.getChildAt(i);
            if (view == tabChild) {
                // No-panel tab: closes any open panel, without animation when moving between two
                // such tabs, then records the index. A later click on tab 0 then takes the
                // open-with-animation branch because the current index is in the list.
                if (clickTabUnShowPopPositions.contains(i)) {
                    closeMenu(current_tab_position, i);
                    current_tab_position = i;
                    tabChild.setSelected(true);
                } else if (current_tab_position == i) {
                    closeMenu();
                } else if (current_tab_position == -1 || clickTabUnShowPopPositions.contains(current_tab_position)) {
                    menuLayout.setVisibility(View.VISIBLE);
                    menuLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                    maskView.setVisibility(View.VISIBLE);
                    maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    menuDialog.setVisibility(View.VISIBLE);
                    current_tab_position = i;
                    tabChild.setSelected(true);
                } else {
                    // Another panel is already open, so only the visible panel is swapped and no
                    // animation plays.
                    menuDialog.setVisibility(View.VISIBLE);
                    current_tab_position = i;
                    tabChild.setSelected(true);
                }
            } else {
                // Every other tab is deselected and its panel hidden in the same pass.
                tabChild.setSelected(false);
                menuDialog.setVisibility(View.GONE);
            }
        }
    }

    public void closeMenu() {
        // Closing is animated by default.
        closeMenu(true);
    }

    public void closeMenu(int oldPosition, int newPosition) {
        // Skips the animation only when both positions are no-panel tabs, for example 1 to 2; any
        // other pair animates.
        if (clickTabUnShowPopPositions == null) {
            closeMenu();
        } else if (clickTabUnShowPopPositions.contains(oldPosition) && clickTabUnShowPopPositions.contains(newPosition)) {
            closeMenu(false);
        } else {
            closeMenu();
        }
    }

    public void closeMenu(boolean isDoAnim) {
        // Nothing is open, so there is nothing to hide.
        if (current_tab_position == -1) {
            return;
        }
        ViewGroup tabLayout = getView(R.id.search_layout_tab);
        ViewGroup menuLayout = getView(R.id.search_layout_dialog);
        View view = getView(R.id.search_view_mask);
        menuLayout.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        if (isDoAnim) {
            menuLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
        }
        // -1 marks that no panel is open; switchMenuByAdapter reads it to choose the animated open
        // path.
        current_tab_position = -1;
    }

    private void showLoadingLayout(boolean flag, boolean flag2, boolean flag3) {
        // The flags set the overlay root, loading animation and failure panel: initView passes
        // (true, true, false), success (false, false, false) and page-1 failure (true, false,
        // true).
        setVisibilityGone(R.id.loadingRoot, flag);
        setVisibilityGone(R.id.loadingAnimLayout, flag2);
        setVisibilityGone(R.id.loadingFailLayout, flag3);
    }

    private void clearTab() {
        // Expects at least four children in the tab row.
        ViewGroup tabLayout = getView(R.id.search_layout_tab);
        tabLayout.getChildAt(0).setSelected(false);
        tabLayout.getChildAt(1).setSelected(false);
        tabLayout.getChildAt(2).setSelected(false);
        tabLayout.getChildAt(3).setSelected(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh layout reference is dropped with the view.
        mRefreshLayout = null;
    }

    private void bindLocation(HomeLocation model) {
        // A null location shows 定位失败 and leaves mLocation unchanged; otherwise the location is
        // stored and its name shown.
        if (model == null) {
            setTvText(R.id.titlebar_tv_title, R.string.定位失败);
        } else {
            setHomeLocation(model);
            setTvText(R.id.titlebar_tv_title, model.getLocationName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies tab labels and panel listeners each time the fragment resumes.
        initMenuDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {

            // Accepts only result code 20001 with extras. It stops live location updates, clears
            // the country flags so the next requestData can switch servers, and resets sort,
            // filter and every tab highlight before reloading.
            if (resultCode == 20001 && data != null && data.getExtras() != null) {
                isUserModifyLocation = true;
                isSetCountry = false;
                isNZD = false;
                HomeLocation model = (HomeLocation) data.getSerializableExtra("object");
                LogUtils.logFormat(this, "onActivityResult", JsonUtils.toJson(model));
                mSearchParam = new SearchParam(-1);
                getTab1View().clear();
                getTab4View().clear();
                getTab4View().updateByFilterDataOK();
                if (null != mAdapter) {
                    mAdapter.SelectClear();
                }
                clearTab();
                // With a missing extra, model is null: the title shows 定位失败 and the reload uses
                // the previous mLocation.
                bindLocation(model);
                // The header was already set by bindLocation, so the reload passes false and keeps
                // it.
                requestUserIndex(1, false);
            }
        }
    }

    public void update() {
        // Clearing mLocation makes requestUserIndex fall back to the location App saved under
        // "index_location".
        mLocation = null;
        requestUserIndex(1, true);
    }

    public HomeLocation getmLocation() {
        return mLocation;
    }
}
