/*
 * Shows one product's details and lets the user add it to a local shopping cart. The product id,
 * currency and title come from the start bundle, and the product is loaded from the store service
 * and bound to the views. The first successful bind embeds a cart fragment. The number control
 * adds items through a SKU lookup that is cached per product id: the lookup either opens a spec
 * dialog or adds the product directly. Removing an item goes straight to the cart store. Each cart
 * change refreshes both the fragment and the count shown on this screen.
 */
package com.zalnonex.app.pandah4a.ui.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.SpecUtils;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.model.store.spec.Spec;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.SKUDialog;
import com.zalnonex.app.pandah4a.ui.store.fragment.ShopcarFragment;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.zalnonex.app.pandah4a.widget.NormalNumView;
import com.white.lib.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜品详情
 *
 */
public class ProductDetailsActivity extends BaseActivity {


    private Map<Long, SKUModel> skuModelMap;
    /**
     * Read from the bundle key "id". It stays 0 when no bundle is given.
     */
    private long mProductId;
    /**
     * Product from the last successful load. It is null until then, so the handlers below either
     * check it or assume a load has finished.
     */
    private Product mData;
    private ShopcarUtils mShopcarUtils;

    private ShopcarFragment shopcarFragment;
    private String mCurrency = "";
    private String title = "";
    /**
     * Created once and then reused through updateParam on later opens.
     */
    private SKUDialog selectDialog;
    /**
     * Root layout used as the container for the fly-to-cart animation.
     */
    private RelativeLayout mRl;
    /**
     * SKU lookup cache keyed by product id. A default SKU id of -1 marks a failed lookup that
     * should be retried, and -2 marks a product without specs that is added directly.
     */
    private Map<Long, SKUModel> skuData = new HashMap<>();

    /**
     * skusInfo and skuId are null for products added without choosing a spec. The fragment
     * re-requests its data so its totals include the new item.
     */
    private void addShopCar(Product product, SkusInfo skusInfo, String skuId) {
        ShopcarUtils.getInstance(this).add(new ShopcarItem(product, skusInfo, skuId));
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * Does nothing on null, so onUnFirstResume is a no-op until the first load succeeds.
     */
    private void bindData(Product data) {
        if (data == null) {
            return;
        }
        this.mData = data;
        String count = StringUtils.stringFormat(R.string.split_hot, data.getSellCount());

        setSdvBig(R.id.dishes_sdv_logo, data.getProductImg());
        setTvText(R.id.dishes_tv_name, data.getProductName());
        setTvText(R.id.dishes_tv_count, count);
        setTvText(R.id.dishes_tv_price, data.getProductPriceStr());
        setTvText(R.id.dishes_tv_details, data.getDetails());

        updateNumView(data);
        // The fragment is added only once. Later binds just refresh it, because a second add would
        // put another fragment into the same container.
        if (shopcarFragment == null) {
            initShopcar();
        } else {
            shopcarFragment.requestData();
        }
    }

    /**
     * The listener keeps this screen's count in sync whenever the cart is cleared or changed from
     * inside the fragment.
     */
    private void initShopcar() {
        shopcarFragment = ShopcarFragment.getInstance(mData, mCurrency, title);
        shopcarFragment.setOnFragClickListener(new ShopcarFragment.OnFragClickListener() {
            @Override
            public void onClickClear() {
                updateNumView(mData);
            }

            @Override
            public void onCommit(List<ShopcarItem> shopList) {
                // Checkout requires a login token. Without one, the user gets a toast and is sent
                // to the login screen.
                if (App.hasToken()) {
                    toVirtualOrder(shopList);
                } else {
                    ToastUtil.show(R.string.未登录);
                    ActivityJumpUtils.actLogin(getActivity());
                }
            }

            @Override
            public void onNumChanged(ShopcarItem bean, int num, boolean isAdd, boolean isChecked) {
                updateNumView(mData);
            }
        });

        getSupportFragmentManager().beginTransaction().add(R.id.dishes_frameLayout, shopcarFragment)
                .show(shopcarFragment).commit();
    }

    private static boolean isSpecNull(Spec spec) {
        if (spec == null) {
            return true;
        }
        // Treats a spec as empty when its attribute set is null or has no entries.
        return spec.getAttrSet() == null || spec.getAttrSet().size() == 0;
    }

    private static boolean isSpecNull(SKUModel spec) {
        if (spec == null) {
            return true;
        }
        // A SKU model counts as empty when it has no valid combinations or no SKUs. In that case
        // the product is added without a spec dialog.
        return spec.getValidCombination().size() == 0 || spec.getSku().size() == 0;
    }

    private void reduceShopCar(AnimNumView animNumView, Product product, int num) {
        // The view is decremented only when the cart store reports that an item was actually
        // removed, so the displayed count cannot drift from the stored one.
        boolean reduced = ShopcarUtils.getInstance(this).reduce(product.getShopId(), product.getProductId());
        if (reduced) {
            animNumView.reduceNum();
        }
        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    private void requestData(long productId) {
        showLoadingDialog();
        // The loading dialog opened above is closed in onFinish.
        App.getService().getStoreService().productDetails(productId, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                // The response can arrive after the activity has been destroyed. Binding views
                // then is skipped.
                if (isDestroyed()) {
                    return;
                }
                Product product = JsonUtils.fromJson(result, Product.class);
                bindData(product);
            }
        });
    }

