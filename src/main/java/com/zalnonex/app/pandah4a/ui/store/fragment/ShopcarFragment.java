/*
 * Shows the shop's cart as a bottom bar with a slide-up list, and works out the minimum-order and
 * full-reduction prompts from the cart's items. requestData reads the items for mShopId through
 * ShopcarUtils and regroups them by stall with changeData. It then hands them to initRvAdapter,
 * which rebuilds the list and calls initBottom to redraw the totals, button and prompt. Opening
 * the list also posts the cart to the order service, and the overdue products it returns are
 * passed to the adapter before another reload. Count changes, clearing and checkout go back
 * through ShopcarUtils and the OnFragClickListener, and each one ends in requestData so the screen
 * matches the stored cart.
 */
package com.zalnonex.app.pandah4a.ui.store.fragment;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.store.shop.FullSub;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.store.adapter.ShopcarRvAdapter;
import com.zalnonex.app.pandah4a.ui.store.listener.ShopcarNumChangedListener;
import com.zalnonex.app.pandah4a.ui.store.model.ProductOverDue;
import com.zalnonex.app.pandah4a.widget.NormalDecoration;
import com.white.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车Fragment
 */
public class ShopcarFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Prefixed to every amount this fragment prints, as in currency + "2.5".
     */
    private String mCurrency = "";
    /**
     * True while the item list and mask are open; the open and close methods use it to skip
     * repeated animated calls.
     */
    private boolean isOpenMenu;
    /**
     * Tracks whether the current prompt text is empty, not whether the cart is empty;
     * setPromptText sets it.
     */
    private boolean isEmpty;
    private boolean isShopOpen;
    /**
     * Whether the bottom bar is shown; show and hide check it so the slide animation runs only on
     * a real change.
     */
    private boolean isShowBar;
    private EditText tv;
    private EditText tv_2;
    private ShopcarRvAdapter mAdapter;

    NormalDecoration decoration;

    /**
     * Raw minimum-order and delivery-fee strings; initBottom filters them before parsing to
     * doubles.
     */
    private String mStartMoney;
    private String mSendMoney;
    private RecyclerView rv;

    /**
     * mTitle is the prompt being shown and is rewritten by initBottom; mFullSubTitle keeps the
     * title passed at creation so an emptied cart can show it again.
     */
    private String mTitle;
    private String mFullSubTitle;

    private Animation mListIn;
    private Animation mListOut;

    private Animation mMaskIn;
    private Animation mMaskOut;

    private long mShopId;
    private OnFragClickListener onFragClickListener;
    private List<ShopcarItem> mData;

    /**
     * Static, so the last StoreDetails given to the StoreDetails factory is shared by every
     * instance; fullSubs holds that store's reduction tiers and starts as an empty list.
     */
    private static StoreDetails mStoreData;
    private static List<FullSub> fullSubs = new ArrayList<>();

    private Spanned spanned;

    /**
     * 复制购物车数据并按档口分组
     */
    private List<ShopcarItem> changeData(List<ShopcarItem> list) {
        // Builds a new ShopcarItem from each input item so grouping never touches the caller's
        // list, then buckets them by stall id. Input items 3,5,3 by stall give bucket 3 with the
        // first and third item in order and bucket 5 with the second. Buckets are joined in
        // HashMap iteration order, so stall order isn't fixed, but items of one stall always end
        // up next to each other, which the stall headers from setHeader need. An empty input gives
        // an empty list.
        List<ShopcarItem> list1 = new ArrayList<>();
        Map<Long, List<ShopcarItem>> map = new HashMap<>();
        for (ShopcarItem shopcarItem : list) {
            list1.add(new ShopcarItem(shopcarItem));
        }
        while (list1.size() != 0) {
            ShopcarItem shopcarItem = list1.remove(0);
            long stallId = shopcarItem.getStallId();
            List<ShopcarItem> list2 = map.get(stallId);
            if (list2 == null) {
                list2 = new ArrayList<>();
                map.put(stallId, list2);
            }
            list2.add(shopcarItem);
        }
        List<ShopcarItem> list2 = new ArrayList<>();
        for (Map.Entry<Long, List<ShopcarItem>> entry : map.entrySet()) {
            List<ShopcarItem> list1Value = entry.getValue();
            list2.addAll(list1Value);
        }
        return list2;
    }

    /** 关闭 */
    private void closeMenu(boolean animate) {
        // Runs when the list is open, or always when animate is false, so a non-animated call
        // forces the closed state even if the flag already says closed. The collapsed prompt line
        // is restored only when a prompt exists.
        if (isOpenMenu || !animate) {
            isOpenMenu = false;
            if (!isEmpty) setViewVisibilityGone(R.id.item_tv_title_2, true);
            setMaskVisibility(false, animate);
            setListVisibility(false, animate);
        }
    }

    /**
     * @param shopId 店铺id
     * @param openMenu 打开
     * @param startSendMoneyStr 起送金额
     * @param sendMoneyStr 配送费
     * @param title 优惠标题
     */
    public static ShopcarFragment getInstance(long shopId, boolean openMenu, boolean shopOpen, String startSendMoneyStr, String sendMoneyStr,
                                              String title, String currency) {
        // mTitle and mFullSubTitle both start as the given title; only mTitle is overwritten
        // later.
        ShopcarFragment shopcarFragment = new ShopcarFragment();
        shopcarFragment.mShopId = shopId;
        shopcarFragment.isOpenMenu = openMenu;
        shopcarFragment.isShopOpen = shopOpen;
        shopcarFragment.mStartMoney = startSendMoneyStr;
        shopcarFragment.mSendMoney = sendMoneyStr;
        shopcarFragment.mTitle = title;
        shopcarFragment.mFullSubTitle = title;
        shopcarFragment.mCurrency = currency;
        return shopcarFragment;
    }

    public static ShopcarFragment getInstance(Product product, String currency, String title) {
        // A null product gives shop id 0, null money strings and a closed shop, and the list
        // starts closed.
        long shopId = product == null ? 0 : product.getShopId();
        String startSendMoneyStr = product == null ? null : product.getStartSendPriceStr();
        String sendMoneyStr = product == null ? null : product.getSendPriceStr();
        return getInstance(shopId, false, product == null ? false : product.isShopOpen(), startSendMoneyStr, sendMoneyStr, title, currency);
    }

    /**
     * @param storeDetails 店铺数据
     * @param openMenu 打开
     */
    public static ShopcarFragment getInstance(StoreDetails storeDetails, boolean openMenu) {
        // A missing store gives shop id 0, "0" for both money values and an empty currency. The
        // store details and their full-reduction tiers go into static fields shared by every
        // instance; initBottom reads the tiers.
        long shopId = storeDetails == null ? 0 : storeDetails.getShopId();
        String startSendMoneyStr = "0";
        String sendMoneyStr = "0";
        String currency = "";
        if (storeDetails != null) {
            mStoreData = storeDetails;
            Store shop = storeDetails.getShop();
            currency = shop == null ? "" : shop.getCurrency();
            if (storeDetails.getActivityModel()!=null){
                fullSubs = storeDetails.getActivityModel().getFullSub();
            } else {
                fullSubs = new ArrayList<>();
            }
            if (shop != null) {
                startSendMoneyStr = shop.getStartSendMoneyStr();
                sendMoneyStr = shop.getSendMoneyStr();
            }
        }
        String fullSubListStr = storeDetails == null ? "" : storeDetails.getFullSubListStr();
        boolean shopOpen = storeDetails == null ? false : storeDetails.isShopOpen();
        return getInstance(shopId, openMenu, shopOpen, startSendMoneyStr, sendMoneyStr, fullSubListStr, currency);
    }

    private void getOverDueGoods(List<ShopcarItem> list) {
        // Sends the whole cart as JSON. When a list comes back it goes to the adapter, and
        // requestData reloads the cart so the list is drawn with it. Nothing is done on a null
        // list.
        OrderVirtualParam param = new OrderVirtualParam();
        param.setProductCartList(JsonUtils.toJson(list));
        App.getService().getOrderService().getOutProductList(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public boolean onOther(int operateId, JsonElement e) {
                return super.onOther(operateId, e);
            }

            @Override
            public void onSuccess(int operateId, JsonElement e) {
                super.onSuccess(operateId, e);
                List<ProductOverDue> overDueProductIdList = JsonUtils.getList(e, ProductOverDue.class);
                if (overDueProductIdList != null) {
                    mAdapter.setOverDueProductIdList(overDueProductIdList);
                    requestData();
                }
            }
        });
    }

    private String getPriceLabel() {
        // Returns the label taken from the first item whose price string gives a non-empty label,
        // or "" when none does or mData is null.
        String label = "";
        if (mData != null) {
            for (ShopcarItem shopcarItem : mData) {
                String priceStr = shopcarItem.getPriceStr();
                label = FilterDataUtils.filterMoneyLabel(priceStr);
                if (!TextUtils.isEmpty(label)) {
                    break;
                }
            }
        }
        return label;
    }

    private double getShopcarAllPrice() {
        // Adds up count times unit price. An item whose price doesn't parse is logged and left
        // out, so 2 items at "3.50" plus 1 at an unparseable price give 7.0. A null or empty cart
        // gives 0.
        double price = 0;
        if (mData != null) {
            for (ShopcarItem shopcarItem : mData) {
                try {
                    String priceStr = shopcarItem.getPrice();
                    double aDouble = Double.valueOf(priceStr);
                    price += shopcarItem.getCount() * aDouble;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return price;
    }

    /**
     * 初始化底部
     */
    private void initBottom(String startMoney, String sendMoney) {
        // If the minimum fails to parse, start stays 0. A failure in the fee parse alone leaves
        // the parsed minimum in place.
        double start = 0;
        try {
            start = Double.valueOf(FilterDataUtils.filterMoney(startMoney));
            double send = Double.valueOf(FilterDataUtils.filterMoney(sendMoney));
        } catch (Exception e) {
            LogUtils.logFormat(this, "initBottom", "起送金额或者配送费String转换Double异常");
        }
        boolean isNull = isShopcarNull();
        // For an empty cart the whole minimum is shown as the amount still needed. The prompt goes
        // back to the title this fragment was created with.
        if (isNull){
            //购物车为空,提示起送金额
            closeMenu();
            String tip = StringUtils.stringFormat(R.string.还差多少起送, new Object[]{mCurrency + start});
            mTitle = mFullSubTitle;
            setCommitBtn(tip, false);
       }else {
            //购物车不为空,判断是否到达起送金额
            double allPrice = getShopcarAllPrice();
            // Minimum 15 and total 12.5 give a prompt with 2.5 still needed and a disabled button.
            // At or above the minimum the checkout text is shown and enabled, unless the shop is
            // closed.
            if (allPrice < start) {
                //未达到起送金额,显示差多少起送
                setCommitBtn(StringUtils.stringFormat(R.string.还差多少起送, new Object[]{mCurrency + NumberUtils.keepDecimal(start - allPrice)}), false);
            } else {
                //已达到起送金额,显示去结算
                setCommitBtn(R.string.btn_去结算, true);
            }
            //满减逻辑
            double fullDouble = 0.0;
            double subDouble = 0.0;
            double fullDouble1 = 0.0;
            double subDouble1 = 0.0;
            // With no tiers the loop doesn't run and mTitle keeps its earlier value. mTitle is
            // rebuilt on each pass, so only the text from the last pass, after all tiers are seen,
            // is kept. Tiers 20→3 and 40→8 with a total of 30 give "3 already off", then "buy 10
            // more, get 8 off".
            for (int i = 0; i < fullSubs.size(); i++) {
                FullSub fullSub = fullSubs.get(i);
                if (fullSub.getDFull() <= allPrice) {
                    if (fullSub.getDFull() > fullDouble) {
                        //取最大减免
                        fullDouble = fullSub.getDFull();
                        subDouble = fullSub.getDsub();
                    }
                } else {
                    //未达到满减最低条件
                    if (fullDouble1 > fullSub.getDFull() || fullDouble1 == 0.0) {
                        //取最低满减条件
                        fullDouble1 = fullSub.getDFull();
                        subDouble1 = fullSub.getDsub();
                    }
                }
                mTitle = "";
                //显示最大减免 满50减10元
                if (subDouble != 0.0) {
                    //满多少,减多少
                    mTitle = StringUtils.stringFormat(R.string.满已减多少, new Object[]{NumberUtils.keepDecimal(subDouble)});
                }
                //显示差多少满减 再买10元减5元
                if (subDouble1 != 0.0) {
                    //如果满减数不为空,加入分隔符
                    if (!TextUtils.isEmpty(mTitle)) {
                        mTitle += ",";
                    }
                    //再买多少钱期望值减多少
                    String total = mCurrency + NumberUtils.keepDecimal(fullDouble1 - allPrice);
                    String dd = mCurrency + NumberUtils.keepDecimal(subDouble1);
                    mTitle += StringUtils.stringFormat(R.string.再买多少减, new Object[]{total, dd});
                }
            }
            String priceLabel = getPriceLabel();
            // The subtotal shown is the plain sum from getShopcarAllPrice, before any reduction.
            setTvText(R.id.item_tv_price, mCurrency + NumberUtils.keepDecimal(allPrice));
        }

        setViewSelected(R.id.item_iv_icon, !isNull);
        setViewVisibilityGone(R.id.item_layout_price, !isNull);
        setViewVisibilityGone(R.id.item_tv_empty, isNull);
        setViewVisibilityGone(R.id.item_ll_start_send, isNull);
        setTvText(R.id.item_tv_Start_SendMoney,startMoney);
        setViewVisibilityGone(R.id.select_goods_num,!isNull);
        // The badge shows the total of all item counts, not the number of distinct items.
        int count =0;
        for (int i = 0; i < mData.size(); i++) {
            count +=mData.get(i).getCount();
        }
        setTvText(R.id.select_goods_num,""+count);
        // setPromptText must run first because it updates isEmpty. The collapsed prompt line is
        // shown only when the list is closed and a prompt exists.
        setPromptText(mTitle);
        setVisibilityGone(R.id.item_tv_title_2, isOpenMenu ? false : !isEmpty);
    }

    /**
     * 配置Adapter
     */
    private void initRvAdapter(List<ShopcarItem> data) {
        // The first call creates the adapter and layout manager and wires the count listener.
        // Later calls remove the old stall decoration before maybe adding a new one, so headers
        // don't pile up. Headers are added only when the first item has a non-zero stall id. Both
        // paths end by redrawing the bottom bar.
        if (mAdapter == null) {
            mAdapter = new ShopcarRvAdapter(data);
            this.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            this.rv.setNestedScrollingEnabled(false);
            this.rv.setAdapter(mAdapter);
            if (data != null && data.size() != 0) {
                if (data.get(0).getStallId() != 0) {
                    setHeader(data);
                }
            }
            mAdapter.setShopcarNumChangedListener(new ShopcarNumChangedListener() {
                @Override
                public void onNumChanged(ShopcarItem shopcarItem, int newCount, boolean currentItemChange, boolean show) {
                    // A count of zero on the changed item itself deletes it from storage, and any
                    // other change is saved as a modification. The cart is then reloaded from
                    // storage before the outer listener hears of it.
                    shopcarItem.setCount(newCount);
                    ShopcarUtils shopcarUtils = ShopcarUtils.getInstance(getContext());
                    if (currentItemChange && newCount == 0) {
                        shopcarUtils.remove(shopcarItem);
                    } else {
                        shopcarUtils.modify(shopcarItem);
                    }
                    requestData();
                    if (onFragClickListener != null) {
                        onFragClickListener.onNumChanged(shopcarItem, newCount, currentItemChange, show);
                    }
                }
            });
        } else {
            rv.removeItemDecoration(decoration);
            mAdapter.notifyData(data, true);
            if (data!=null && data.size()!=0){
                if (data.get(0).getStallId() != 0) {
                    setHeader(data);
                }
            }
        }
        initBottom(mStartMoney, mSendMoney);
    }

    /** 数据是否为空 */
    private boolean isDataNull() {
        return mData == null || mData.size() == 0;
    }

    /** 打开, 有动画 */
    private void openMenu() {
        // Opening with animation is what the bottom-bar click uses.
        openMenu(true);
    }

    /** 打开 */
    private void openMenu(boolean animate) {
        // Same guard as closeMenu: a non-animated call always applies. Each real open also asks
        // the order service for overdue items in the current cart.
        if (!isOpenMenu || !animate) {
            isOpenMenu = true;
            setViewVisibilityGone(R.id.item_tv_title_2, false);
            setMaskVisibility(true, animate);
            setListVisibility(true, animate);
            getOverDueGoods(mData);
        }
    }

    /** 显示和隐藏最下边的按钮购物车等 */
    private void setBottomBarVisibility(boolean shown, boolean animate) {
        // If the bar view isn't found, only the mask step below runs.
        View item_layout_all_bottom = getView(R.id.item_layout_all_bottom);
        if (item_layout_all_bottom != null) {
            setVisibilityGone(item_layout_all_bottom, shown);
            if (animate) item_layout_all_bottom.startAnimation(shown ? mListIn : mListOut);
        }
        // With the list closed the mask is hidden without animation whenever the bar is shown or
        // hidden.
        if (!isOpenMenu) {
            // 菜单未打开时隐藏遮罩
            setMaskVisibility(false, false);
        }
    }

    /** 设置提交按钮的显示内容 */
    private void setCommitBtn(@StringRes int resId, boolean showReminder) {
        // A closed shop always overrides the text with the resting label and disables the button,
        // whatever was asked. Otherwise showReminder sets whether the button is enabled.
        if (isShopOpen) {
            setTvText(R.id.item_btn_commit, resId);
            setViewEnable(R.id.item_btn_commit, showReminder);
        } else {
            setTvText(R.id.item_btn_commit, R.string.商家休息);
            setViewEnable(R.id.item_btn_commit, false);
        }
    }

    /** 设置提交按钮的显示内容 */
    private void setCommitBtn(String content, boolean showReminder) {
        if (isShopOpen) {
            setTvText(R.id.item_btn_commit, content);
            setViewEnable(R.id.item_btn_commit, showReminder);
        } else {
            setTvText(R.id.item_btn_commit, R.string.商家休息);
            setViewEnable(R.id.item_btn_commit, false);
        }
    }

    /** 设置档口分组头部 */
    private void setHeader(final List<ShopcarItem> data) {
        // Each position's header key is its item's stall id, and each header view shows that
        // position's stall name. The decoration is kept in a field so initRvAdapter can remove it
        // on the next reload. Header clicks do nothing.
        decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return String.valueOf(data.get(pos).getStallId());
            }
        };
        decoration.setOnHeaderClickListener(new NormalDecoration.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(int pos) {

            }
        });
        decoration.setHeaderProvider(new NormalDecoration.HeaderProvider() {
            @Override
            public View getHeaderView(int i) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_re_header, null);
                TextView stallname = (TextView) view.findViewById(R.id.stall_name);
                stallname.setText(data.get(i).getStallName());
                Log.e("QDX", "view inflate " + i + "头部" + view.hashCode());
                return view;
            }
        });
        rv.addItemDecoration(decoration);
    }

    /** 显示和隐藏列表 */
    private void setListVisibility(boolean show, boolean animate) {
        // Returns early if the list layout is missing. The title animates together with the list
        // using the same animation.
        View item_layout_top = getView(R.id.item_layout_top);
        View item_tv_title = getView(R.id.item_tv_title);
        if (item_layout_top == null) return;
        setVisibilityGone(item_layout_top, show);
        if (animate) {
            Animation anim = show ? mListIn : mListOut;
            item_layout_top.startAnimation(anim);
            item_tv_title.startAnimation(anim);
        }
    }

    /** 显示和隐藏遮罩 */
    private void setMaskVisibility(boolean show, boolean animate) {
        View item_view_mask = getView(R.id.item_view_mask);
        if (item_view_mask == null) return;
        setVisibilityGone(item_view_mask, show);
        if (animate) item_view_mask.startAnimation(show ? mMaskIn : mMaskOut);
    }

    /** 设置提示 */
    private void setPromptText(String prompt) {
        // The full title and the collapsed title line get the same text. The collapsed line is
        // scrolled back to its start so a long prompt is shown from the beginning.
        isEmpty = TextUtils.isEmpty(prompt);
        setVisibilityGone(R.id.item_tv_title, !isEmpty);
        setVisibilityGone(R.id.item_tv_title_2, !isEmpty);
        if (!isEmpty) {
            setTvText(R.id.item_tv_title, prompt);
            setTvText(R.id.item_tv_title_2, prompt);
            tv_2.setScrollX(0);
        }
    }

    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void findView() {
        // Both prompt views are EditTexts; initView gives them scrolling movement so long prompts
        // can scroll.
        tv = (EditText) getView(R.id.item_tv_title);
        tv_2 = (EditText) getView(R.id.item_tv_title_2);
    }

    @Override
    public int getContentResId() {
        return R.layout.dialog_shopcar;
    }

    public ImageView getShopCarImgView() {
        // Exposes the cart icon view, for example as an animation target for callers.
        return (ImageView) getView(R.id.item_iv_icon);
    }

    public void hide() {
        if (isShowBar) {
            isShowBar = false;
            setBottomBarVisibility(false, true);
        }
    }

    @Override
    public void initView() {
        // The animations must load before show(), because showing the bar starts mListIn. rv must
        // be set before requestData, because initRvAdapter uses it.
        mListIn = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_push_in_translate);
        mListOut = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_push_out_translate);
        mMaskIn = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in);
        mMaskOut = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out);
        rv = (RecyclerView) getView(R.id.item_rv);
        show();
        // A non-animated open or close forces the first state past the guards in those methods.
        if (isOpenMenu) {
            openMenu(false);
        } else {
            closeMenu(false);
        }
        requestData();
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setFocusable(false);
        tv_2.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public boolean isShopcarNull() {
        // Same test as isDataNull; a null or empty cart counts as empty.
        return mData == null || mData.size() == 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_view_mask:
                closeMenu();
                break;
            // Tapping the bar closes an open list. When closed, it reloads first so the emptiness
            // check uses the stored cart, and it opens only for an open shop with items.
            case R.id.item_layout_bottom:
                if (isOpenMenu) {
                    closeMenu();
                } else {
                    if (isShopOpen) {
                        requestData();
                        if (isDataNull()) {
                            ToastUtil.show(R.string.购物车为空);
                        } else {
                            openMenu();
                        }
                    } else {
                        ToastUtil.show(R.string.该店铺已打烊);
                    }
                }
                break;
            case R.id.item_layout_clear:
                // After confirmation, every stored item for this shop is removed, the view is
                // reloaded and the outer listener is told.
                NormalDialogFactory.getReminderDialogTwoBtn(R.string.确定清空购物车, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopcarUtils shopcarUtils = ShopcarUtils.getInstance(getContext());
                        shopcarUtils.clear(mShopId);
                        requestData();
                        if (onFragClickListener != null) {
                            onFragClickListener.onClickClear();
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
                break;
            case R.id.item_btn_commit:
                // Checkout hands the current grouped list to the listener only when it has items.
                if (mData != null && mData.size() != 0) {
                    if (onFragClickListener != null) onFragClickListener.onCommit(mData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event sent to this listener.
        return true;
    }

    /** 获取数据 */
    public void requestData() {
        // Re-reads the cart for this shop on each call, so mData is replaced rather than edited.
        // Count changes, clearing, overdue results and bar clicks all refresh through here.
        ShopcarUtils shopcarUtils = ShopcarUtils.getInstance(getContext());
        List<ShopcarItem> shopcarItemList = shopcarUtils.getList(mShopId);
        mData = changeData(shopcarItemList);
        LogUtils.logFormat(this, "requestData", JsonUtils.toJson(mData));
        initRvAdapter(mData);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.item_view_mask);
        setClickListener(R.id.item_layout_bottom);
        setClickListener(R.id.item_btn_commit);
        setClickListener(R.id.item_layout_clear);
    }

    public void setOnFragClickListener(OnFragClickListener onFragClickListener) {
        this.onFragClickListener = onFragClickListener;
    }

    public void show() {
        if (!isShowBar) {
            isShowBar = true;
            setBottomBarVisibility(true, true);
        }
    }

    /**
     * Extends the count-change listener, so the host also gets each quantity change after it is
     * saved, along with clear and checkout events.
     */
    public interface OnFragClickListener extends ShopcarNumChangedListener {
        void onClickClear();

        void onCommit(List<ShopcarItem> data);
    }
}
