/*
 * Runs a single store's goods search screen. Typing drives an instant match: a local pinyin search
 * through the view model's LocalSearchHelper, or a server auto-search when the store has more than
 * 1000 products. Submitting, tapping a hot word or opening with default words runs a paged server
 * search instead. Every result arrives through a LiveData observer, is mapped from ProductBean to
 * StoreProductShowModel rows in one binder adapter, and is shown in place of the hot-word list.
 * Row count buttons add, reduce or open SKU choice through BusinessStoreCar and animate into the
 * cart fragment; market mode drops local search, may insert a recommendation row after an add, and
 * fetches similar goods when the first page is empty.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import watcher.SimpleTextWatcher;
import app.base.LoadingView;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.manager.StoreBagOperateManager;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel;
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin;
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.helper.MarketAddCartRecommendHelper;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams;
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper.ProductListHelper;
import app.renbebex.ProductSaleInterceptorFactory;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.MarketAddCartRecommendBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.SearchGoodsResultBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.SearchHotWordAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.SearchResultEmptyBinder;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.MarketStoreSearchAddCartRecommendModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHotWordBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHotWordListResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.helper.LocalSearchHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.zalnonex.app.pandah4a.widget.recycleview.FlexboxMaxLinesLayoutManager;
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.tool.ToolKeyboard;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchGoodsResultActivity extends BaseAnalyticsActivity<SearchGoodsResultViewParams, SearchGoodsResultViewModel> {

    private EditText etStoreSearch;
    private RecyclerView rvStoreSearch;
    private SmartRefreshLayout4PreLoad srlStoreSearch;
    private BaseBinderAdapter goodsAdapter;
    private RecyclerView rvSearchHot;
    private SearchHotWordAdapter hotWordAdapter;
    /**
     * True only while a hot-word tap writes into the search box; the text watcher fires
     * synchronously inside setText, so it sees the flag and skips the local search, leaving the
     * tap's own server search as the only request.
     */
    private boolean isHotWordInput;
    /**
     * Created lazily by initShopCar and left null if the manager returns no fragment; the add
     * callback checks it before animating into its cart icon.
     */
    private StoreShopCarFragment storeShopCarFragment;
    private ProductListHelper listHelper;
    /**
     * Last keyword searched: the trimmed submitted text from requestData or the raw typed text
     * from requestLocalSearch. It is reported as search_word in product click events.
     */
    private String searchKeyWords;
    /**
     * Runs on every edit. Non-empty text shows the clear icon and enables the search button. An
     * empty box returns to hot words and empties the list with the empty view switched off, so no
     * empty-result page appears.
     */
    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            getViews().setVisibility(s.length() > 0, R.id.iv_clear);
            getViews().findView(R.id.tv_action_search).setEnabled(s.length() > 0);
            if (s.length() <= 0) {
                toggleView(false);
                if (goodsAdapter != null) {
                    goodsAdapter.setUseEmpty(false);
                    goodsAdapter.setNewInstance(null);
                }
            }
            // Market mode has no local search, and a hot-word tap sends its own server request, so
            // both skip the per-keystroke search.
            if (isHotWordInput || getViewParams().isFromMarket()) {
                return;
            }

            // Reached on every keystroke, including the one that empties the box, with the
            // untrimmed text.
            requestLocalSearch(s.toString());

        }
    };
    /**
     * 加购、减购、选择sku
     */
    private GoodsCountControllerView.OnCountChangedListener onCountChangedListener = new GoodsCountControllerView.OnCountChangedListener() {
        @Override
        public void onIncrease(GoodsCountControllerView countChangeView) {
            ProductBean productBean;
            if (countChangeView.getGoods() instanceof StoreProductShowModel) {
                productBean = ((StoreProductShowModel) countChangeView.getGoods()).getProductBean();
            } else {
                productBean = ((ProductBean) countChangeView.getGoods());
            }
            int newCount = countChangeView.getGoodsParamsModel().getCount();
            // The cart receives the difference between the requested and the displayed count; for
            // example, displayed 2 and requested 3 sends 1.
            int reduceCount = newCount - countChangeView.getCurrentCount();
            CardListItem4RequestModel itemRequestModel = new CardListItem4RequestModel(productBean.getProductId(), productBean.getSecKillFlag());
            itemRequestModel.setDelivery(productBean.getPickUpType());
            // showSkuDialog passes the same query source, so both add paths tag their bag requests
            // alike.
            itemRequestModel.setQuerySource(4);
            // Runs after the cart request. It animates the count into the cart icon only while the
            // activity is active and the cart fragment exists, and in market mode it then tries to
            // insert a recommendation row under the item.
            BusinessStoreCar.requestAddBag(getViewParams().getStoreId(), itemRequestModel, countChangeView, reduceCount, goodsCountControllerView -> {
                if (isActive() && storeShopCarFragment != null) {

                    countChangeView.animateAddSimple(storeShopCarFragment.getShopCarImgView(), getViewParent());
                    if (getViewParams().isFromMarket()) {
                        processAddRecommend(goodsCountControllerView);

                    }

                }
            });
            // Sent right away, whatever the outcome of the add request, with the SPM value read
            // from the tapped view added to the payload.
            BusinessStoreCar.sendAddCartEvent(new AddCartEventParams(SearchGoodsResultActivity.this, productBean, getViewParams().getMerchantCategoryName(), getViewParams().getMerchantCategoryId(), "addtocart_click", null), (paramsJson -> {
                paramsJson.put("item_spm", ToolSpm.getSpmValueFromView(countChangeView));
            }));
        }

        @Override
        public void onDecrease(GoodsCountControllerView countChangeView) {
            reduceShopCar(countChangeView);
        }

        @Override
        public void onBulkAdd(GoodsCountControllerView countChangeView) {
            showSkuDialog(countChangeView);
        }

        // Only product rows get a recommendation, and none is requested when the next row already
        // is one, so repeated adds never stack rows. The position is read before the request and
        // reused when the LiveData emits; -1 means the row was not found and the result is
        // dropped. notifyItemChanged rebinds the product row next to its new neighbour.
        private void processAddRecommend(GoodsCountControllerView countControllerView) {
            if (countControllerView.getGoods() instanceof StoreProductShowModel) {
                StoreProductShowModel searchProductModel = (StoreProductShowModel) countControllerView.getGoods();
                int itemPosition = goodsAdapter.getItemPosition(searchProductModel);
                if (goodsAdapter.getItemOrNull(itemPosition + 1) instanceof MarketStoreSearchAddCartRecommendModel) {
                    return;
                }
                getAddCartRecommendHelper().requestAddRecommend(searchProductModel.getProductBean(), MarketStoreAddCartRecommendRequestParams.PAGE_TYPE_STORE_SEARCH).observe(SearchGoodsResultActivity.this, it -> {
                    if (itemPosition != -1) {
                        goodsAdapter.addData(itemPosition + 1, new MarketStoreSearchAddCartRecommendModel(searchProductModel, it.getAddCartRecommendBean()));
                        goodsAdapter.notifyItemChanged(itemPosition);
                    }
                });
            }
        }
    };

    /**
     * Built on first use by getAddCartRecommendHelper and reused for every recommendation request
     * afterwards.
     */
    private MarketAddCartRecommendHelper addCartRecommendHelper = null;

    public static final String PATH = "/app/ui/sale/store/search/SearchGoodsResultActivity";

    @Override
    public void initVariable(Bundle bundle) {
        // processInitGoodsAdapter asks listHelper for the footer view, and the cart callback
        // resets that footer through it, so listHelper has to exist before either runs.
        listHelper = new ProductListHelper();
    }

    @Override
    public void initView(Bundle bundle) {
        etStoreSearch = findViewById(R.id.et_store_goods_search);
        rvStoreSearch = findViewById(R.id.rv_store_search);
        srlStoreSearch = findViewById(R.id.srl_store_search);
        rvSearchHot = findViewById(R.id.rv_search_hot);

        // The keyboard's search action behaves like the search button: it closes the keyboard and
        // runs a page-1 search with loading shown.
        etStoreSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ToolKeyboard.closeKeyboard(v);
                requestData(1, true);
                return true;
            }
            return false;
        });

        // The window starts with the keyboard hidden and pans instead of resizing; 100 ms later
        // the post explicitly opens the keyboard on the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        etStoreSearch.postDelayed(() -> ToolKeyboard.showKeyboard(this, etStoreSearch), 100);
    }

    @Override
    public void showTitleBar(Bundle bundle) {
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    public void initListener(Bundle bundle) {
        // Load-more asks for the pager's next page and pull-refresh restarts at page 1. Both pass
        // showLoading false, so the message box loading view stays hidden while the refresh layout
        // animates.
        srlStoreSearch.setOnLoadMoreListener(refreshLayout -> requestData(getViewModel().getPagingModel().getNext(), false));
        srlStoreSearch.setOnRefreshListener(refreshLayout -> requestData(1, false));
        // Tapping the search box itself goes through onViewClick and switches back to the hot
        // words.
        getViews().setOnClickListener(R.id.iv_return, R.id.tv_action_search, R.id.iv_clear, R.id.et_store_goods_search);
        etStoreSearch.addTextChangedListener(searchWatcher);
        rvStoreSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Starting a drag on the results closes the keyboard; onScrolled only calls
                    // super.
                    ToolKeyboard.closeKeyboard(etStoreSearch);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // A newcomer-coupon event, or a return from checkout for this store, both run refreshData:
        // the current search is re-run and the bag data reloaded.
        GlobalLiveDataManager.getInstance().with("event_auto_received_newcomer_coupon", Integer.class).observe(this, status -> {
            refreshData();
        });

        BusinessStoreDetails.registerCheckoutReturnLiveData(this, getViewParams().getStoreId(), 2, this::refreshData);
    }

    @Override
    public void initAdapter(Bundle bundle) {
        processInitGoodsAdapter();
        setHotWordAdapter(rvSearchHot);
    }

    @Override
    public void bindData(Bundle bundle) {
        // Server search results and hot words are observed here; hot words are requested once for
        // this store.
        getViewModel().getSearchGoodsLive().observe(this, this::setServerSearchGoodsResult);
        getViewModel().requestHotWord(getViewParams().getStoreId());
        getViewModel().getSearchHotWordLive().observe(this, this::setHotResult);

        // The cart fragment is attached up front. requestData calls initShopCar again, which does
        // nothing once the fragment exists.
        initShopCar();
        // Local pinyin search and server auto-search are wired only outside market mode, matching
        // the watcher, which never starts a local search there.
        if (!getViewParams().isFromMarket()) {
            getViewModel().getAutoSearchGoodsLive().observe(this, this::setAutoSearchGoodsResult);
            getLocalSearchHelper().startConvertPinYin();
            getLocalSearchHelper().getLocalSearchResultLive().observe(this, this::showLocalSearchGoodsResult);
        }

        // Default words fill the box and search at once. setText also fires the watcher, so
        // outside market mode a local search starts before the server request is sent.
        if (ToolText.isNotEmpty2(getViewParams().getDefaultSearchWords())) {
            etStoreSearch.setText(getViewParams().getDefaultSearchWords());
            etStoreSearch.setSelection(etStoreSearch.getText().length());
            requestData(1, true);
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_return) {
            processBack();
        } else if (id == R.id.tv_action_search) {
            requestData(1, true);
        } else if (id == R.id.iv_clear) {
            // Clearing goes through the watcher, which empties the list and shows the hot words
            // again.
            etStoreSearch.setText("");
        } else if (id == R.id.et_store_goods_search) {
            toggleView(false);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_goods_result;
    }

    @Override
    public int getViewCode() {
        return 20007;
    }

    @Override
    protected Class<SearchGoodsResultViewModel> getViewModelClass() {
        return SearchGoodsResultViewModel.class;
    }

    @Override
    public String getScreenName() {
        return "店铺搜索结果页";
    }

    @Override
    public boolean isShowStatusBar() {
        return true;
    }

    @Override
    public LoadingView getMsgBox() {
        // Created on first use and bound to the refresh layout; loading views and messages from
        // requestData and requestSearch go through it.
        if (messageBox == null) {
            messageBox = new SmartRefreshMsgBox(this, srlStoreSearch);
        }
        return messageBox;
    }

    /**
     * Re-searches from page 1 only when the box holds text, but always asks StoreBagOperateManager
     * to reload this store's bag.
     */
    private void refreshData() {
        if (ToolText.isNotEmpty(etStoreSearch.getText().toString())) {
            requestData(1, true);

        }
        StoreBagOperateManager.Companion.getInstance().requestBagData(getViewParams().getStoreId());
    }

    private void processInitGoodsAdapter() {
        // A single adapter picks the binder by item class: a String row is the header above
        // similar goods, StoreProductShowModel is a result, and
        // MarketStoreSearchAddCartRecommendModel is an add-cart recommendation.
        goodsAdapter = new BaseBinderAdapter() //
                .addItemBinder(String.class, new SearchResultEmptyBinder()) //
                .addItemBinder(StoreProductShowModel.class, new SearchGoodsResultBinder(this, onCountChangedListener)) //
                .addItemBinder(MarketStoreSearchAddCartRecommendModel.class, new MarketAddCartRecommendBinder(onCountChangedListener, new ProductSaleInterceptorFactory(this, false)));
        goodsAdapter.setFooterView(listHelper.createFooterView(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvStoreSearch.setLayoutManager(layoutManager);
        rvStoreSearch.setAdapter(goodsAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_search_goods_empty_revision, null, false);
        goodsAdapter.setEmptyView(emptyView);
        // The empty view is set but disabled until a server result arrives, so typing, clearing or
        // local results never show it.
        goodsAdapter.setUseEmpty(false);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClickListener(position));

    }

    private void setHotWordAdapter(RecyclerView rvHotWords) {
        // Hot words wrap row by row as chips, capped at 4 lines by the max-lines layout manager.
        FlexboxMaxLinesLayoutManager layoutManager = createHotWordLayoutManager();
        rvHotWords.setLayoutManager(layoutManager);
        hotWordAdapter = createHostWordAdapter();
        rvHotWords.setAdapter(hotWordAdapter);
        layoutManager.setMaxLine(4);
    }

    private FlexboxMaxLinesLayoutManager createHotWordLayoutManager() {
        FlexboxMaxLinesLayoutManager flexboxLayoutManager = new FlexboxMaxLinesLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        return flexboxLayoutManager;
    }

    private SearchHotWordAdapter createHostWordAdapter() {
        SearchHotWordAdapter hotWordAdapter = new SearchHotWordAdapter();
        // A tap fills the box with the keyword, puts the cursor at the end and runs a page-1
        // server search. The flag brackets setText so the watcher skips its local search.
        hotWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object obj = hotWordAdapter.getItem(position);
            if (obj instanceof SearchHotWordBean) {
                isHotWordInput = true;
                etStoreSearch.setText(((SearchHotWordBean) obj).getKeywords());
                etStoreSearch.setSelection(etStoreSearch.getText().length());
                requestData(1, true);
                isHotWordInput = false;
            }
        });
        return hotWordAdapter;
    }

    private void requestData(int page, boolean showLoading) {
        // Blank or whitespace-only text shows the search hint and ends any running refresh instead
        // of searching. Otherwise the method shows the result list, records the keyword, starts
        // the request and makes sure the cart fragment exists.
        String keyWords = ToolText.trim(etStoreSearch.getText().toString());
        if (TextUtils.isEmpty(keyWords)) {
            getMsgBox().showMsg(getString(R.string.store_search_hint));
            srlStoreSearch.finishRefresh();
        } else {
            toggleView(true);
            searchKeyWords = keyWords;
            requestSearch(keyWords, page, showLoading);
            initShopCar();

        }
    }

    private void setHotResult(SearchHotWordListResultBean hotWordListResultBean) {
        // When the server returns no hot words, the current ones stay. Otherwise the adapter
        // receives its own copy of the list.
        if (ToolList.isNullOrEmpty(hotWordListResultBean.getShopTopSearchList())) {
            return;
        }
        if (hotWordAdapter != null) {
            hotWordAdapter.setHotWordList(new ArrayList<>(hotWordListResultBean.getShopTopSearchList()));
        }
    }

    /**
     * Local matches are one unpaged list, so refresh and load-more are disabled. Matches replace
     * the adapter contents and send a result event of type 1. With no match, the view model's
     * server auto-search runs on the current box text, and its answer comes back through
     * setAutoSearchGoodsResult.
     */
    private void showLocalSearchGoodsResult(ArrayList<ProductBean> productList) {
        srlStoreSearch.setEnableLoadMore(false);
        srlStoreSearch.setEnableRefresh(false);
        if (ToolList.isNotEmpty2(productList)) {
            toggleView(true);
            List<Object> resultList = transformProductBeanToModel(productList, "搜索结果列表");
            goodsAdapter.setNewInstance(resultList);
            sendGoodsResultEvent(productList, 1);
        } else {
            getViewModel().autoRequestSearch(etStoreSearch.getText().toString());
        }
    }

    private void setAutoSearchGoodsResult(SearchGoodsResultBean searchGoodsResultBean) {
        // An auto-search answer switches to the result list and then goes through the same paged
        // handling as a submitted search.
        toggleView(true);

        setSearchGoodsResult(searchGoodsResultBean);
    }

    private void setSearchGoodsResult(SearchGoodsResultBean searchGoodsResultBean) {
        // Turns the empty view on and re-enables refresh and load-more, which a local result may
        // have disabled.
        goodsAdapter.setUseEmpty(true);
        srlStoreSearch.setEnableRefresh(true);
        srlStoreSearch.setEnableLoadMore(true);
        // Whether to replace or append is decided from the view model's pager, not from which
        // request produced the answer. Page 1 replaces the rows; a later page is appended. When
        // hasMorePage reports the last page, load-more ends with no more data. A null later page
        // appends nothing but still ends load-more.
        boolean isRefresh = getViewModel().getPagingModel().getCurrentPage() == 1;
        if (isRefresh) {
            List<Object> dataList = transformProductBeanToModel(searchGoodsResultBean.getResult(), "搜索结果列表");
            goodsAdapter.setNewInstance(dataList);
            sendGoodsResultEvent(searchGoodsResultBean.getResult(), 2);
            srlStoreSearch.finishRefresh();
        } else {
            if (searchGoodsResultBean.getResult() != null) {
                goodsAdapter.addData(transformProductBeanToModel(searchGoodsResultBean.getResult(), "搜索结果列表"));
            }
            if (!getViewModel().getPagingModel().hasMorePage(searchGoodsResultBean.getResult())) {
                srlStoreSearch.finishLoadMoreWithNoMoreData();
            } else {
                srlStoreSearch.finishLoadMore();
            }
        }
    }

    /**
     * Same paging as setSearchGoodsResult, with one extra case: in market mode an empty first page
     * requests similar-goods recommendations instead of showing the empty view.
     */
    private void setServerSearchGoodsResult(SearchGoodsResultBean searchGoodsResultBean) {
        goodsAdapter.setUseEmpty(true);
        srlStoreSearch.setEnableRefresh(true);
        srlStoreSearch.setEnableLoadMore(true);
        boolean isRefresh = getViewModel().getPagingModel().getCurrentPage() == 1;
        if (getViewParams().isFromMarket() && isRefresh && ToolList.isNullOrEmpty(searchGoodsResultBean.getResult())) {
            // Each recommended product gets the response's currency and is tagged with a separate
            // module name. The search text leads the list as a String row for the header binder.
            // With no recommendations the list is cleared, so the now-enabled empty view shows.
            // Load-more always ends with no more data, since recommendations are not paged.
            getViewModel().requestSearchEmptyRecommend(etStoreSearch.getText().toString()).observe(this, recommend -> {
                if (ToolList.isNullOrEmpty(recommend.getResult())) {
                    goodsAdapter.setNewInstance(null);
                } else {
                    recommend.getResult().stream().forEach(productBean -> productBean.setCurrency(recommend.getCurrency()));
                    List<Object> list = transformProductBeanToModel(recommend.getResult(), "相似商品");
                    list.add(0, etStoreSearch.getText().toString());
                    goodsAdapter.setNewInstance(list);
                }
                sendSimilarGoodsResultEvent(recommend.getResult());
                srlStoreSearch.finishRefresh();
                srlStoreSearch.finishLoadMoreWithNoMoreData();
            });

            return;
        }

        if (isRefresh) {
            List<Object> dataList = transformProductBeanToModel(searchGoodsResultBean.getResult(), "搜索结果列表");
            goodsAdapter.setNewInstance(dataList);
            srlStoreSearch.finishRefresh();
            sendGoodsResultEvent(searchGoodsResultBean.getResult(), 2);
        } else {
            if (searchGoodsResultBean.getResult() != null) {
                goodsAdapter.addData(transformProductBeanToModel(searchGoodsResultBean.getResult(), "搜索结果列表"));
            }
            if (!getViewModel().getPagingModel().hasMorePage(searchGoodsResultBean.getResult())) {
                srlStoreSearch.finishLoadMoreWithNoMoreData();
            } else {
                srlStoreSearch.finishLoadMore();
            }
        }
    }

    /**
     * resultType is 1 for local results and 2 for server results. keyword_type is always the
     * manual-input label, even for hot-word searches. The source page falls back to a fixed
     * store-home label when the referring page is blank. The count is the first product's
     * getSearchResultsNum, or 0 for an empty or null list, not the size of this page.
     */
    private void sendGoodsResultEvent(List<ProductBean> resultList, int resultType) {
        getAnaly().sendEvent("search_results", map -> {
            map.put("keyword_type", "手动输入词");
            map.put("search_word", etStoreSearch.getText().toString());
            map.put("source_page", ToolText.isNullOrEmpty2(getPage().getSourcePage()) ? "店铺首页" : getPage().getSourcePage());
            map.put("merchant_name", getViewParams().getShopName());
            map.put("merchant_id", getViewParams().getStoreId());
            map.put("search_result_type", resultType);
            map.put("search_results_num", ToolList.isNotEmpty2(resultList)
                    ? resultList.get(0).getSearchResultsNum() : 0);
        });
    }

    /**
     * Same fields as the result event except the count, which is ToolList.getSize of the
     * recommendation list.
     */
    private void sendSimilarGoodsResultEvent(List<ProductBean> resultList) {
        getAnaly().sendEvent("search_results_similar_goods", map -> {
            map.put("keyword_type", "手动输入词");
            map.put("search_word", etStoreSearch.getText().toString());
            map.put("source_page", ToolText.isNullOrEmpty2(getPage().getSourcePage()) ? "店铺首页" : getPage().getSourcePage());
            map.put("merchant_name", getViewParams().getShopName());
            map.put("merchant_id", getViewParams().getStoreId());
            map.put("similar_goods_num", ToolList.getSize(resultList));
        });
    }

    private void toggleView(boolean showGoodsResult) {
        // Hot words and results are never shown together: true shows the results and hides the hot
        // words.
        ToolView.toggle(!showGoodsResult, rvSearchHot);
        ToolView.toggle(showGoodsResult, rvStoreSearch);

    }

    public void requestSearch(String keyWords, final int page, boolean showLoading) {
        // The loading view appears only for a first page with showLoading set and no pull-refresh
        // running, so the two indicators never appear together. The keyboard is closed on every
        // request.
        if (showLoading && page == 1 && !srlStoreSearch.isRefreshing()) {
            getMsgBox().showLoading();
        }
        getViewModel().requestSearch(keyWords, page, false);
        ToolKeyboard.closeKeyboard(etStoreSearch);
    }

    private void requestLocalSearch(String keyWords) {
        searchKeyWords = keyWords;
        //如果请求商品列表还没回来，则需要中断当前请求
        getViewModel().cancelRequestSearchTask();
        // Stores with more than 1000 products skip local matching and use server auto-search; at
        // exactly 1000 the search still runs locally. Local matches come back through the helper's
        // LiveData to showLocalSearchGoodsResult.
        if (getLocalSearchHelper().getProductTotalNum() > 1000) {
            getViewModel().autoRequestSearch(keyWords);
            return;
        }

        getLocalSearchHelper().search(keyWords);

    }

    private void onGoodsClickListener(int position) {
        // Only product rows open details; header and recommendation rows do nothing here.
        Object object = goodsAdapter.getItem(position);
        if (object instanceof StoreProductShowModel) {
            ProductBean goodsBean = ((StoreProductShowModel) object).getProductBean();
            // The image value from getProuctImg is copied into productImg before the bean is
            // passed to the detail page.
            goodsBean.setProductImg(goodsBean.getProuctImg());
            getNavi().go("/app/ui/sale/store/productdetail/ProductDetailActivity", createProductDetailParams(goodsBean));
            getAnaly().sendEvent("product_click", paramsJson -> {
                // location is the adapter position, which counts a leading String header row when
                // one is present.
                paramsJson.put("merchant_id", getViewParams().getStoreId())
                        .put("merchant_name", getViewParams().getShopName())
                        .put("item_id", goodsBean.getProductId())
                        .put("product_name", goodsBean.getProductName())
                        .put("product_price", BusinessPrice.parsePrice(goodsBean.getProductPrice()))
                        .put("product_price_2", BusinessPrice.parsePrice(goodsBean.getOrgProductPrice()))
                        .put("specialprice_ornot", goodsBean.getIsSpecial() == 1)
                        .put("search_word", searchKeyWords)
                        .put("keyword_type", "手动输入词")
                        .put("location", position)
                        .put("product_label", BusinessSensors.getProductTagInfo(goodsBean.getProductTags()))
                        .put("product_ad", goodsBean.getMarketingTag())
                        .put("min_req", goodsBean.getBuyLimitMin())
                        .put("discount_type", goodsBean.getPromoteType())
                        .put("combo_ornot", goodsBean.getIsCombine() == 1)
                        .put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event());

            });
        }
    }

    private ProductDetailsViewParams createProductDetailParams(ProductBean goodsBean) {
        // The builder sets store, product, category name, source page and shop name; category id
        // and delivery type are then set on the built params.
        return new ProductDetailsViewParams.Builder(getViewParams().getStoreId(), goodsBean.getProductId())
                .setMerchantCategoryName(getViewParams().getMerchantCategoryName())
                .setSourcePage(getScreenName())
                .setShopName(getViewParams().getShopName())
                .builder()
                .setMerchantCategoryId(getViewParams().getMerchantCategoryId())
                .setDeliveryType(goodsBean.getPickUpType());
    }

    private void initShopCar() {
        // Succeeds at most once. If the manager returns no fragment, the method returns, and the
        // next call tries again.
        if (storeShopCarFragment == null) {
            storeShopCarFragment = StoreShopCarManager.getInstance().openShopCarFragment(getNavi());
            if (storeShopCarFragment == null) {
                return;
            }
            storeShopCarFragment.setFragClickListener(new StoreShopCarFragment.FragClickListener() {
                @Override
                public void onCommitClick(Consumer<String> callback) {
                    // Checkout opens the virtual order page only with a login token; otherwise a
                    // hint is shown and the login flow starts.
                    if (UserManager.getInstance().hasToken()) {
                        ShopVirtualOrderParamsManager.getInstance().jumpToVirtualOrderPage(SearchGoodsResultActivity.this, callback);
                    } else {
                        getMsgBox().showMsg(R.string.un_login_tip);
                        BusinessLogin.goToLogin(SearchGoodsResultActivity.this);
                    }
                }

                @Override
                public void onMemberCombineStatusChanged(boolean hasMemberOrder) {
                    // Member-order state from the cart changes the list footer through listHelper.
                    listHelper.resetFooterView4MemberCombine(goodsAdapter, hasMemberOrder);
                }
            });

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved, instead of throwing.
            transaction.add(R.id.fl_store_search, storeShopCarFragment).show(storeShopCarFragment).commitAllowingStateLoss();
        }
    }

    private void showSkuDialog(GoodsCountControllerView countChangeView) {
        ProductBean productBean;
        if (countChangeView.getGoods() instanceof StoreProductShowModel) {
            productBean = ((StoreProductShowModel) countChangeView.getGoods()).getProductBean();
        } else {
            productBean = ((ProductBean) countChangeView.getGoods());
        }
        // The delivery type and the same query source as onAdd are stored on the count view before
        // the dialog opens. When the dialog reports back and the activity is still active, the
        // count animates into the cart icon.
        countChangeView.setDeliveryAndBagQuerySource(productBean.getPickUpType(), 4);
        SkuDialogViewParams skuDialogViewParams = new SkuDialogViewParams(getScreenName(), createProductModel(productBean))
                .setMerchantCategoryName(getViewParams().getMerchantCategoryName())
                .setMerchantCategoryId(getViewParams().getMerchantCategoryId())
                .setShopName(getViewParams().getShopName());

        BusinessStoreCar.showSkuDialog4Add(this, skuDialogViewParams, countChangeView, productBean, v -> {
            if (isActive() && storeShopCarFragment != null) {
                countChangeView.animateAddSimple(storeShopCarFragment.getShopCarImgView(), getViewParent());
            }
        }, null, null);
    }

    private ViewGroup getViewParent() {
        // The count animation runs in the parent of cl_store_search rather than inside the list.
        return (ViewGroup) getViews().findView(R.id.cl_store_search).getParent();
    }

    private void reduceShopCar(GoodsCountControllerView countChangeView) {
        ProductBean productBean;
        if (countChangeView.getGoods() instanceof StoreProductShowModel) {
            productBean = ((StoreProductShowModel) countChangeView.getGoods()).getProductBean();
        } else {
            productBean = ((ProductBean) countChangeView.getGoods());
        }
        // The amount removed is the current count minus the new count; for example, 3 down to 1
        // removes 2. Unlike onAdd, no delivery type or query source is set and no completion
        // callback is passed.
        int reduceCount = countChangeView.getCurrentCount() - countChangeView.getGoodsParamsModel().getCount();
        BusinessStoreCar.requestReduceBag(getViewParams().getStoreId(), new CardListItem4RequestModel(productBean.getProductId(), productBean.getSecKillFlag()), countChangeView, reduceCount, null);
    }

    private List<Object> transformProductBeanToModel(List<ProductBean> productList, String moduleName) {
        // A null list returns null rather than an empty list, and callers pass it straight to
        // setNewInstance or skip addData.
        if (productList == null) {
            return null;
        }
        // Each product gets a ProductModel for this store, its menu name, the module name used for
        // tracking and the current box text as its search word.
        return productList.stream().map(it -> {
            ProductModel productModel = new ProductModel(it, getViewParams().getStoreId());
            StoreProductShowModel productShowModel = new StoreProductShowModel(productModel, it.getMenuName(), "", 0);
            productShowModel.setShopId(getViewParams().getStoreId());
            productShowModel.setModuleName(moduleName);
            productShowModel.setSearchWord(etStoreSearch.getText().toString());
            return productShowModel;

        }).collect(Collectors.toList());
    }

    private LocalSearchHelper getLocalSearchHelper() {
        return getViewModel().getLocalSearchHelper();
    }


    public ProductModel createProductModel(ProductBean productBean) {
        // Prefers productImg and falls back to getProuctImg when it is null, so the SKU dialog
        // gets an image from whichever field the bean filled.
        String productImg = productBean.getProductImg();
        if (productImg == null) {
            productImg = productBean.getProuctImg();
        }
        return new ProductModel(productBean, getViewParams().getStoreId(), productImg);
    }


    private MarketAddCartRecommendHelper getAddCartRecommendHelper() {
        if (addCartRecommendHelper == null) {
            // Built with the application context rather than this activity.
            addCartRecommendHelper = new MarketAddCartRecommendHelper(ToolAppExt.getAppContext());
        }
        return addCartRecommendHelper;
    }
}