    private void showSelectDialog(SKUModel mSpec, Product data, AnimNumView numView) {
        if (selectDialog == null) {
            selectDialog = SKUDialog.getInstance(data, mSpec, mCurrency);
        } else {
            selectDialog.updateParam(data, mSpec, mCurrency);
        }
        // The listener is replaced on every call so that commits animate from the number view
        // passed in this time.
        selectDialog.setOnDialogClickListener(new SKUDialog.OnDialogClickListener() {
            @Override
            public void onClickCommit(Product product, SkusInfo skusItem, String skusId) {
                addShopCar(product, skusItem, skusId);
                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
            }
        });
        // Shows the dialog only when it is not already visible, so repeated taps do not show it
        // twice.
        if (!selectDialog.isAdded() || selectDialog.isHidden()) {
            selectDialog.show(getActivity().getFragmentManager());
        }
    }


    /**
     * A null list does nothing. Otherwise the cart rows are sent as JSON together with the shop id
     * of the loaded product.
     */
    private void toVirtualOrder(List<ShopcarItem> shopList) {
        if (shopList != null) {
            OrderVirtualParam param = new OrderVirtualParam();
            param.setProductCartList(JsonUtils.toJson(shopList));
            param.setShopId(mData.getShopId());
            ActivityJumpUtils.actCreateVirtual(getActivity(), param, this);
        }
    }

    private void updateNumView(Product product) {
        AnimNumView numView = getView(R.id.dishes_num);
        // Sums the counts of every cart row for this product in its shop. For example, two spec
        // variants with counts 2 and 3 display 5.
        List<ShopcarItem> shopcars = ShopcarUtils.getInstance(getApplicationContext()).getList(product.getShopId());
        int num = 0;
        for (ShopcarItem item : shopcars) {
            if (product.getProductId() == item.getProductId()) {
                numView.setCurNumber(item.getCount());
                num += item.getCount();
            }
        }
        numView.setCurNumber(num);
    }


    @Override
    public void findView() {
        mRl = getView(R.id.rl);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_dishes_details;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mProductId = bundle.getLong("id");
        mCurrency = bundle.getString("currency");
        title = bundle.getString("title");
        // The cart store handle is set only when a bundle was given. onNumAdd skips the
        // special-price check when it is null.
        mShopcarUtils = ShopcarUtils.getInstance(getApplicationContext());
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, getView(R.id.titlebar));
        // Starts the product load after the status bar insets are applied.
        requestData(mProductId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        // Rebinds the cached product when the screen returns to the foreground, so changes made to
        // the cart elsewhere are reflected here.
        bindData(mData);
    }

