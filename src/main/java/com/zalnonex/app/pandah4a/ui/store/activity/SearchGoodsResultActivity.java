/*
 * Shows one shop's product search results as a paged list and lets the user add or remove those
 * products in the local cart. A keyword from the title field goes through requestData to
 * ProductSearchResult. Each successful page is merged into productData, and initProductAdapter
 * draws it with the cart counts read from ShopcarUtils. Adding a product goes through
 * openSelectDialog, which caches each product's spec data in skuData. That data either opens a
 * spec dialog or adds the product directly. The first search attaches a ShopcarFragment, which
 * later searches and cart changes reload, and its commit callback builds the order parameters.
 */
package com.zalnonex.app.pandah4a.ui.store.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.common.utils.SpecUtils;
import com.zalnonex.app.pandah4a.common.utils.StoreSearchUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.SKUDialog;
import com.zalnonex.app.pandah4a.ui.store.adapter.SearchGoodsResultRvAdapter;
import com.zalnonex.app.pandah4a.ui.store.fragment.ShopcarFragment;
import com.zalnonex.app.pandah4a.ui.store.model.ProductCart;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.ui.store.model.ShopProductSearch;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.white.lib.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnLoadMoreListener so the refresh layout's load-more gesture reaches onLoadMore.
 */
public class SearchGoodsResultActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * Store details from the "object" extra. They supply the shop id, currency, open state and the
     * data for the cart fragment.
     */
    private StoreDetails mData;
    private long mShopId;
    /**
     * Paging state, created on the first successful response and handed to RefreshLayoutUtils to
     * work out the next page and whether more remain.
     */
    private PagingBaseModel mPagingData;
    private RecyclerView recyclerView;
    private SearchGoodsResultRvAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private int fromType;
    /**
     * Keyword of the search on screen. It is replaced only on a first-page request or while it is
     * still null.
     */
    private String mKeyWords;
    private List<ShopProductSearch> productData;
    private ShopcarUtils mShopcarUtils;
    private SKUDialog selectDialog;
    private ShopcarFragment shopcarFragment;
    private StoreSearchUtils utils;
    private AutoRelativeLayout mRl;
    /**
     * Spec cache keyed by product id. A defaultSkuId of -1 marks a failed fetch, so the next tap
     * fetches again. A value of -2 marks a product with no specs, so later taps add it without a
     * request. Any other value reuses the entry to open the dialog.
     */
    private Map<Long, SKUModel> skuData = new HashMap<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_goods_result;
    }

    @Override
    public void getIntentParam(Bundle b) {
        // mShopId is taken from mData at once, so this extra must be present.
        mData = (StoreDetails) b.getSerializable("object");
        mShopId = mData.getShopId();
        fromType = b.getInt("type");
        super.getIntentParam(b);
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        // Cart store for the whole app, keyed by shop and product id. The counts drawn in the list
        // and the add and reduce actions all go through it.
        mShopcarUtils = ShopcarUtils.getInstance(getApplicationContext());
        mRl = (AutoRelativeLayout) getView(R.id.auto_ll);
    }

    @Override
    public void initView() {
        utils = StoreSearchUtils.getInstance(this);
        settingEt();
        // Keeps the keyboard hidden when the screen opens, and pans rather than resizes the window
        // when the keyboard does appear.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_tv_cancel);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_tv_cancel:
                finish();
                break;
            default:
                break;
        }
        // The base handler runs for every click, including after finish() for the cancel button.
        super.onClick(v);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // RefreshLayoutUtils decides the next page number from mPagingData. requestData then
        // reuses the stored keyword for that page.
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                requestData(currentPage);
            }
        });
    }

    private void settingEt() {
        EditText editText = (EditText) getView(R.id.titlebar_edit);
        // Submitting from the field always starts a new first-page search with the field's current
        // text.
        EditTextUtils.modifyEnter(editText, 3, new EditTextUtils.CallBack<String>() {
            @Override
            public void callBack(String data) {
                requestData(1);
            }
        });
    }

    /**
     * The keyword is read from the field for the first page. Load-more keeps the keyword of the
     * search already shown.
     */
    public void requestData(int currentPage) {
        EditText editText = (EditText) getView(R.id.titlebar_edit);
        // Example: "rice" is searched and page 1 is shown, then the field is edited to "tea" and
        // the list is scrolled. Page 2 is still requested for "rice".
        if (currentPage == 1 || mKeyWords == null) {
            mKeyWords = editText.getText().toString();
        }
        // An empty keyword shows a toast and sends no request or cart reload.
        if (mKeyWords.equals("")) {
            ToastUtil.show(getString(R.string.请输入商家商品名称));
        } else {

            ProductSearchResult(mShopId, mKeyWords, currentPage);
            // Runs on every accepted search. The first call attaches the cart fragment, and later
            // calls only make it reload.
            initShopcar();

        }
    }

    /**
     * The adapter and layout manager are created on the first call only. Later calls hand the new
     * data and the current cart items to notifyData with the isRefresh flag.
     */
    private void initProductAdapter(List<ShopProductSearch> data, boolean isRefresh) {
        List<ShopcarItem> shopcarItemList = null;
        if (mData != null) {
            // The cart items are read again on every call, so the drawn counts follow the cart
            // store.
            shopcarItemList = ShopcarUtils.getInstance(getBaseContext()).getList(mData.getShopId());

        }
        if (mAdapter == null) {
            mAdapter = new SearchGoodsResultRvAdapter(data, shopcarItemList);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(mAdapter);
            setContentRvListener();
        } else {
            mAdapter.notifyData(data, shopcarItemList, isRefresh);
        }

        // Example: page 1 with no items hides the list and shows the empty layout. An empty page 3
        // has isRefresh false, so the list stays visible.
        boolean isEmpty = isRefresh && (data == null || data.size() == 0);
        setViewVisibility(R.id.search_layout_empty, isEmpty);
        setViewVisibility(R.id.refreshLayout, !isEmpty);
    }

    /**
     * The row's number drops only when the cart store reports that it removed one. The cart
     * fragment reloads in either case.
     */
    private void reduceShopCar(AnimNumView view, Product g, int position) {
        if (mShopcarUtils != null) {
            if (mShopcarUtils.reduce(g.getShopId(), g.getProductId())) {
                view.reduceNum();
            }
        }
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * Attached once, when the adapter is first created.
     */
    private void setContentRvListener() {
        mAdapter.setOnClickListener(new SearchGoodsResultRvAdapter.OnClickListener() {
            @Override
            public void dishesDetails(ShopProductSearch shopProductSearch) {
                ActivityJumpUtils.actDishesDetails(getActivity(), shopProductSearch.getProductId(), mData
                        .getShop().getCurrency(), mData.getFullSubListStr());
            }

            @Override
            public void numAdd(AnimNumView view, ShopProductSearch shopProductSearch, int position) {
                // A missing mData counts as closed, so the tap only shows the closed-shop toast.
                boolean isOpen = false;
                if (mData != null) {
                    isOpen = mData.isShopOpen();

                }
                if (isOpen) {
                    //特殊商品 最多只能加一个
                    if (shopProductSearch.getIsSpecial() == 1) {
                        if (mShopcarUtils != null) {
                            // The search result is wrapped in a ShopcarItem only to get the shop
                            // and product ids for the lookup.
                            ShopcarItem shopcarItem = new ShopcarItem(shopProductSearch, null, null);
                            ShopcarItem data = mShopcarUtils.getExistData(shopcarItem.getShopId(), shopcarItem.getProductId());
                            // A special product is stopped only if the cart already holds a
                            // positive count. A missing entry or a zero count goes on to
                            // openSelectDialog.
                            if (data != null) {
                                if (data.getCount() > 0) {
                                    ToastUtil.show("特价商品只能增加一份");
                                    return;
                                }

                            }

                        }
                    }
                    openSelectDialog(view, shopProductSearch);
                } else {
                    ToastUtil.show(R.string.该店铺已打烊);
                }

            }

            @Override
            public void numReduce(AnimNumView view, ShopProductSearch shopProductSearch, int position) {
                reduceShopCar(view, shopProductSearch, position);
            }
        });

    }

    /**
     * The fragment is built once from mData. Its clear and count-change callbacks redraw the whole
     * of productData with isRefresh true, so the rows pick up the new cart counts.
     */
    private void initShopcar() {
        if (shopcarFragment == null) {
            shopcarFragment = ShopcarFragment.getInstance(mData, false);
            shopcarFragment.setOnFragClickListener(new ShopcarFragment.OnFragClickListener() {
                @Override
                public void onClickClear() {
                    if (mAdapter != null) {
                        initProductAdapter(productData, true);

                    }
                }

                @Override
                public void onNumChanged(ShopcarItem shopcarItem, int newCount, boolean movedToShopcar, boolean isUpdateList) {
                    if (mAdapter != null) {
                        initProductAdapter(productData, true);
                    }
                }

                @Override
                public void onCommit(List<ShopcarItem> list) {
                    // Checkout needs a login token. Without one, the user is sent to the login
                    // screen instead.
                    if (App.hasToken()) {
                        toVirtualOrder(list);
                    } else {
                        ToastUtil.show(R.string.未登录);
                        ActivityJumpUtils.actLogin(getActivity());
                    }

                }
            });
            // commitAllowingStateLoss lets the fragment be attached even if the activity state has
            // already been saved, for example when the call comes from onResume or a late search
            // response.
            getSupportFragmentManager().beginTransaction().add(R.id.sd_layout_content, shopcarFragment)
                    .show(shopcarFragment).commitAllowingStateLoss();
        } else {
            shopcarFragment.requestData();
        }
    }

    /**
     * Does nothing when mData or the list is null. Shop id 0 is used when the store has no shop
     * object.
     */
    private void toVirtualOrder(List<ShopcarItem> list) {
        if (mData != null && list != null) {
            Store shop = mData.getShop();
            long shopId = shop != null ? shop.getShopId() : 0;

            OrderVirtualParam orderVirtualParam = new OrderVirtualParam();

            ArrayList<ProductCart> cartProducts = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ProductCart cartProduct = new ProductCart();
                cartProduct.setProductId(list.get(i).getProductId());
                cartProduct.setBuyCount(list.get(i).getCount());
                cartProduct.setSkuId(list.get(i).getSkuId());
                if (list.get(i).getTagId() != null) {
                    cartProduct.setTagId(list.get(i).getTagId());
                } else {
                    // An item without tags gets an empty list, so every serialized entry carries a
                    // tagId.
                    cartProduct.setTagId(Arrays.asList(new Long[0]));
                }

                cartProducts.add(cartProduct);
            }

            // The cart is sent as one JSON string inside the order parameters.
            orderVirtualParam.setProductCartList(JsonUtils.toJson(cartProducts));


            // The address, red packet and tableware fields get fixed values here. The currency is
            // set only when the details carry one.
            orderVirtualParam.setAddressId(0L);
            orderVirtualParam.setShopId(shopId);
            orderVirtualParam.setRedUseSn("");
            orderVirtualParam.setTablewareCount(1);
            if (mData.getCurrency() != null) {
                orderVirtualParam.setCurrency(mData.getCurrency());
            }

            ActivityJumpUtils.actCreateVirtual(getActivity(), orderVirtualParam, SearchGoodsResultActivity.this);
        }
    }

    /**
     * The loading dialog is shown only for page 1, so load-more relies on the refresh layout's
     * footer.
     */
    public void ProductSearchResult(long shopId, String keyWorlds, final int curPage) {
        PagingParam pagingParams = new PagingParam();
        pagingParams.setCurrentPage(curPage);
        if (curPage == 1) {
            showLoadingDialog();
        }
        App.getService().getSearchService().shopSearch(pagingParams, shopId, keyWorlds, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement response) {
                super.onSuccess(code, response);
                // productData holds every page loaded for the current search. The cart callbacks
                // and onResume redraw from it.
                List<ShopProductSearch> pageData = JsonUtils.getList(response,
                        ShopProductSearch.class);
                List<ShopProductSearch> allData = new ArrayList<>();
                // Example: page 1 returns 20 items, so productData holds 20. Page 2 returns 5, so
                // productData holds 25 while the adapter is given only those 5 with isRefresh
                // false.
                if (curPage != 1 && productData != null) {
                    allData.addAll(productData);
                }
                if (pageData != null) {
                    allData.addAll(pageData);
                }
                productData = allData;

                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel();
                }
                // The paging state is set from the latest page alone, not the merged list.
                mPagingData.setPagingInfo(curPage, pageData);
                initProductAdapter(pageData, curPage == 1 ? true : false);
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure, page 1 shows the empty layout, while a failed later page leaves the
                // list in place.
                initProductAdapter(null, curPage == 1 ? true : false);
                RefreshLayoutUtils.finish(mRefreshLayout);
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * A null product is looked up and fetched as id 0. The specs are fetched when the cache has no
     * entry or holds -1. With specs, the dialog opens and the data is cached. Without specs, the
     * product is added directly with the count animation and cached as -2.
     */
    public void openSelectDialog(AnimNumView view, Product goods) {
        long productId = goods == null ? 0 : goods.getProductId();
        SKUModel data = skuData.get(productId);
        if (data == null || data.getDefaultSkuId() == -1) {
            showLoadingDialog();
            App.getService().getStoreService().productSku(productId, new DefaultServiceListener() {
                @Override
                public void onSuccess(int code, JsonElement response) {
                    super.onSuccess(code, response);
                    JsonParser parser = new JsonParser();
                    //测试用 模拟存在规格的商品数据
                    parser.parse(SpecUtils.getjson());
                    final SKUModel newData = JsonUtils.fromJson(response, SKUModel.class);
                    if (!isSpecNull(newData)) {
                        showSelectDialog(newData, goods, view);
                        // Stored only after the dialog is shown, so a later tap with a spec'd
                        // product skips the request.
                        skuData.put(productId, newData);
                    } else {
                        addShopCar(goods, null, null);
                        // 执行数量增加动画
                        view.addNumAim(view.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
                        // A non-null response is kept and marked -2, and an empty model is made
                        // when the response is null.
                        SKUModel skuModel = newData != null ? newData : new SKUModel();
                        skuModel.setDefaultSkuId(-2);
                        skuData.put(productId, skuModel);
                    }
                    hideLoadingDialog();
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                    super.onFinish();
                }

                @Override
                public boolean onOther(int state, JsonElement response) {
                    // A response in another state is treated like a product without specs: it is
                    // added directly and cached as -2.
                    addShopCar(goods, null, null);
                    // 执行数量增加动画
                    view.addNumAim(view.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
                    SKUModel skuModel = new SKUModel();
                    skuModel.setDefaultSkuId(-2);
                    skuData.put(productId, skuModel);
                    hideLoadingDialog();
                    return super.onOther(state, response);
                }

                @Override
                public void onFailure(Throwable t) {
                    SKUModel skuModel = new SKUModel();
                    // -1 matches the refetch check in the first branch, so the next tap tries the
                    // request again.
                    skuModel.setDefaultSkuId(-1);
                    skuData.put(productId, skuModel);
                    super.onFailure(t);
                }
            });
        } else if (data.getDefaultSkuId() == -2) {
            // Cached -2 entries add straight to the cart with no network call.
            addShopCar(goods, null, null);
            // 执行数量增加动画
            view.addNumAim(view.getImgView(), shopcarFragment.getShopCarImgView(), this, mRl);
        } else {
            showSelectDialog(data, goods, view);
        }

    }

    /**
     * One dialog instance is reused and updated with each new product. Its listener is replaced on
     * each call, so a commit animates the row that opened it.
     */
    private void showSelectDialog(SKUModel data, Product goods, AnimNumView view) {
        if (selectDialog == null) {
            selectDialog = SKUDialog.getInstance(goods, data, mData.getShop().getCurrency());
        } else {
            selectDialog.updateParam(goods, data, mData.getShop().getCurrency());
        }
        selectDialog.setOnDialogClickListener(new SKUDialog.OnDialogClickListener() {
            @Override
            public void onClickCommit(Product product, SkusInfo skusInfo, String skuName) {
                addShopCar(product, skusInfo, skuName);
                view.addNumAim(view.getImgView(), shopcarFragment.getShopCarImgView(),
                        getBaseContext(), mRl);
            }
        });
        // It is shown only when not already added or when hidden, which avoids adding the same
        // fragment twice.
        if (!selectDialog.isAdded() || selectDialog.isHidden()) {
            selectDialog.show(getActivity().getFragmentManager());
        }
    }

    /**
     * A model counts as spec-less when it is null or has either no valid combinations or no SKUs.
     */
    private static boolean isSpecNull(SKUModel data) {
        return data == null || data.getValidCombination().size() == 0 || data.getSku().size() == 0;
    }

    /**
     * A null sku and name add the plain product. The cart fragment reloads after every add.
     */
    private void addShopCar(Product p, SkusInfo sku, String name) {
        if (mShopcarUtils != null) {
            ShopcarItem item = new ShopcarItem(p, sku, name);
            mShopcarUtils.add(item);
        }
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after the first adapter exists: the list and cart fragment are redrawn from the
        // cart store as it stands when the screen returns.
        if (mAdapter != null) {
            initProductAdapter(productData, true);
            initShopcar();
        }
    }
}
