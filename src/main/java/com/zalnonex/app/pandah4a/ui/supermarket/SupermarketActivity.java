/*
 * Shows a supermarket category as a product menu with a shopping cart below it, built from the
 * category and supermarket data passed in the launching intent. getIntentParam stores those two
 * extras, findView builds the category tabs from them, and initView wraps the supermarket data
 * into the StoreDetails held in mData before adding the menu and cart fragments. Adding a product
 * first checks the special-offer limit, then looks up its SKU specs: it uses a per-product cache
 * when it can and asks the store service when it can't, then either opens the SKU dialog or adds
 * the plain product. Every cart change re-requests the cart fragment's data, and cart changes push
 * mData back into the menu fragment so both show the same counts. Committing the cart turns its
 * items into an OrderVirtualParam.
 */
package com.zalnonex.app.pandah4a.ui.supermarket;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.SpecUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.SKUDialog;
import com.zalnonex.app.pandah4a.ui.homepager.model.SupermarketData;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;
import com.zalnonex.app.pandah4a.ui.store.fragment.ShopcarFragment;
import com.zalnonex.app.pandah4a.ui.store.fragment.StoreMenuFragment;
import com.zalnonex.app.pandah4a.ui.store.model.ProductCart;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.ui.supermarket.widget.SelectTabView;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.white.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超市
 **/
public class SupermarketActivity extends BaseActivity {

    /**
     * Category passed in under the "select" key; initView reads its name for the title without a
     * null check, so the extra is required.
     */
    private Category mCurrentCategory;

    private int                         current_tab_position = 0;
    private List<Integer>               clickTabUnShowPopPositions;
    private SupermarketMenuFragment     storeMenuFragment;
    private ShopcarFragment             shopcarFragment;
    private SearchParam                 mSearchParam;
    private SupermarketData             supermarketData;
    private ShopcarUtils                mShopcarUtils;
    /**
     * Created up front so onClick and the fragments always get an object; initView fills it from
     * supermarketData.
     */
    private StoreDetails                mData                = new StoreDetails();
    /**
     * Container view handed to addNumAim for the add-to-cart animation.
     */
    private RelativeLayout              mRl;
    /**
     * SKU cache keyed by product id; a default SKU id of -1 makes the next tap ask the server
     * again, and -2 means the product has no specs and is added straight to the cart.
     */
    private Map<Long, SKUModel>         skuData              = new HashMap<>();
    private SKUDialog                   selectDialog;
    /**
     * True while the drop-down menu is closed, so the next rl_select tap opens it.
     */
    private boolean                     isopenmnu       = true;
    private SelectTabView tabView;

    /**
     * Runs before findView and initView use the fields it sets; "data" supplies the tab list and
     * the store data, "select" the starting category.
     */
    @Override
    public void getIntentParam(Bundle bundle) {
        super.getIntentParam(bundle);
        //得到父页面跳转过来的参数
        mCurrentCategory = (Category) bundle.getSerializable("select");

        supermarketData= (SupermarketData) bundle.getSerializable("data");




    }



    @Override
    public void setListener() {
        super.setListener();
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.rl_select);
        setClickListener(R.id.search_view_mask);
        setClickListener(R.id.superMarket_search);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;

