/*
 * Shows store search results for a keyword and lets the user re-sort or filter them through a row
 * of tabs with drop-down panels. The keyword comes from the launch bundle and fills the title edit
 * text, and every request reads it back from that edit text. Each request merges it into the
 * shared mSearchParam and asks the search service for one page; results feed PagingBaseModel for
 * paging and SearchResultRvAdapter for display. Sort and filter changes update mSearchParam and
 * always reload from page 1. The tab row and the dialog container are paired by child index, and
 * current_tab_position tracks which tab is open (-1 for none).
 */
package com.zalnonex.app.pandah4a.ui.search.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.common.utils.StoreSearchUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CountryUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.search.adapter.SearchResultRvAdapter;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab1View;
import com.zalnonex.app.pandah4a.ui.search.widget.SearchTab4View;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * Child indexes in search_layout_tab whose tabs change the sort at once and open no drop-down
     * panel; created lazily on the first tab click as {1, 2}, so it stays null until then.
     */
    private List<Integer> clickTabUnShowPopPositions;

    private StoreSearchUtils utils;
    /**
     * -1 means no tab is open; it starts at 0, so the closeMenu() call in initView still resets
     * tab 0 and then sets it to -1.
     */
    private int current_tab_position = 0;// 当前点击是第几个Tab

    private SearchParam mSearchParam;
    /**
     * Only used to fill the title edit text at start-up; later requests read whatever text the
     * edit holds.
     */
    private String mKeyword;

    private SmartRefreshLayout mRefreshLayout;
    private SearchResultRvAdapter mAdapter;
    /**
     * Created on the first successful response and reused for every later page, so load-more keeps
     * its paging state.
     */
    private PagingBaseModel mPagingData;
    private CountryUtils countryUtils;
    @Override
    public void getIntentParam(Bundle bundle) {
        // Defaults to an empty string when the launcher passes no keyword.
        mKeyword = bundle.getString("keyword", "");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void findView() {
        mRefreshLayout = getView(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.setMargin(this, getView(R.id.titlebar));
        // Needed before initMenuDialog and clickTab, which both branch on the selected country.
        countryUtils=CountryUtils.getInstance(getBaseContext());
        mSearchParam = new SearchParam();
        utils = StoreSearchUtils.getInstance(this);
        settingEt();

        setTvText(R.id.titlebar_edit, mKeyword);

        initMenuDialog();

        // Runs while current_tab_position is still 0, deselecting tab 0 and hiding the panel
        // container and mask before the first request is sent.
        closeMenu();
        requestData(1);
        setViewSelected(R.id.search_result_tab, true);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.search_tab1);
        setClickListener(R.id.search_tab2);
        setClickListener(R.id.search_tab3);
        setClickListener(R.id.search_tab4);

        setClickListener(R.id.search_view_mask);

        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_tab1:
            case R.id.search_tab3:
            case R.id.search_tab2:
            case R.id.search_tab4:
                clickTab(v);
                break;

            case R.id.search_view_mask:
                closeMenu();
                break;

            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    private void clickTab(View v) {
        switch (v.getId()) {
            case R.id.search_tab1:
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab3:
                // For the country matched here, this tab sorts with type 0; everywhere else with
                // type 5. initMenuDialog swaps the two tab labels for the same country.
                if(countryUtils.select().equals("新西兰")){
                    mSearchParam.setSortType(0);
                }else {
                    mSearchParam.setSortType(5);
                }
                // Clears the selection in the sort panel, since this tab now sets the sort type
                // itself.
                getTab1View().clear();
                requestData(1);
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab2:
                mSearchParam.setSortType(4);
                getTab1View().clear();
                requestData(1);
                switchMenuByAdapter(v);
                break;
            case R.id.search_tab4:
                // Lets the filter panel refresh its state before it is shown.
                getTab4View().updateByFilterDataOK();
                switchMenuByAdapter(v);
                break;
            default:
                break;
        }
    }

    private SearchTab1View getTab1View() {
        return getView(R.id.search_tab1_dialog);
    }

    private SearchTab4View getTab4View() {
        return getView(R.id.search_tab4_dialog);
    }

    private void initMenuDialog() {
        // The label swap must match the sort types chosen in clickTab, or the labels describe the
        // wrong order.
        if(countryUtils.select().equals("新西兰")){
            setTvText(R.id.search_result_tab, getString(R.string.距离最近));
            setTvText(R.id.tv_search_tab3, getString(R.string.综合排序));
        }else {
            setTvText(R.id.search_result_tab, getString(R.string.综合排序));
            setTvText(R.id.tv_search_tab3, getString(R.string.距离最近));
        }

        getTab1View().setOnTabClickListener(new SearchTab1View.OnTabClickListener() {
            @Override
            public void onSelect(SearchTab tab) {
                // The chosen tab's id is used directly as the sort type, and its name replaces the
                // tab label.
                mSearchParam.setSortType(tab.getId());
                setTvText(R.id.search_result_tab, tab.getName());

                closeMenu();
                setViewSelected(R.id.search_result_tab, true);
                requestData(1);
            }
        });

        getTab4View().setOnTabClickListener(new SearchTab4View.OnTabClickListener() {
            @Override
            public void onClickOk(String filterJson) {
                // An empty or null filterJson is passed on as is; the filter panel builds it.
                mSearchParam.setFilterJson(filterJson);

                closeMenu();
                setViewSelected(R.id.search_result_tab4, true);
                requestData(1);
            }

            @Override
            public void onClickCancel() {
                closeMenu();
            }
        });

    }

    /**
     * The second argument receives page == 1 from the callers, so it means this is the first page.
     * The adapter and its item click handler are built only once; later calls pass new data
     * through notifyData.
     */
    private void initRvAdapter(List<Store> data, boolean loadmore) {
        if (mAdapter == null) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            mAdapter = new SearchResultRvAdapter(data);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            mAdapter.setOnItemClickListener(new SearchResultRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Store data) {
                    ActivityJumpUtils.actStoreDetails(getActivity(), data.getStoreId());
                }
            });
        } else {
            mAdapter.notifyData(data, loadmore);
        }

        // The empty view replaces the list only when the first page has no stores. An empty later
        // page keeps the rows already shown.
        setEmptyVisibility(loadmore && (data == null || data.size() == 0));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Hands mPagingData to RefreshLayoutUtils, which picks the page passed back to
        // requestData.
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                requestData(page);
            }
        });
    }

    private void requestData(final int page) {
        // Reads the edit text on every request, so a keyword typed and not yet submitted still
        // applies to load-more and tab changes.
        String keyword = getTvText(R.id.titlebar_edit);
        mSearchParam.setKeywords(keyword);
        requestData(page, mSearchParam);
    }

    private void requestData(final int page, SearchParam param) {
        // Runs on every request, later pages included, each time with the same keyword.
        saveHistory(param.getKeywords());

        PagingParam pagingParam = new PagingParam();
        pagingParam.setCurrentPage(page);
        // The blocking loading dialog is shown only for page 1; load-more relies on the refresh
        // layout's footer.
        if (page == 1) {
            showLoadingDialog();
        }

        App.getService().getSearchService().userSearch(pagingParam, param, new DefaultServiceListener() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On the first page a failure shows the empty view; on later pages the list is
                // left as it is.
                initRvAdapter(null, page == 1);
                RefreshLayoutUtils.finish(mRefreshLayout);
            }

            @Override
            public void onSuccess(int reqId, JsonElement data) {
                super.onSuccess(reqId, data);
                // Stops a late response from touching views after the activity is gone.
                if (SearchResultActivity.this.isDestroyed()) {
                    return;
                }

                List<Store> list;
                // A JSON null body is treated as an empty page, so paging and the empty view still
                // update.
                if (data.isJsonNull()) {
                    list = new ArrayList<>();
                } else {
                    list = JsonUtils.getList(data, Store.class);
                }

                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel<>();
                }
                mPagingData.setPagingInfo(page, list);

                initRvAdapter(list, page == 1);

                // Passing the paging model lets the layout stop the load-more when the last page
                // is reached.
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

        });
    }


    /**
     * Exactly one of the empty layout and the refresh layout is visible at a time.
     */
    private void setEmptyVisibility(boolean visibility) {
        setViewVisibility(R.id.search_layout_empty, visibility);
        setViewVisibility(R.id.refreshLayout, !visibility);
    }

    /**
     * 保存历史搜索记录
     *
     * @param keyWord
     */
    private void saveHistory(String keyWord) {
        // Blank keywords are not stored.
        if (utils != null && !TextUtils.isEmpty(keyWord)) {
            utils.add(keyWord);
        }
    }

    /**
     * 设置EditText状态
     */
    private void settingEt() {
        EditTextUtils.modifyEnter(getView(R.id.titlebar_edit), EditorInfo.IME_ACTION_SEARCH, new EditTextUtils.CallBack<String>() {
            @Override
            public void callBack(String data) {
                // The search key on the keyboard always restarts from page 1 with the current
                // text.
                requestData(1);
            }
        });
    }

    /**
     * Assumes search_layout_dialog has at least as many children as search_layout_tab, since child
     * i of each are used as a pair. Trace: with nothing open, tapping index 0 opens the container
     * and mask with animation and shows panel 0; tapping index 3 next only swaps the visible
     * panel; tapping 3 again closes everything; tapping index 2 closes the menu and marks tab 2 as
     * current without opening a panel.
     */
    private void switchMenuByAdapter(View v) {
        if (clickTabUnShowPopPositions == null) {
            clickTabUnShowPopPositions = new ArrayList<>();
            clickTabUnShowPopPositions.add(1);
            clickTabUnShowPopPositions.add(2);
        }

        ViewGroup menuTabLayout = getView(R.id.search_layout_tab);
        ViewGroup menuDialogLayout = getView(R.id.search_layout_dialog);
        View maskView = getView(R.id.search_view_mask);

        int count = menuTabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childTabView = menuTabLayout.getChildAt(i);
            View childDialogView = menuDialogLayout.getChildAt(i);
            // 被点击的View
            if (v == childTabView) {
                if (clickTabUnShowPopPositions.contains(i)) {
                    // Closing before updating current_tab_position means the previously open tab
                    // is deselected. The clicked tab is then selected again, because closeMenu
                    // deselects only the current tab.
                    closeMenu(current_tab_position, i);
                    current_tab_position = i;
                    childTabView.setSelected(true);
                } else {
                    if (current_tab_position == i) {
                        closeMenu();
                    } else {
                        // The container and mask need their entrance animation only when no panel
                        // is showing, that is after nothing was open or after a tab with no panel.
                        if (current_tab_position == -1 || clickTabUnShowPopPositions.contains(current_tab_position)) {
                            menuDialogLayout.setVisibility(View.VISIBLE);
                            menuDialogLayout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_menu_in));
                            maskView.setVisibility(View.VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_mask_in));
                            childDialogView.setVisibility(View.VISIBLE);
                        } else {
                            childDialogView.setVisibility(View.VISIBLE);
                        }
                        current_tab_position = i;
                        childTabView.setSelected(true);
                    }
                }
            } else {// 未点击的View
                // Every tab that was not clicked is deselected and its panel hidden, so at most
                // one panel stays visible.
                childTabView.setSelected(false);
                childDialogView.setVisibility(View.GONE);
            }
        }
    }

    public void closeMenu() {
        closeMenu(true);
    }

    /**
     * 在两个不弹窗的Tab之间切换时，关闭菜单不显示动画
     */
    public void closeMenu(int from, int to) {
        // A null list means no tab has been clicked yet, so the normal animated close applies.
        if (clickTabUnShowPopPositions == null) {
            closeMenu();
        } else {
            // Example: moving from index 1 to index 2 closes without animation; moving from 0 to 1
            // animates.
            if (clickTabUnShowPopPositions.contains(from) && clickTabUnShowPopPositions.contains(to)) {
                closeMenu(false);
            } else {
                closeMenu();
            }
        }
    }

    public void closeMenu(boolean showAnimation) {
        // Nothing is open, so the views are left as they are; this also makes repeated closes
        // harmless.
        if (current_tab_position == -1) {
            return;
        }

        ViewGroup menuTabLayout = getView(R.id.search_layout_tab);
        ViewGroup menuDialogLayout = getView(R.id.search_layout_dialog);
        View maskView = getView(R.id.search_view_mask);

        // 重置tab
        menuTabLayout.getChildAt(current_tab_position).setSelected(false);

        // 重置dialog的容器
        menuDialogLayout.setVisibility(View.GONE);

        // 重置遮罩
        maskView.setVisibility(View.GONE);

        if (showAnimation) {
            menuDialogLayout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_menu_out));
            maskView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_mask_out));
        }

        // Marks the menu closed; switchMenuByAdapter relies on -1 to decide whether to animate the
        // container in.
        current_tab_position = -1;
    }

}
