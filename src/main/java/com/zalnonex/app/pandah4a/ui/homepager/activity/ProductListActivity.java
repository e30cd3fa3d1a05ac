/*
 * Shows a paged list of stores for one category, with a row of four sort and filter tabs above it.
 * Pull-to-refresh and load-more go through request, while tab and filter changes go through
 * requestData, which also shows a loading dialog. Both send the page number, the category id and
 * the shared mSearchParam to the same productList call, then feed the stores to initRvAdapter.
 * current_tab_position records which tab is open or selected, with -1 meaning no popup is open.
 * switchMenuByAdapter and every closeMenu overload read and update it.
 */
package com.zalnonex.app.pandah4a.ui.homepager.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CountryUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.homepager.Category;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.homepager.adapter.ProductListRvAdapter;
import com.zalnonex.app.pandah4a.ui.homepager.model.ProductList;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab1View;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab4View;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    SmartRefreshLayout mRefreshLayout;

    /**
     * Category read from the intent extras under the key "object"; when it is null the title is
     * empty and category id 0 is sent.
     */
    Category mParamData;
    /**
     * Created on the first successful response and updated with each page's index and stores, so
     * onLoadMore can work out which page comes next.
     */
    PagingBaseModel mPagingData;
    ProductListRvAdapter mAdapter;

    /**
     * Sort type and filter JSON shared by every request; tab clicks and popup callbacks change it
     * before reloading page 1.
     */
    private SearchParam mSearchParam;
    /**
     * Index of the open or selected tab, or -1 once closeMenu(boolean) has run; it starts at 0 so
     * the first tab counts as selected.
     */
    private int current_tab_position = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mParamData = (Category) bundle.getSerializable("object");
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        mSearchParam = new SearchParam();
        // Assigned here because the country check below reads it.
        countryUtils = CountryUtils.getInstance(getBaseContext());
        setTvText(R.id.titlebar_tv_title, mParamData == null ? "" : mParamData.getCategoryName());

        initEmptyContent();
        initMenuDialog();
        // current_tab_position is still 0 here, so this hides the popup container and mask and
        // sets the position to -1, leaving no popup open at start.
        closeMenu();

        // 自动刷新
        mRefreshLayout.autoRefresh();
        // The stored country decides which label goes on the first tab and which on the third; the
        // third tab's click handler also chooses its sort type by country.
        if (countryUtils.select().equals("新西兰")) {
            setTvText(R.id.product_search_tab, getString(R.string.距离最近));
            setTvText(R.id.tv_search_tab3, getString(R.string.综合排序));
        } else {
            setTvText(R.id.product_search_tab, getString(R.string.综合排序));
            setTvText(R.id.tv_search_tab3, getString(R.string.距离最近));
        }
        // Marks the first tab's label selected to match its default position of 0.
        getView(R.id.product_search_tab).setSelected(true);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.search_tab1);
        setClickListener(R.id.search_tab2);
        setClickListener(R.id.search_tab3);
        setClickListener(R.id.search_tab4);
        setClickListener(R.id.search_view_mask);
    }

    //=========================空布局============================

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.该分类暂无店铺);
    }

    //==================================弹出筛选框部分======================================
    private List<Integer> clickTabUnShowPopPositions;//点击该tab项后，直接交互
    private CountryUtils countryUtils;
    /**
     * Applies a tap on a tab, pairing each child of search_layout_tab with the child of
     * search_layout_dialog at the same index. Tabs 1 and 2 only become selected and close any
     * popup; other tabs toggle their popup. For example, with tab 0's popup open (position 0) a
     * tap on tab 3 shows popup 3 without animation, since 0 is neither -1 nor in the list. The
     * loop then hides popup 0, and the position becomes 3.
     */
    private void switchMenuByAdapter(View clickView) {
        // Built on the first tap; positions 1 and 2 are the tabs that act directly without a
        // popup.
        if (clickTabUnShowPopPositions == null) {
            clickTabUnShowPopPositions = new ArrayList<>();
            clickTabUnShowPopPositions.add(1);
            clickTabUnShowPopPositions.add(2);
        }

        ViewGroup parentTab = (ViewGroup) getView(R.id.search_layout_tab);
        ViewGroup parentPop = (ViewGroup) getView(R.id.search_layout_dialog);
        View mask = getView(R.id.search_view_mask);

        // Every tab is visited: the tapped one is updated, and each other one is deselected with
        // its popup hidden.
        for (int i = 0, size = parentTab.getChildCount(); i < size; i++) {
            View childTab = parentTab.getChildAt(i);
            View childPop = parentPop.getChildAt(i);

            // 点击父布局下的childView:     tab/pop ... 对应TabType切换
            // 没点击其他childView: tab关闭/pop关闭 ... 恢复默认
            if (clickView == childTab) {
                if (clickTabUnShowPopPositions.contains(i)) {
                    // 该tab不显示弹窗，关闭当前弹窗并记录选中位置
                    closeMenu(current_tab_position, i);
                    current_tab_position = i;
                    childTab.setSelected(true);
                } else {
                    // 该tab有弹窗
                    if (current_tab_position == i) {
                        // 当前tab页是打开的，点击关闭
                        closeMenu();
                    } else {
                        // 当前tab页是关闭的
                        if (current_tab_position == -1 || clickTabUnShowPopPositions.contains(current_tab_position)) {
                            // 当前没有弹窗，或当前tab不显示弹窗, 带动画打开弹窗
                            parentPop.setVisibility(View.VISIBLE);
                            parentPop.setAnimation(AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.dd_menu_in));
                            mask.setVisibility(View.VISIBLE);
                            mask.setAnimation(AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.dd_mask_in));
                            childPop.setVisibility(View.VISIBLE);
                        } else {
                            // 已有弹窗打开，直接切换显示
                            childPop.setVisibility(View.VISIBLE);
                        }
                        // Recorded after the popup is shown, so the next tap on the same tab takes
                        // the close branch above.
                        current_tab_position = i;
                        childTab.setSelected(true);
                    }
                }
            } else {
                //   重置tab/关闭对应pop弹窗
                childTab.setSelected(false);
                childPop.setVisibility(View.GONE);
            }
        }
    }

    private SearchTab1View getTab1View() {
        return (SearchTab1View) getView(R.id.search_tab1_dialog);
    }

    private SearchTab4View getTab4View() {
        return (SearchTab4View) getView(R.id.search_tab4_dialog);
    }

    /**
     * Wires both popups. Choosing an entry in the first popup sets the sort type from the item id
     * and relabels the first tab, while confirming in the fourth popup stores the filter JSON.
     * Both then close the menu, mark their tab selected and reload page 1 behind the loading
     * dialog.
     */
    private void initMenuDialog() {
        getTab1View().setOnTabClickListener(new SearchTab1View.OnTabClickListener() {
            @Override
            public void onSelect(SearchTab item) {
                mSearchParam.setSortType(item.getId());
                setTvText(R.id.product_search_tab, item.getName());

                closeMenu();
                // Set after closeMenu so the label stays selected once the popup is gone.
                setViewSelected(R.id.product_search_tab, true);

                requestData(1);
            }
        });

        getTab4View().setOnTabClickListener(new SearchTab4View.OnTabClickListener() {
            @Override
            public void onClickCancel() {
                closeMenu();
            }

            @Override
            public void onClickOk(String filterJson) {
                mSearchParam.setFilterJson(filterJson);

                closeMenu();
                setViewSelected(R.id.product_search_tab4, true);
                setViewSelected(R.id.iv_search_tab4, true);

                requestData(1);
            }
        });
    }

    public void closeMenu() {
        closeMenu(true);
    }

    /**
     * Decides whether the close animates. It animates when the list is not built yet or when
     * either position has a popup. Only a move between the two direct tabs skips it: before 1 and
     * after 2 gives closeMenu(false), while before 0 and after 2 animates. Callers pass the old
     * position before updating current_tab_position.
     */
    public void closeMenu(int before, int after) {
        if (clickTabUnShowPopPositions == null) {
            closeMenu();
        } else {
            if (clickTabUnShowPopPositions.contains(before) &&
                    clickTabUnShowPopPositions.contains(after)) {
                // 两个不显示弹窗的tab之间切换，不用动画
                closeMenu(false);
            } else {
                closeMenu();
            }
        }
    }

    /**
     * 关闭弹窗
     */
    public void closeMenu(boolean useAnim) {
        // With no tab open there is nothing to hide, so a second call does nothing and plays no
        // exit animation.
        if (current_tab_position == -1) {
            return;
        }

        ViewGroup parentTab = (ViewGroup) getView(R.id.search_layout_tab);
        ViewGroup parentPop = (ViewGroup) getView(R.id.search_layout_dialog);
        View mask = getView(R.id.search_view_mask);

        parentPop.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);

        if (useAnim) {
            parentPop.setAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.dd_menu_out));
            mask.setAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.dd_mask_out));
        }

        // Resetting to -1 makes the next popup tab open with the enter animation and mask.
        current_tab_position = -1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return: {
                finish();
                break;
            }
            case R.id.search_view_mask: {
                closeMenu();
                break;
            }
            case R.id.search_tab1: {
                switchMenuByAdapter(v);
                break;
            }
            case R.id.search_tab2: {
                // The second tab sorts directly with type 4. It clears the first popup's choice
                // and unmarks its label, reloads page 1, then updates the tab row.
                mSearchParam.setSortType(4);
                getTab1View().clear();
                setViewSelected(R.id.product_search_tab, false);
                requestData(1);
                switchMenuByAdapter(v);
                break;
            }
            case R.id.search_tab3: {
                // Picks sort type 0 when App.getCountry() equals the country string, and 5
                // otherwise.
                if (App.getCountry().equals("新西兰")) {
                    mSearchParam.setSortType(0);
                } else {
                    mSearchParam.setSortType(5);
                }
                getTab1View().clear();
                setViewSelected(R.id.product_search_tab, false);
                requestData(1);
                switchMenuByAdapter(v);
                break;
            }
            case R.id.search_tab4: {
                getTab4View().updateByFilterDataOK();
                switchMenuByAdapter(v);
                break;
            }
            default:
                break;
        }
    }

    /**
     * On the first result this builds the adapter with that page's stores, a vertical layout
     * manager and a store click handler. Later results go to notifyData, with isReset true only
     * for page 1.
     */
    private void initRvAdapter(List<Store> shops, boolean isReset) {
        if (mAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            mAdapter = new ProductListRvAdapter(shops);
            LinearLayoutManager infiniteLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(infiniteLayoutManager );
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new ProductListRvAdapter.OnItemClickListener() {

                @Override
                public void onClickStore(Store item) {
                    // Opens the store detail screen for the tapped store's id.
                    ActivityJumpUtils.actStoreDetails(getActivity(), item.getStoreId());
                }
            });

        } else {
            mAdapter.notifyData(shops, isReset);
        }

        // The empty layout shows only when page 1 returns null or no stores; any load-more result
        // hides it.
        setViewVisibility(R.id.empty_layout_empty, isReset && (shops == null || shops.size() == 0));
    }

    //=========================请求============================

    private void request(int pageIndex) {
        // Category id 0 is sent when no category was passed in.
        long categoryId = mParamData == null ? 0 : mParamData.getCategoryId();
        PagingParam paramBase = new PagingParam();
        paramBase.setCurrentPage(pageIndex);

        // Driven by the refresh layout; success and failure both end the refresh or load-more
        // state through RefreshLayoutUtils.finish, with no loading dialog.
        App.getService().getHomePagerService()
                .productList(paramBase, categoryId, mSearchParam,new DefaultServiceListener() {
            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
            @Override
            public void onSuccess(int flag, JsonElement jsonObject) {
                super.onSuccess(flag, jsonObject);
                // Skips all UI work if the response arrives after the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }

                ProductList result = JsonUtils.fromJson(jsonObject, ProductList.class);
                // A missing body or list gives null stores, which are still recorded as the page
                // and, for page 1, show the empty layout.
                List<Store> shops = result == null ? null : result.getShopIndexList();

                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel();
                }
                mPagingData.setPagingInfo(pageIndex, shops);

                initRvAdapter(shops, pageIndex == 1);
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }
        });
    }

    /**
     * Sends the same request as request(int) but wraps it in the loading dialog; it is used after
     * tab or filter changes, always with page 1.
     */
    private void requestData(int pageIndex) {
        long categoryId = mParamData == null ? 0 : mParamData.getCategoryId();
        PagingParam paramBase = new PagingParam();
        paramBase.setCurrentPage(pageIndex);
        showLoadingDialog();

        App.getService().getHomePagerService()
                .productList(paramBase, categoryId, mSearchParam, new DefaultServiceListener() {
                    @Override
                    public void onUnSuccessFinish() {
                        super.onUnSuccessFinish();
                        hideLoadingDialog();
                    }
                    @Override
                    public void onSuccess(int flag, JsonElement jsonObject) {
                        super.onSuccess(flag, jsonObject);
                        if (isDestroyed()) {
                            return;
                        }

                        ProductList result = JsonUtils.fromJson(jsonObject, ProductList.class);
                        List<Store> shops = result == null ? null : result.getShopIndexList();

                        if (mPagingData == null) {
                            mPagingData = new PagingBaseModel();
                        }
                        mPagingData.setPagingInfo(pageIndex, shops);

                        initRvAdapter(shops, pageIndex == 1);
                        RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down always reloads from page 1.
        request(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // loadMore reads mPagingData, which stays null until the first successful response, and
        // passes the page index it picks to request.
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData,
                new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int pageIndex) {
                request(pageIndex);
            }
        });
    }
}