            case R.id.rl_select:
                switchmenu();
                break;
            // Tapping the dimmed mask outside the drop-down closes it, just as a second rl_select
            // tap would.
            case R.id.search_view_mask:
                closeMenu();
                break;
            case R.id.superMarket_search:
                if (mData == null)
                    return;
                // Opens product search for this store's data; the 2 is passed on unchanged.
                ActivityJumpUtils.actProductSearch(this,mData,2);
                break;
        }
    }
    @Override
    public int getContentViewResId() {
        return R.layout.activity_supermarket;
    }
    /**
     * Needs getIntentParam to have run, since it reads supermarketData and mCurrentCategory.
     */
    @Override
    public void initView() {

        mData.addSuperMarketData(supermarketData);
        mShopcarUtils = ShopcarUtils.getInstance(getApplicationContext());

        setTvText(R.id.titlebar_tv_title, mCurrentCategory.getCategoryName());
        // Hides the menu and mask at startup and sets isopenmnu to true.
        closeMenu();

        bindData();
    }

    private void bindData() {
        createFragment(mData);
        initShopcar();
    }

    private void createFragment(StoreDetails mStoreDetailsData) {
        // The open state is read once here and captured by the add listener, so later updateData
        // calls do not change it; a null StoreDetails counts as closed.
        boolean currenStoreIsOpen = mStoreDetailsData == null ? false : mStoreDetailsData.isShopOpen();

        if (storeMenuFragment == null) {
            storeMenuFragment = SupermarketMenuFragment.getInstance(mStoreDetailsData, mCurrentCategory);
            storeMenuFragment.setOnFragmentListener(new StoreMenuFragment.OnFragmentListener() {
                @Override
                public void numAdd(AnimNumView numView, Product itemBean, int position) {
                    if (currenStoreIsOpen) {
                        // A product with isSpecial 1 may be in the cart only once: if the cart
                        // already holds a count above 0 for its shop and product id, the tap only
                        // shows a toast.
                        if (itemBean.getIsSpecial() == 1) {
                            if (mShopcarUtils != null) {
                                ShopcarItem item = new ShopcarItem(itemBean, null, null);
                                ShopcarItem data = mShopcarUtils.getExistData(item.getShopId(), item.getProductId());
                                if (data != null && data.getCount() > 0) {
                                    ToastUtil.show("特价商品只能增加一份");
                                    return;
                                }
                            }
                        }

                        openSelectDialog(numView, itemBean);
                    } else {
                        ToastUtil.show(R.string.该店铺已打烊);
                    }

                }

                @Override
                public void numReduce(AnimNumView numView, Product itemBean, int position) {
                    reduceShopCar(numView, itemBean, position);
                }
            });
        } else {
            // On a repeat call the fragment is only given the new data and keeps its listener.
            storeMenuFragment.updateData(mStoreDetailsData);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.sd_layout_content, storeMenuFragment)
                .show(storeMenuFragment).commitAllowingStateLoss();

    }

    private void initShopcar() {
        if (shopcarFragment == null) {
            shopcarFragment = ShopcarFragment.getInstance(mData, false);
            shopcarFragment.setOnFragClickListener(new ShopcarFragment.OnFragClickListener() {
                @Override
                public void onCommit(List<ShopcarItem> list) {
                    // An order needs a login token; without one the user gets a toast and goes to
                    // the login screen, and the cart stays as it is.
                    if (App.hasToken()) {
                        toVirtualOrder(list);
                    } else {
                        ToastUtil.show(R.string.未登录);
                        ActivityJumpUtils.actLogin(getActivity());

                    }
                }

                @Override
                public void onClickClear() {
                    // After the cart is cleared, the menu gets mData again so its per-product
                    // counts match the cart.
                    if (storeMenuFragment != null) {
                        storeMenuFragment.updateData(mData);
                    }
                }

                @Override
                public void onNumChanged(ShopcarItem shopcarItem, int count, boolean isReduce, boolean sendEvent) {
                    if (storeMenuFragment != null) {
                        storeMenuFragment.updateData(mData);
                    }
                }
            });
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.sd_layout_content, shopcarFragment)
                    .show(shopcarFragment).commitAllowingStateLoss();
        } else {
            shopcarFragment.requestData();
        }

    }

    /**
     * Re-requests cart data on these resumes so cart changes made on other screens show up here.
     */
    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * The number view goes down only when ShopcarUtils reports the product was reduced, while the
     * cart fragment is refreshed in every case.
     */
    private void reduceShopCar(AnimNumView numView, Product itemBean, int position) {
        if (mShopcarUtils != null) {
            if (mShopcarUtils.reduce(itemBean.getShopId(), itemBean.getProductId()))
                numView.reduceNum();
        }
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * Example: the first tap on product 42 finds no cache entry and asks the server; if it returns
     * no specs the product is added and 42 is cached as -2, so a second tap adds it again with no
     * request. If the request fails, 42 is cached as -1 and the next tap asks again. A null
     * product is looked up under id 0.
     */
    public void openSelectDialog(AnimNumView numView, Product itemBean) {
        long productId = itemBean == null ? 0L : itemBean.getProductId();
        SKUModel mSKUModel = skuData.get(productId);

        if (mSKUModel == null || mSKUModel.getDefaultSkuId() == -1) {
            showLoadingDialog();
            // Copied into a final local so the callbacks below can use it as the cache key.
            final long id = productId;
            App.getService().getStoreService()
                    .productSku(productId, new DefaultServiceListener() {
                        @Override
                        public void onFinish() {
                            hideLoadingDialog();
                            super.onFinish();
                        }

                        // When the server answers with a non-success code, the product is added
                        // without a SKU and marked -2, so later taps skip the request.
                        @Override
                        public boolean onOther(int code, JsonElement data) {
                            //当接口报错时，先按默认选择加入购物车
                            addShopCar(itemBean, null, null);
                            numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), SupermarketActivity.this, mRl);
                            SKUModel newSkuModel = new SKUModel();
                            newSkuModel.setDefaultSkuId(-2);
                            skuData.put(id, newSkuModel);
                            hideLoadingDialog();
                            return super.onOther(code, data);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            SKUModel newSkuModel = new SKUModel();
                            newSkuModel.setDefaultSkuId(-1);
                            skuData.put(id, newSkuModel);
                            super.onFailure(e);
                        }

                        @Override
                        public void onSuccess(int flag, JsonElement data) {
                            super.onSuccess(flag, data);
                            new JsonParser().parse(SpecUtils.getjson());
                            SKUModel model = JsonUtils.fromJson(data,SKUModel.class);
                            // Only a model with specs is cached as returned, so later taps open
                            // the dialog from the cache unless its default SKU id is -1.
                            if (!isSpecNull(model)) {
                                showSelectDialog(model, itemBean, numView);
                                skuData.put(id, model);
                            } else {
                                //如果服务器返回的数据为空，即代表无规格
                                //直接添加到购物车
                                addShopCar(itemBean, null, null);
                                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), SupermarketActivity.this, mRl);
                                // A null response still gets a cache entry, so the -2 marker can
                                // be stored.
                                if (model == null) {
                                    model = new SKUModel();
                                }
                                model.setDefaultSkuId(-2);
                                skuData.put(id, model);
                            }
                            hideLoadingDialog();
                        }
                    });
        } else {
            // A cached model with a default SKU id other than -1 or -2 opens the dialog without a
            // request.
            if (mSKUModel.getDefaultSkuId() == -2) {
                addShopCar(itemBean, null, null);
                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), this, mRl);
            } else {
                showSelectDialog(mSKUModel, itemBean, numView);
            }
        }


    }

    /**
     * 判断该商品是否有规格
     * 没有规格返回true，有规格去显示dialog
     */
    private static boolean isSpecNull(SKUModel model) {
        // A null model, an empty valid-combination list or an empty SKU list each count as having
        // no specs.
        return model == null
                || model.getValidCombination().size() == 0
                || model.getSku().size() == 0;
    }

    /**
     * One dialog is reused for every product: it is created on first use and updated later, all
     * with the shop's currency taken from mData.
     */
    private void showSelectDialog(SKUModel model, Product itemBean, final AnimNumView numView) {
        if (selectDialog == null) {
            selectDialog = SKUDialog.getInstance(itemBean, model, mData.getShop().getCurrency());
        } else {
            selectDialog.updateParam(itemBean, model, mData.getShop().getCurrency());
        }
        // The listener is replaced on each call, so a commit adds the product last passed in and
        // animates the number view from that same call.
        selectDialog.setOnDialogClickListener(new SKUDialog.OnDialogClickListener() {
            @Override
            public void onClickCommit(Product itemBean, SkusInfo skuinfo, String mSpecValue) {
                addShopCar(itemBean, skuinfo, mSpecValue);
                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), SupermarketActivity.this, mRl);

            }
        });

        // Shown only when it is not already on screen, so a repeat tap does not show it twice.
        if (!selectDialog.isAdded() || selectDialog.isHidden()) {
            selectDialog.show(getActivity().getFragmentManager());
        }
    }

    /**
     * 给购物车加商品
     *
     * @param itemBean 商品item
     * @param skuinfo  规格
     */
    private void addShopCar(Product itemBean, SkusInfo skuinfo, String mSpecValue) {
        if (mShopcarUtils != null) {
            ShopcarItem shopcarItem = new ShopcarItem(itemBean, skuinfo, mSpecValue);
            mShopcarUtils.add(shopcarItem);
        }
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * Example: a cart with two items gives a list of two ProductCart entries, each carrying its
     * product id, count, SKU id and tag ids, serialised to one JSON string.
     */
    private void toVirtualOrder(List<ShopcarItem> products) {
        if (mData == null || products == null) {
            return;
        }
        Store mShop = mData.getShop();
        // Falls back to shop id 0 when the store data has no shop.
        long shopId = mShop == null ? 0 : mShop.getShopId();

        OrderVirtualParam param = new OrderVirtualParam();

        List<ProductCart> carts = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            ProductCart productCart = new ProductCart();
            productCart.setProductId(products.get(i).getProductId());
            productCart.setBuyCount(products.get(i).getCount());
            productCart.setSkuId(products.get(i).getSkuId());
            if (products.get(i).getTagId() != null) {
                productCart.setTagId(products.get(i).getTagId());
            } else {
                // A null tag list is sent as an empty list.
                productCart.setTagId(Arrays.asList(new Long[0]));
            }
            carts.add(productCart);
        }

        param.setProductCartList(JsonUtils.toJson(carts));
        // Address id, red-use serial and tableware count are fixed values here and are not taken
        // from the cart.
        param.setAddressId(0L);
        param.setShopId(shopId);
        param.setRedUseSn("");
        param.setTablewareCount(1);
        // Currency is set only when the store data has one; otherwise the param keeps its default.
        if (mData.getCurrency() != null) {
            param.setCurrency(mData.getCurrency());
        }
        ActivityJumpUtils.actCreateVirtual(getActivity(), param, this);
    }

    /**
     * Flips isopenmnu so taps on rl_select alternate between opening and closing the menu.
     */
    private void switchmenu() {
        if (isopenmnu) {
            openMenu();
            isopenmnu = false;
        } else {
            closeMenu();
            isopenmnu = true;
        }

    }

    /**
     * Shows the drop-down and the mask together and sets their slide-in and fade-in animations;
     * the mask is what lets a tap outside close the menu.
     */
    private void openMenu() {
        ViewGroup layout = getView(R.id.search_layout_dialog);
        View maskView = getView(R.id.search_view_mask);


        layout.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);

        layout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_menu_in));
        maskView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_mask_in));
    }

    public void closeMenu() {
        closeMenu(true);
    }

    /**
     * Resets isopenmnu even when the menu was closed by the mask or a tab, so the next rl_select
     * tap opens it again; showAnim false hides both views with no exit animation.
     */
    public void closeMenu(boolean showAnim) {
        isopenmnu = true;
        ViewGroup layout = getView(R.id.search_layout_dialog);
        View maskView = getView(R.id.search_view_mask);

        layout.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);

        if (showAnim) {
            layout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_menu_out));
            maskView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dd_mask_out));
        }
    }

    @Override
    public void findView() {
        super.findView();

        tabView=getView(R.id.SelectTabView);
        mRl = getView(R.id.ll);
        // The tabs are built only when a category list came in; without one the tab view keeps no
        // listener.
        if (supermarketData != null && supermarketData.getCategoryList() != null){
            tabView.initData(supermarketData.getCategoryList());
            tabView.setOnTabClickListener(new SelectTabView.OnTabClickListener() {
                @Override
                public void onSelect(Category item) {
                    setTvText(R.id.titlebar_tv_title, item.getCategoryName());
                    closeMenu();
                    if (storeMenuFragment!=null){
                        storeMenuFragment.changeCategory(item);
                    }
                }
            });
            // Marks the category from the intent as the selected tab.
            tabView.setSelect(mCurrentCategory);
        }



    }
}
