/*
 * Shows one store's page. requestData loads the store details, and bindData then fills the header,
 * the activity badges and the notice panel, adds a cart fragment, and builds a three-page
 * ViewPager for menu, evaluations and business info. When the menu fragment reports a tap on add,
 * openSelectDialog looks up the product's SKU data, caching it per product id in skuData. It then
 * either adds the product to the cart at once with a fly-to-cart animation, or opens an SKUDialog
 * whose commit adds the chosen SKU. Committing the cart turns its rows into an OrderVirtualParam
 * for the order screen, or sends the user to login first.
 */
package com.zalnonex.app.pandah4a.ui.store.fragment;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.adapter.FragmentVpAdapter;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.ShopDataUtils;
import com.zalnonex.app.pandah4a.common.utils.SpecUtils;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.store.shop.OperateTime;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.OutRangeDialog;
import com.zalnonex.app.pandah4a.ui.dialog.SKUDialog;
import com.zalnonex.app.pandah4a.ui.store.model.CollectResult;
import com.zalnonex.app.pandah4a.ui.store.model.ProductCart;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.zalnonex.app.pandah4a.widget.NoSlideViewPager;
import com.zalnonex.app.pandah4a.widget.StoreTop;
import com.white.lib.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the page-change listener, so swiping the pager keeps the three tab views selected
 * in step, and as the touch listener that expands the activity strip.
 */
