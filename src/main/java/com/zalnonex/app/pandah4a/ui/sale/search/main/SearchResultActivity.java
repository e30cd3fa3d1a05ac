/*
 * Runs the search results screen for shops. The keyword from the entry screen fills the title
 * bar's edit box. Every search reads that box, records the keyword in history and asks the view
 * model for a page, using one request object that is also shared with the tab layout. Results come
 * back through LiveData to showShops, which either replaces the list for page one or appends the
 * page for load-more. Taps on a shop or on one of its foods open the store detail screen and send
 * a merchant-click tracking event.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.InputMethodHelper;
import app.base.LoadingView;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchResultFoodsAdapter;
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchResultRvAdapter;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.history.SearchHistoryStore;
import com.zalnonex.app.pandah4a.ui.sale.search.result.SearchResultViewModel;
import com.zalnonex.app.pandah4a.ui.sale.search.result.entity.SearchResultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox;
import com.zalnonex.app.pandah4a.widget.search.SearchTabLayout;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/sale/search/main/SearchResultActivity", extras = 1)
public class SearchResultActivity extends BaseActivity<SearchResultViewParams, SearchResultViewModel> {

    /**
     * History store that every searched keyword is written to; its name and storage come from
     * SearchHistoryStore.
     */
    private SearchHistoryStore historyStore;
    private SearchTabLayout tabLayout;
    /**
     * One request object is reused for every search and given to the tab layout, so tab choices
     * travel with later searches.
     */
    private ShopSearchRequestParams requestParams;
    private SmartRefreshLayout refreshLayout;
    private SearchResultRvAdapter resultAdapter;

    /**
     * The view model's page state decides whether a reply replaces the list or is appended to it.
     */
    private void showShops(SearchShopResultModel model) {
        // The empty view stays off until the first reply arrives, so no empty hint flashes while
        // the first page loads.
        resultAdapter.setUseEmpty(true);
        resultAdapter.setCurrency(model.getCurrency());
        if (getViewModel().getPageParams().isRefresh()) {
            resultAdapter.setList(model.getShopList());
            // The member-store flag is taken only from a refresh reply, so later pages do not
            // change the tab layout.
            boolean hasMemberStore = model.getHasMemberShop() == 1;
            tabLayout.setHasMemberStore(hasMemberStore);
            // A new first page resets the footer so load-more works again after an earlier search
            // reached its end.
            refreshLayout.setNoMoreData(false);
        } else {
            // A later page with a null shop list appends nothing, but still goes through the
            // more-pages check below.
            if (model.getShopList() != null){
                resultAdapter.addData(model.getShopList());
            }
            if (getViewModel().getPageParams().hasMorePage(model.getShopList())) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * Always reads the keyword again from the title bar, so edits made after the screen opened are
     * used by tab changes and load-more too.
     */
    private void searchPage(int pageIndex) {
        String keyword = getViewFinder().getText(R.id.titlebar_edit).toString();
        requestParams.setKeywords(keyword);
        // Each page request, including load-more pages, records the keyword; empty keywords are
        // skipped in recordKeyword.
        recordKeyword(requestParams.getKeywords());
        getViewModel().searchShops(requestParams, pageIndex);
    }

    private void recordKeyword(String keyword) {
        // Guards against a null store and against empty keywords.
        if (null != historyStore && !TextUtils.isEmpty(keyword)) {
            historyStore.addKeyword(keyword);
        }
    }

    /**
     * index is the position of the tapped item in the adapter that raised the click.
     */
    private void trackMerchantClick(RecommendStoreBean store,int index){
        EventTracker.getInstance().track("merchant_click", trackParams ->
                trackParams.put("pagename", getScreenName())
                        .put("merchant_name", store.getShopName())
                        .putLong("merchant_id", store.getShopId())
                        .put("merchant_score", store.getPraiseAverage())
                        .putLong("seeding_fee", store.getStartSendMoney() / 100L)
                        .putLong("shipping_fee", store.getSendMoney() / 100L)
                        .put("delivery_distance", store.getDistance())
                        .putInt("delivery_time", store.getPredictDeliveryTime())
                        .put("keyword_type", getViewParams().getKeyWordType())
                        .put("search_word", getViewFinder().getString(R.id.titlebar_edit))
                        .putInt("location", index)
                        );
    }

    @Override
    protected Class<SearchResultViewModel> getViewModelClass() {
        return SearchResultViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Starts page one and then observes the reply LiveData, which passes its value to
        // showShops.
        searchPage(1);
        getViewModel().getShopResultLiveData().observe(this, this::showShops);
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created on first use around the refresh layout, so refreshLayout must already be set by
        // initView when this is first called.
        if (messageBox == null) {
            messageBox = new SmartRefreshMsgBox(this, refreshLayout);
        }
        return messageBox;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) getViewFinder().getView(R.id.recyclerView);
        recyclerView.setAdapter(resultAdapter = new SearchResultRvAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The empty view is set up now but stays off until showShops turns it on.
        resultAdapter.setUseEmpty(false);
        resultAdapter.setEmptyView(R.layout.layout_main_shop_search_empty_hint);
        resultAdapter.addChildClickViewIds(R.id.iv_item_search_store_label_down);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each list item wraps a store bean; the shop ID is enough to open the store detail
            // screen.
            RecommendStoreBean store = resultAdapter.getItem(position).getStoreBean();
            getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams.Builder(store.getShopId()).builder());
            trackMerchantClick(store, position);
        });
        resultAdapter.setFoodClickListener((adapter, view, position) -> {
            // Food taps come from the inner foods adapter, which supplies both the product and the
            // store that owns it.
            if (adapter instanceof SearchResultFoodsAdapter) {
                ProductBean product = ((SearchResultFoodsAdapter) adapter).getItem(position);
                RecommendStoreBean store = ((SearchResultFoodsAdapter) adapter).getStoreBean();
                getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity",
                        new StoreDetailViewParams
                                .Builder(store.getShopId())
                                .setClickProductId(product.getProductId())
                                .builder());
                trackMerchantClick(store, position);

            }
        });
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViewFinder().setOnClickListeners(R.id.tv_cancel);
        // Load-more asks the view model's page state for the next page index.
        refreshLayout.setOnLoadMoreListener(t -> searchPage(getViewModel().getPageParams().getNext()));
        // Changing a tab starts again from page one with the same request object.
        tabLayout.setSelectedListener((tabResult, position) -> searchPage(1));
        // The keyboard's search action ignores the passed text and reads the edit box inside
        // searchPage.
        InputMethodHelper.setOnEditorActionListener((EditText) getViewFinder().getView(R.id.titlebar_edit), EditorInfo.IME_ACTION_SEARCH, (String text) ->
                searchPage(1));
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The request object must exist before initView, which hands it to the tab layout.
        requestParams = new ShopSearchRequestParams();
        requestParams.setSortType(0);
        historyStore = new SearchHistoryStore();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) getViewFinder().getView(R.id.srl_refresh);
        // Pull-to-refresh is turned off; new first pages come only from tabs, the keyboard search
        // action or the first bind.
        refreshLayout.setEnableRefresh(false);
        tabLayout = (SearchTabLayout) getViewFinder().getView(R.id.stl_search_tab);
        tabLayout.setShopSearchRequestParams(requestParams);
    }

    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel) {
            finishPage();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.addStatusBarPadding(this, getViewFinder().getView(R.id.title_bar));
        // Puts the incoming keyword in the box; searchPage later reads it back from there.
        getViewFinder().setText(R.id.titlebar_edit, getViewParams().getKeyWord());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_result;
    }

    @Override
    public int getViewCode() {
        return 20048;
    }
}
