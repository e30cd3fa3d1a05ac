/*
 * Provides the checkout screen shared by the voucher variants. It reads the first checkout data
 * from the view params, then binds the shop name, the first goods, the fee views and an optional
 * email field. Each tap on add or reduce asks the view model for a new checkout with the new
 * quantity, stores the reloaded bean and rebinds from it. On submit it builds request params,
 * checks the email and then the subclass rules, sends the order, and opens payment once the submit
 * result arrives. Subclasses supply the coupon type, extra goods rendering and param validation.
 * bindData and the click handlers read checkoutBean, currency and the cached views, so
 * initVariable and initView must run before them.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.SubmitVoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.helper.VoucherCheckoutHelper;

import app.flags.LiveDataCache;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.qualalix.AppPreferences;

public abstract class BaseVoucherCheckOutActivity extends BaseFrontOfPaymentActivity<VoucherCheckoutViewParams, VoucherCheckoutViewModel> {

    /**
     * Starts as the bean from the view params and is replaced by every reloaded checkout. Fees,
     * goods and the voucher SN are always read from its latest value.
     */
    private VoucherCheckoutBean checkoutBean;
    /**
     * Set once in initVariable and not updated when checkoutBean is reloaded. Prices are shown
     * with it as a prefix, for example "$" and "9.90" give "$9.90".
     */
    protected String currency;

    private TextView buyNumView;
    private ImageView reduceView;
    private EditText emailInput;
    /**
     * Created lazily in getPriceHelper. Read it through that method, because this field is null
     * until the first call.
     */
    private VoucherCheckoutHelper priceHelper;

    @CallSuper
    @Override
    public void initVariable(@NonNull Bundle extras) {
        // The view params must carry a checkout bean, because currency is read from it straight
        // away.
        checkoutBean = getViewParams().getCheckoutBean();
        currency = checkoutBean.getCurrency();
    }

    @CallSuper
    @Override
    public void bindData(@NonNull Bundle bundle) {
        loadShopName();
        loadGoodsInfo();
        bindFeeViews();
        bindEmailField();
    }

    @CallSuper
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // These cached views are used later by initListener, onViewClick and submit, so initView
        // must run before any of them.
        reduceView = getViews().getView(ViewIds.iv_reduce_voucher);
        buyNumView = getViews().getView(ViewIds.tv_voucher_buy_num);
        emailInput = getViews().getView(ViewIds.et_email);
    }

    @CallSuper
    @Override
    public void initListener(@NonNull Bundle extras) {
        // Only the reduce button goes through the cached view. Add and submit are registered by
        // id, and all three end in onViewClick.
        ViewUtils.setOnClickListener(this, reduceView);
        getViews().setOnClickListener(ViewIds.iv_add_voucher, ViewIds.tv_submit);
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        int id = v.getId();
        if (id == ViewIds.iv_reduce_voucher) {
            decreaseBuyNum();
        } else if (id == ViewIds.iv_add_voucher) {
            increaseBuyNum();
        } else if (id == ViewIds.tv_submit) {
            submitOrder();
        }
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_voucher_checkout;
    }

    @Override
    protected Class<VoucherCheckoutViewModel> getViewModelClass() {
        return VoucherCheckoutViewModel.class;
    }

    private void loadShopName() {
        // If there is no first goods, the shop name text is left as it was.
        getPriceHelper().getFirstGoodsInfoBean(checkoutBean).ifPresent(i -> onShopNameLoaded(i));
    }

    private void onShopNameLoaded(GoodsInfoBean firstItem) {
        getViews().setText(ViewIds.tv_shop_name, firstItem.getVoucherShopName());
    }

    /**
     * Subclass hook, called after every submit attempt, including one stopped by validation.
     */
    protected void onOrderSubmitted() {
    }

    private void increaseBuyNum() {
        // The new count is the shown number plus one, for example "3" becomes 4. There is no upper
        // bound here, and the reloaded result decides what is shown.
        int newBuyNum = NumberUtils.parseInt(buyNumView.getText().toString()) + 1;
        refreshCheckout(newBuyNum);
    }

    private void decreaseBuyNum() {
        // The count never goes below 1: "1" gives max(0, 1) = 1, and a reload is still requested.
        int newBuyNum = Math.max(NumberUtils.parseInt(buyNumView.getText().toString()) - 1, 1);
        refreshCheckout(newBuyNum);
    }

    private void refreshCheckout(int newBuyNum) {
        String voucherSn = getPriceHelper().getFirstGoodsVoucherSn(checkoutBean);
        // Each call creates a new LiveData observed with this activity's lifecycle, so a result
        // arriving after destroy is not delivered.
        getViewModel().loadCheckout(voucherSn, newBuyNum)
                .observe(this, this::onCheckoutLoaded);
    }

    private void onCheckoutLoaded(VoucherCheckoutBean reloaded) {
        // The bean is replaced before rebinding, because bindFeeViews and loadGoodsInfo read the
        // field and not the parameter.
        checkoutBean = reloaded;
        int buyNum = getPriceHelper().getFirstGoodsVoucherBuyNumber(reloaded);
        // The count shown comes from the reloaded data, not from the requested value.
        // loadGoodsInfo below sets it again from the first goods, floored at 1.
        buyNumView.setText(String.valueOf(buyNum));
        getPriceHelper().showReduceBuyNumberButton(reduceView, buyNum);
        bindFeeViews();
        loadGoodsInfo();
    }

    private void bindFeeViews() {
        // All three amount views are filled from the same current bean, so they stay consistent
        // after a reload.
        getPriceHelper().showFeesView(this, getViews().getView(ViewIds.ll_fee), checkoutBean);
        getPriceHelper().showShopOrderTotalAmount(this, getViews().getView(ViewIds.tv_goods_count_and_cost), checkoutBean);
        getPriceHelper().showTotalAmount(getViews().getView(ViewIds.tv_total_amount), checkoutBean);
    }

    /**
     * 加载第一个商品信息，绑定到商品区域
     */
    private void loadGoodsInfo() {
        getPriceHelper().getFirstGoodsInfoBean(checkoutBean).ifPresent(g -> onGoodsLoaded(g));
    }

    private void onGoodsLoaded(GoodsInfoBean product) {
        getViews().setText(ViewIds.tv_voucher_name, product.getVoucherName());
        // A buy number of 0 or less is shown as 1, matching the floor in decreaseBuyNum.
        int buyNum = Math.max(product.getBuyNum(), 1);
        buyNumView.setText(String.valueOf(buyNum));
        getPriceHelper().showReduceBuyNumberButton(reduceView, buyNum);
        bindSalePrice(product);
        bindOriginPrice(getCouponType(), product);
        bindGoodsExtras(product);
    }

    private void bindSalePrice(GoodsInfoBean product) {
        // Coupon type 1 shows the goods sale price. Any other type shows the coupon package price.
        String rawPrice = getCouponType() == 1
                ? product.getSalePrice()
                : product.getCouponPackagePrice();
        String display = currency + rawPrice;
        TextView priceTv = getViews().getView(ViewIds.tv_sale_price);
        priceTv.setText(display);
        priceTv.setTextColor(getPriceHelper().getPriceFontColor());
    }

    private void bindOriginPrice(int couponType, @NonNull GoodsInfoBean product) {
        boolean showOriginPrice;
        if (couponType == 1) {
            showOriginPrice = getPriceHelper().isShowConsumerOrderGoodsPrice(product);
        } else {
            showOriginPrice = getPriceHelper().isShowVoucherOrderGoodsPrice(product);
        }
        TextView originPriceTv = getViews().getView(ViewIds.tv_origin_price);
        // The text is only filled when the original price is shown. Visibility is set on every
        // call, so a reload can hide a price that was shown before.
        if (showOriginPrice) {
            String origin = currency + (couponType == 1
                    ? product.getGoodsPrice()
                    : product.getCouponPackageOriginalPrice());
            originPriceTv.setText(getPriceHelper().getGoodsPriceStrikethroughSpan(origin));
            originPriceTv.setTextColor(ContextCompat.getColor(this, ResourceIds.theme_text_subtitle));
        }
        ViewUtils.setVisible(showOriginPrice, originPriceTv);
    }

    // ── 抽象方法 ───────────────────────────────────────────────────────────

    /**
     * 展示商品的附加信息（各子类各自渲染）
     */
    abstract void bindGoodsExtras(@NonNull GoodsInfoBean product);

    /**
     * 校验下单参数，返回 false 则中断提交
     */
    abstract boolean validateParams(@NonNull VoucherOrderSubmitRequestParams params);

    /**
     * 对应父券类型：团购券 1 / 代金券 2
     */
    abstract int getCouponType();

    // ── 下单提交 ─────────────────────────────────────────────────────────────

    /**
     * 构建下单参数，团购券在此基础上追加手机号和区号
     */
    @CallSuper
    @NonNull
    protected VoucherOrderSubmitRequestParams buildSubmitParams() {
        VoucherOrderSubmitRequestParams params = new VoucherOrderSubmitRequestParams();
        // The count comes from the displayed text, which holds the last value bound from the
        // server.
        params.setBuyNum(NumberUtils.parseInt(buyNumView.getText().toString()));
        params.setVoucherSn(getPriceHelper().getFirstGoodsVoucherSn(checkoutBean));
        // A blank email is left unset on the params instead of being sent as an empty value.
        if (StringUtilsKt.hasContent(emailInput.getText().toString())) {
            params.setConsigneeEmail(emailInput.getText().toString());
        }
        return params;
    }

    private void submitOrder() {
        VoucherOrderSubmitRequestParams params = buildSubmitParams();
        // The email is checked first. Because || stops early, validateParams and its messages are
        // skipped when the email fails, but the onOrderSubmitted hook still runs.
        if (!validateEmail() || !validateParams(params)) {
            onOrderSubmitted();
            return;
        }
        getViewModel().submitOrder(params);
        // getSubmitResult returns the same LiveData every time, so openPayment runs once the view
        // model sets the submit result.
        getViewModel().getSubmitResult().observe(this, this::openPayment);
        // The new-order event is posted as soon as the request is sent, before any result is
        // known.
        LiveDataCache.getInstance().getTypedLiveData("event_create_new_order", int.class)
                .postValue(1);
        onOrderSubmitted();
    }

    private void openPayment(SubmitVoucherBean submitResult) {
        PaymentViewParams params = new PaymentViewParams(this);
        params.setOrderSn(submitResult.getOrderSn());
        params.setSourceType(8);
        // The voucher type is passed on from this screen's own view params.
        params.setVoucherType(getViewParams().getVoucherType());
        params.setVoucherOrderSn(submitResult.getVoucherOrderSn());
        params.setPaymentType(2);
        params.setPaymentChannel(0);
        getNavi().navigate("/app/ui/pay/main/PaymentActivity", params);
    }

    // ── 邮箱 ────────────────────────────────────────────────────────────────

    private void bindEmailField() {
        // The email group shows only when needConsigneeEmail is 1. The field is filled with the
        // stored user email either way.
        ViewUtils.setVisible(checkoutBean.getNeedConsigneeEmail() == 1, getViews().getView(ViewIds.g_email));
        emailInput.setText(AppPreferences.getInstance().getUserEmail());
    }

    private boolean validateEmail() {
        String emailValue = emailInput.getText().toString();
        // Only the input's own visibility is checked. An empty or malformed email fails only while
        // the input is visible, and then a toast is shown.
        boolean isVisible = emailInput.getVisibility() == View.VISIBLE;
        if (isVisible && !StringUtils.isEmail(emailValue)) {
            getMsgBox().showToast(StringIds.voucher_checkout_email_error);
            return false;
        }
        return true;
    }

    @NonNull
    VoucherCheckoutHelper getPriceHelper() {
        // Built on first use with the voucher type from the view params, and the same instance is
        // reused afterwards.
        if (priceHelper == null) {
            priceHelper = new VoucherCheckoutHelper(this, getViewParams().getVoucherType());
        }
        return priceHelper;
    }
}