public class StoreDetailsFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Host callback: told false (hide the empty view) when the store loads and true when the
     * request does not succeed; every call is null-checked.
     */
    private OnFragListener onFragListener;

    private StoreMenuFragment storeMenuFragment;

    private StoreEvalFragment storeEvalFragment;

    private StoreBusinessFragment storeBusinessFragment;

    private ShopcarFragment shopcarFragment;

    private View mTabMenu;

    private NoSlideViewPager mVp;

    private View mTabEval;

    private View mTabBusniss;

    private CoordinatorLayout mRl;

    /**
     * The last bound store details; null until the first successful load, and read by search, the
     * SKU dialog currency, cart refreshes and order creation.
     */
    private StoreDetails mData;

    private ShopcarUtils mShopcarUtils;

    /**
     * One dialog instance reused for every product: created on first use, then refilled through
     * updateParam.
     */
    private SKUDialog selectDialog;

    private LinearLayout click_bottom_img;

    /**
     * Out-of-range flag copied from the shop on each successful load; onFinish shows the
     * out-of-range dialog when it equals 1, and a failed reload keeps the previous value.
     */
    private int OutRange;

    /**
     * Static, so it is shared by all instances and replaced by each getInstance call.
     */
    private static OutRangeDialog outRangeDialog;

    private Animation mListIn;

    private Animation mListOut;

    private LinearLayout shop_layout_act_parent;

    private LinearLayout click_show_notice;

    /**
     * Passed to ShopcarFragment as true when it equals 1, false otherwise.
     */
    private int mType;

    /**
     * Sets shopId and mType directly on the new instance, so they must be set here before the view
     * is built and requestData runs.
     */
    public static StoreDetailsFragment getInstance(long shopId, int type) {
        StoreDetailsFragment pf = new StoreDetailsFragment();
        pf.shopId = shopId;
        pf.mType = type;
        outRangeDialog = OutRangeDialog.getInstance();
        return pf;
    }

    /**
     * Store id used both for the details request and for follow toggling; stays 0 unless
     * getInstance sets it.
     */
    long shopId = 0L;

    @Override
    public void findView() {
        // Caches the views that setListener and the click and touch handlers dereference, so it
        // has to run before them.
        mVp = (NoSlideViewPager) getView(R.id.shop_vp);
        mRl = (CoordinatorLayout) getView(R.id.cl);
        mTabMenu = getView(R.id.shop_layout_menu);
        mTabEval = getView(R.id.shop_layout_eval);
        mTabBusniss = getView(R.id.shop_layout_business);

        click_show_notice = (LinearLayout) getView(R.id.click_show_notice);
        click_bottom_img = (LinearLayout) getView(R.id.img_click_bottom);

        shop_layout_container = (AutoLinearLayout) getView(R.id.shop_layout_container);

        shop_layout_act_parent = (LinearLayout) getView(R.id.shop_layout_act_parent);
    }

    @Override
    public void setListener() {
        // All clicks route to onClick in this class; the compact activity strip uses touch
        // instead, handled in onTouch.
        mTabMenu.setOnClickListener(this);
        mTabEval.setOnClickListener(this);
        mTabBusniss.setOnClickListener(this);
        setClickListener(R.id.titlebar_iv_collect);
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_iv_search);
        setClickListener(R.id.click_hide_notice);
        click_show_notice.setOnClickListener(this);
        click_bottom_img.setOnClickListener(this);
        shop_layout_act_parent.setOnTouchListener(this);
        mVp.addOnPageChangeListener(this);
    }

    @Override
    public void initView() {
        // The cart store is obtained with the application context rather than the fragment's.
        mShopcarUtils = ShopcarUtils.getInstance(getContext().getApplicationContext());

        View toolbar = getView(R.id.toolbar);
        View appBarLayout = getView(R.id.appbar);
        StatusBarUtil.setPadding(getContext(), toolbar);
        StatusBarUtil.setPadding(getContext(), appBarLayout);

        setViewVisibilityGone(R.id.titlebar_iv_search, true);

        requestData();


        // Slide-in and slide-out animations played on shop_layout_container when the activity
        // panel collapses or expands.
        mListIn = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_push_in_translate);
        mListOut = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_push_out_translate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                getActivity().finish();
                break;
            // Expands the full activity list: slides the main container out, shows the activity
            // background, and hides the cart frame and the compact strip. onTouch does the same
            // steps.
            case R.id.click_show_notice:
                getView(R.id.shop_layout_container).setVisibility(View.GONE);
                getView(R.id.shop_layout_container).startAnimation(mListOut);
                getView(R.id.shop_layout_bg_act).setVisibility(View.VISIBLE);
                getView(R.id.shop_framelayout).setVisibility(View.GONE);
                getView(R.id.shop_layout_act).setVisibility(View.GONE);
                break;
            // Both the follow button and the title collect icon call the same toggle; the server
            // reply decides the new state.
            case R.id.btn_follow:
                requestCollect(shopId);
                break;
            // Collapses the activity list, reversing each visibility change the expand branch
            // made.
            case R.id.click_hide_notice:
            case R.id.img_click_bottom:
                getView(R.id.shop_layout_container).setVisibility(View.VISIBLE);
                getView(R.id.shop_layout_container).startAnimation(mListIn);
                getView(R.id.shop_layout_bg_act).setVisibility(View.GONE);
                getView(R.id.shop_framelayout).setVisibility(View.VISIBLE);
                getView(R.id.shop_layout_act).setVisibility(View.VISIBLE);
                break;
            // The cart bar is shown only on the menu tab and hidden on the other two;
            // shopcarFragment is null until the first successful load.
            case R.id.shop_layout_menu:
                selectTab(v);
                if (shopcarFragment != null) {
                    shopcarFragment.show();
                }
                break;
            case R.id.shop_layout_eval:
            case R.id.shop_layout_business:
                selectTab(v);
                if (shopcarFragment != null) {
                    shopcarFragment.hide();
                }
                break;
            case R.id.titlebar_iv_search:
                ActivityJumpUtils.actProductSearch(getActivity(), mData, 1);
                break;
            case R.id.titlebar_iv_collect:
                requestCollect(shopId);
                break;
        }
    }

    /**
     * Clears all three tabs, then selects the tapped one and scrolls to its page (menu 0,
     * evaluations 1, business 2). The scroll also fires onPageSelected, which sets the same states
     * again.
     */
    private void selectTab(View v) {
        mTabMenu.setSelected(false);
        mTabEval.setSelected(false);
        mTabBusniss.setSelected(false);
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.shop_layout_menu:
                mVp.setCurrentItem(0, true);
                break;
            case R.id.shop_layout_eval:
                mVp.setCurrentItem(1, true);
                break;
            case R.id.shop_layout_business:
                mVp.setCurrentItem(2, true);
                break;
        }
    }

    /**
     * Per-product SKU cache keyed by product id. defaultSkuId -2 marks a product with no specs, so
     * it is added directly; -1 marks a failed fetch and is treated like a miss; any other value
     * reuses the cached model for the dialog.
     */
    private Map<Long, SKUModel> skuData = new HashMap<>();

    /**
     * A null product maps to id 0. Example: the first tap on product 42 finds no cache and fetches
     * its SKUs; if the spec lists come back empty, it adds the item and caches -2, so the next tap
     * adds directly with no request.
     */
    public void openSelectDialog(AnimNumView numView, Product product) {
        long productId = product == null ? 0 : product.getProductId();

        SKUModel cache = skuData.get(productId);
        if (cache != null && cache.getDefaultSkuId() != -1) {
            if (cache.getDefaultSkuId() == -2) {
                addShopCar(product, null, null);
                numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getContext(), mRl);
            } else
                showSelectDialog(cache, product, numView);
        } else {
            // 获得sku
            showLoadingDialog();

            // The loading dialog shown above is hidden in onFinish and also in the onSuccess and
            // onOther branches.
            App.getService().getStoreService().productSku(productId, new DefaultServiceListener() {
                @Override
                public void onFinish() {
                    hideLoadingDialog();
                    super.onFinish();
                }

                // A non-success code is treated like a product without specs: it adds a plain item
                // and caches -2, so later taps skip the network.
                @Override
                public boolean onOther(int code, JsonElement data) {
                    addShopCar(product, null, null);
                    numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getContext(), mRl);
                    SKUModel model = new SKUModel();
                    model.setDefaultSkuId(-2);
                    skuData.put(productId, model);

                    hideLoadingDialog();
                    return super.onOther(code, data);
                }

                @Override
                public void onFailure(Throwable e) {
                    SKUModel model = new SKUModel();
                    model.setDefaultSkuId(-1);
                    skuData.put(productId, model);

                    super.onFailure(e);
                }

                @Override
                public void onSuccess(int code, JsonElement data) {
                    super.onSuccess(code, data);
                    new JsonParser().parse(SpecUtils.getjson());
                    SKUModel model = JsonUtils.fromJson(data, SKUModel.class);

                    // 规格为空
                    if (isSpecNull(model)) {
                        addShopCar(product, null, null);
                        numView.addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getContext(), mRl);
                        model.setDefaultSkuId(-2);
                        skuData.put(productId, model);
                    } else {
                        showSelectDialog(model, product, numView);
                        skuData.put(productId, model);
                    }
                    hideLoadingDialog();
                }
            });
        }
    }

    /**
     * 判断规格是否为空
     */
    private static boolean isSpecNull(SKUModel model) {
        // True for a null model, or when either the valid-combination list or the SKU list is
        // empty; for example, 3 SKUs with 0 valid combinations still counts as no specs. Both
        // lists are read without a null check.
        if (model != null) {
            if (model.getValidCombination().size() == 0 || model.getSku().size() == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The commit listener is replaced on every call, so a commit adds the product the dialog hands
     * back and animates from the latest numView. The show check keeps the dialog from being added
     * a second time while it is visible. The dialog uses the platform fragment manager, not the
     * support one.
     */
    private void showSelectDialog(SKUModel model, Product product, AnimNumView numView) {
        if (selectDialog == null) {
            selectDialog = SKUDialog.getInstance(product, model, mData.getShop().getCurrency());
        } else {
            selectDialog.updateParam(product, model, mData.getShop().getCurrency());
        }

        selectDialog.setOnDialogClickListener(new SKUDialog.OnDialogClickListener() {
            @Override
            public void onClickCommit(Product product, SkusInfo skusInfo, String remark) {
                addShopCar(product, skusInfo, remark);
                numView
                        .addNumAim(numView.getImgView(), shopcarFragment.getShopCarImgView(), getContext(), mRl);
            }
        });

        if ((!selectDialog.isAdded()) || selectDialog.isHidden()) {
            selectDialog.show(getActivity().getFragmentManager());
        }
    }

    /**
     * Saves the item through ShopcarUtils, then reloads the cart fragment so its bar shows the new
     * row; each step is skipped if its object is not set yet.
     */
    private void addShopCar(Product product, SkusInfo skusInfo, String remark) {
        ShopcarItem item;
        if (mShopcarUtils != null) {
            item = new ShopcarItem(product, skusInfo, remark);
            mShopcarUtils.add(item);
        }

        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();

        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }

        if (storeMenuFragment != null) {
            storeMenuFragment.updateCategoryContentData(mData);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.fragment_store_details;
    }

    /**
     * Fetches the store by shopId, passing 1 and 10 as the remaining request arguments; the
     * loading dialog is hidden in onFinish whatever the outcome.
     */
    private void requestData() {
        showLoadingDialog();

        App.getService().getStoreService().store(shopId, 1, 10, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);

                // Stops if the fragment was destroyed while the request was running, so no views
                // or fragments are touched afterwards.
                if (isDestroyed()) {
                    return;
                }
                if (onFragListener != null) {
                    onFragListener.setEmptyVisibility(false);
                }
                StoreDetails details = JsonUtils.fromJson(data, StoreDetails.class);
                // setInnerDataSource is called on the parsed details before the shop is read or
                // anything is bound.
                details.setInnerDataSource();
                // Captured before bindData so that onFinish, which runs afterwards, can decide
                // whether to show the out-of-range dialog.
                OutRange = details.getShop().getIsOutOfRange();
                bindData(details);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                if (onFragListener != null) {
                    onFragListener.setEmptyVisibility(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
                // onFinish also runs after a success, so the dialog appears once loading ends
                // whenever the shop is flagged as out of range.
                if (OutRange == 1) {

                    outRangeDialog.show(getActivity().getSupportFragmentManager());

                }
            }
        });
    }

    /**
     * mData is assigned first because initShopcar and initVp read it. Selecting the menu tab last
     * puts the pager on page 0.
     */
    private void bindData(StoreDetails details) {
        mData = details;

        setViewSelected(R.id.titlebar_iv_collect, details.isCollect());

        initShopcar();
        initTopData(details);
        initVp();
        selectTab(mTabMenu);
    }

    private void initTopData(StoreDetails details) {
        if (details != null) {
            ((StoreTop) getView(R.id.shop_store_top)).setData(details.getShop());

            addAct(details);

            initNotice(details);
        }
    }

    /**
     * Fills two containers: the full list under the activity background and the one-line strip.
     * Both are emptied first so a reload does not duplicate entries. Delivery time goes into both,
     * full-reduction offers go into each in its own form, and pay type and first discount go only
     * into the full list.
     */
    private void addAct(StoreDetails details) {
        final ViewGroup parent = (ViewGroup) getView(R.id.shop_layout_bg_act_parent);
        final ViewGroup shop_layout_act_parent = (ViewGroup) getView(R.id.shop_layout_act_parent);
        TextView act_num_tv = (TextView) getView(R.id.act_num_tv);
        shop_layout_act_parent.removeAllViews();
        parent.removeAllViews();

        Store shop = details.getShop();
        if (shop != null) {
            ShopDataUtils.addMakeTime(shop.getPredictDeliveryTime() != 0, parent, shop.getPredictDeliveryTime());
        }
        if (shop != null) {
            ShopDataUtils.addMakeTime(shop.getPredictDeliveryTime() != 0, shop_layout_act_parent, shop.getPredictDeliveryTime());
        }
        ShopDataUtils.addFullSub(parent, details.getFullSubListStr());
        ShopDataUtils.addFullSubOneLine(shop_layout_act_parent, details.getFullSubListStr());
        if (shop != null) {
            ShopDataUtils.addPayTypeItem(shop.getIsOnlinePay(), parent);
        }
        ShopDataUtils.addFirstDiscount(parent, details.getDiscount());

        // The count label is the number of child views the ShopDataUtils calls placed in the full
        // list, not the number of offers.
        act_num_tv.setText(parent.getChildCount() + "个活动");

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int i, float v, int j) {
    }

    /**
     * Mirrors selectTab's selection for swipes; any position outside 0–2 leaves the tabs
     * unchanged.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mTabMenu.setSelected(true);
                mTabEval.setSelected(false);
                mTabBusniss.setSelected(false);
                break;
            case 1:
                mTabMenu.setSelected(false);
                mTabEval.setSelected(true);
                mTabBusniss.setSelected(false);
                break;
            case 2:
                mTabMenu.setSelected(false);
                mTabEval.setSelected(false);
                mTabBusniss.setSelected(true);
                break;
        }
    }

    /**
     * Builds the notice panel: one summary line of minimum order, delivery fee and average
     * minutes, then each operating period as start~end on its own line under the delivery-time
     * label. For example, two periods give two lines.
     */
    private void initNotice(StoreDetails details) {
        TextView delivery_context_tv = (TextView) getView(R.id.delivery_context_tv);
        TextView delivery_time_tv = (TextView) getView(R.id.delivery_time_tv);
        TextView notice_tv = (TextView) getView(R.id.notice_tv);

        delivery_context_tv.setText("起送价 " + details.getShop().getStartSendMoneyStr() + "  |  配送费 " + details.getShop().getSendMoneyStr() + "起  |  " + details.getShop().getDeliveryTimeAvg() + "分钟");
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < details.getOperateTime().size(); j++) {
            OperateTime time = details.getOperateTime().get(j);
            sb.append(NumberUtils.getFormatDateTimeHM(time.getStartTime()) + "~" + NumberUtils.getFormatDateTimeHM(time.getEndTime()) + "\n");

        }
        delivery_time_tv.setText(getText(R.string.配送时间) + "\n" + sb);

        notice_tv.setText(details.getShop().getShopNotice());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.shop_layout_act_parent:
                getView(R.id.shop_layout_container).setVisibility(View.GONE);
                getView(R.id.shop_layout_container).startAnimation(mListOut);
                getView(R.id.shop_layout_bg_act).setVisibility(View.VISIBLE);
                getView(R.id.shop_framelayout).setVisibility(View.GONE);
                getView(R.id.shop_layout_act).setVisibility(View.GONE);
                break;
        }
        return false;
    }

    //关注接口请求
    private void requestCollect(long storeId) {
        App.getService().getUserService().toCollect(storeId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);

                if (isDestroyed()) {
                    return;
                }

                CollectResult result = JsonUtils.fromJson(data, CollectResult.class);
                boolean isCollect = result == null ? false : result.isCollect();

                initCollectBtn(isCollect);

                if (isCollect) {
                    setViewSelected(R.id.titlebar_iv_collect, true);
                    ToastUtil.show(R.string.关注成功);
                } else {
                    setViewSelected(R.id.titlebar_iv_collect, false);
                    ToastUtil.show(R.string.取消关注成功);
                }
            }
        });
    }

    /**
     * Assigned in findView, though the click and touch handlers look the container up again by id.
     */
    private AutoLinearLayout shop_layout_container;

    /**
     * On the first bind it creates the cart fragment, wires its callbacks and adds it to
     * shop_framelayout through the activity's fragment manager. commitAllowingStateLoss lets the
     * add go through even after state is saved. Later binds only reload it.
     */
    private void initShopcar() {
        if (shopcarFragment == null) {
            shopcarFragment = ShopcarFragment.getInstance(mData, mType == 1 ? true : false);
            shopcarFragment.setOnFragClickListener(new ShopcarFragment.OnFragClickListener() {
                @Override
                public void onClickClear() {
                    if (storeMenuFragment != null)
                        storeMenuFragment.updateData(mData);
                }

                @Override
                public void onCommit(List<ShopcarItem> shopCarList) {
                    // Ordering needs a login token; without one it shows a toast and opens the
                    // login screen.
                    if (App.hasToken()) {
                        toVirtualOrder(shopCarList);
                    } else {
                        ToastUtil.show(R.string.未登录);
                        ActivityJumpUtils.actLogin(getActivity());
                    }
                }

                @Override
                public void onNumChanged(ShopcarItem shopCarItem, int count, boolean needRequest, boolean increase) {
                    if (storeMenuFragment != null)
                        storeMenuFragment.updateCategoryContentData(mData);
                }
            });
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.shop_framelayout, shopcarFragment)
                    .show(shopcarFragment)
                    .commitAllowingStateLoss();
        } else {
            shopcarFragment.requestData();
        }
    }

    /**
     * createFragment runs first so none of the three array entries is null. A limit of 3 keeps all
     * pages loaded, and a new adapter is set on every bind.
     */
    private void initVp() {

        createFragment(mData);

        Fragment[] fragments = {
                storeMenuFragment,
                storeEvalFragment,
                storeBusinessFragment,};

        FragmentVpAdapter adapter = new FragmentVpAdapter(
                getActivity().getSupportFragmentManager(),
                fragments);

        mVp.setOffscreenPageLimit(3);
        mVp.setScanScroll(true);
        mVp.setAdapter(adapter);
    }

    /**
     * isOpen is captured when the menu listener is created; later binds only call updateData, so
     * the listener keeps the open state from the first load.
     */
    private void createFragment(StoreDetails data) {
        boolean isOpen = data == null ? false : data.isShopOpen();
        {
            if (storeMenuFragment == null) {
                storeMenuFragment = StoreMenuFragment.getInstance(data);
                storeMenuFragment.setOnFragmentListener(new StoreMenuFragment.OnFragmentListener() {

                    @Override
                    public void numReduce(AnimNumView numView, Product product, int count) {
                        reduceShopCar(numView, product, count);
                    }

                    @Override
                    public void numAdd(AnimNumView numView, Product product, int count) {

                        // Closed shops only show a toast. A product with isSpecial 1 is refused if
                        // the cart already holds a positive count for the same shop and product;
                        // otherwise it goes through the SKU flow.
                        if (isOpen) {
                            if (product.getIsSpecial() == 1) {
                                if (mShopcarUtils != null) {
                                    ShopcarItem value = new ShopcarItem(product, null, null);
                                    ShopcarItem item = mShopcarUtils.getExistData(value.getShopId(), value.getProductId());
                                    if (item != null
                                            && item.getCount() > 0) {
                                        ToastUtil.show("特价商品只能增加一份");
                                        return;
                                    }
                                }
                            }

                            openSelectDialog(numView, product);
                        } else {
                            ToastUtil.show(R.string.该店铺已打烊);
                        }
                    }
                });
            } else {
                storeMenuFragment.updateData(data);
            }
        }
        {
            if (storeEvalFragment == null) {
                storeEvalFragment = StoreEvalFragment.getInstance(data);
            } else {
                storeEvalFragment.updateData(data);
            }
        }
        {
            if (storeBusinessFragment == null) {
                storeBusinessFragment = StoreBusinessFragment.getInstance(data);
            } else {
                storeBusinessFragment.updateData(data);
            }
        }
    }

    /**
     * The number view is decremented only when the cart store reports that a row was reduced, and
     * the cart fragment is reloaded either way.
     */
    private void reduceShopCar(AnimNumView numView, Product product, int count) {
        if (mShopcarUtils != null) {
            if (mShopcarUtils.reduce(product.getShopId(), product.getProductId())) {
                numView.reduceNum();
            }
        }

        if (shopcarFragment != null) {
            shopcarFragment.requestData();
        }
    }

    /**
     * Implemented by the host to show or hide its empty-state view.
     */
    public interface OnFragListener {
        void setEmptyVisibility(boolean visibility);
    }


    /**
     * Sets the follow button's selected state and its followed or follow label together.
     */
    private void initCollectBtn(boolean isCollect) {
        Button follow_tv = (Button) getView(R.id.btn_follow);
        int followString = isCollect ? R.string.已关注 : R.string.关注;
        follow_tv.setSelected(isCollect);
        follow_tv.setText(followString);
    }


    /**
     * Does nothing if mData or the list is null. Each cart row becomes a ProductCart, and a null
     * tag list becomes an empty list so the JSON carries an empty array. Address 0, an empty
     * red-packet sn and one tableware set are fixed; currency is set only when present, and a
     * missing shop gives shop id 0.
     */
    private void toVirtualOrder(List<ShopcarItem> shopCarList) {
        if (mData != null && shopCarList != null) {
            Store shop = mData.getShop();
            long storeId = shop != null ? shop.getShopId() : 0L;

            OrderVirtualParam virtualParam = new OrderVirtualParam();
            List<ProductCart> productCarList = new ArrayList<>();
            for (int i = 0; i < shopCarList.size(); i++) {
                ProductCart productCart = new ProductCart();
                productCart.setProductId(shopCarList.get(i).getProductId());
                productCart.setBuyCount(shopCarList.get(i).getCount());
                productCart.setSkuId(shopCarList.get(i).getSkuId());
                if (shopCarList.get(i).getTagId() != null) {
                    productCart.setTagId(shopCarList.get(i).getTagId());
                } else {
                    productCart.setTagId(Arrays.asList(new Long[] {}));
                }
                productCarList.add(productCart);
            }

            virtualParam.setProductCartList(JsonUtils.toJson(productCarList));
            virtualParam.setAddressId(0L);
            virtualParam.setShopId(storeId);
            virtualParam.setRedUseSn("");
            virtualParam.setTablewareCount(1);
            if (mData.getCurrency() != null) {
                virtualParam.setCurrency(mData.getCurrency());
            }
            ActivityJumpUtils.actCreateVirtual(getActivity(), virtualParam, this);
        }
    }

    /**
     * Should be set before requestData's callbacks fire, or the empty-view updates are skipped.
     */
    public void setOnFragListener(OnFragListener onFragListener) {
        this.onFragListener = onFragListener;
    }

}