    /**
     * Uses the cache first. A cached -2 adds directly, and any other cached value except -1 opens
     * the spec dialog. A missing entry or -1 triggers a SKU request.
     */
    public void openSelectDialog(AnimNumView numView, final Product product) {
        // A null product is looked up under key 0.
        final long productId = (product == null) ? 0 : product.getProductId();
        SKUModel mSpec = skuData.get(productId);
        if (mSpec != null && mSpec.getDefaultSkuId() != -1) {
            if (mSpec.getDefaultSkuId() == -2) {
                addShopCar(product, null, null);
                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
            } else {
                showSelectDialog(mSpec, product, numView);
            }
        } else {
            final long id = productId;
            showLoadingDialog();
            App.getService().getStoreService().productSku(productId, new DefaultServiceListener() {
                @Override
                public void onFinish() {
                    hideLoadingDialog();
                    super.onFinish();
                }

                @Override
                public void onFailure(Throwable e) {
                    // Caches -1 so the next tap retries the request instead of reusing the
                    // failure.
                    SKUModel spec = new SKUModel();
                    spec.setDefaultSkuId(-1);
                    skuData.put(id, spec);
                    super.onFailure(e);
                }

                @Override
                public void onSuccess(int code, JsonElement result) {
                    super.onSuccess(code, result);
                    JsonParser jsonParser = new JsonParser();
                    String json = SpecUtils.getjson();
                    JsonElement jsonElement = jsonParser.parse(json);
                    // A non-empty model opens the dialog and is cached as returned. An empty or
                    // null model adds the product directly and caches -2, so later taps skip the
                    // request.
                    SKUModel temp = JsonUtils.fromJson(result, SKUModel.class);
                    if (!isSpecNull(temp)) {
                        showSelectDialog(temp, product, numView);
                        skuData.put(id, temp);
                    } else {
                        addShopCar(product, null, null);
                        numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
                        if (temp == null) {
                            temp = new SKUModel();
                        }
                        temp.setDefaultSkuId(-2);
                        skuData.put(id, temp);
                    }
                    hideLoadingDialog();
                }

                @Override
                public boolean onOther(int code, JsonElement result) {
                    // A non-success response code is treated like a product without specs: the
                    // product is added directly and cached as -2.
                    addShopCar(product, null, null);
                    numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getBaseContext(), mRl);
                    SKUModel spec = new SKUModel();
                    spec.setDefaultSkuId(-2);
                    skuData.put(id, spec);
                    hideLoadingDialog();
                    return super.onOther(code, result);
                }
            });
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        final AnimNumView numView = getView(R.id.dishes_num);
        numView.setOnNumChangedListener(new NormalNumView.OnNumChangedListener() {
            @Override
            public void onNumAdd(int num) {
                // Adding is blocked when the product has not loaded yet or its shop is closed.
                boolean isShopOpen = mData != null && mData.isShopOpen();
                if (!isShopOpen) {
                    ToastUtil.show(R.string.该店铺已打烊);
                    return;
                }
                // Special-price products (flag 1) may be in the cart only once. If the stored row
                // already has a count above 0, the add is refused with a toast.
                if (mData.getIsSpecial() == 1 && mShopcarUtils != null) {
                    ShopcarItem shopCar = new ShopcarItem(mData, null, null);
                    shopCar = mShopcarUtils.getExistData(shopCar.getShopId(), shopCar.getProductId());
                    if (shopCar != null && shopCar.getCount() > 0) {
                        ToastUtil.show("特价商品只能增加一份");
                        return;
                    }
                }
                openSelectDialog(numView, mData);
            }

            @Override
            public void onNumChanged(int num, boolean isAdd, boolean isReduce) {
            }

            @Override
            public void onNumReduce(int num) {
                // Reductions need no SKU lookup. They go straight to the cart store by shop id and
                // product id.
                reduceShopCar(numView, mData, num);
            }
        });
    }

}
