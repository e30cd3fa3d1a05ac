/*
 * Checkout screen for coupon type 1 that also asks for a phone number. It shows the phone section,
 * fills the area code from a stored country code or from a background lookup, and prefills the
 * stored phone. Tapping the area code opens a country picker, and its result updates the code.
 * Submit params gain the calling code and the mobile, which must be non-empty and of valid length.
 * A browse event is tracked when data is bound, and a click event after every submit attempt.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.ShopOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCountInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;

import app.analytics.params.MapBuilder;
import app.country.binding.CountryCodeHelper;

import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.image.ImageLoader;

import app.util3.ValidateUtil;

import app.qualalix.AppPreferences;

import phone.PhoneValidator;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ixrotix.panda.android.lib.tool.other.Optional2;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

/**
 * 消费券结算页
 */
@Route(path = "/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity")
public class ConsumerCouponsCheckOutActivity extends BaseVoucherCheckOutActivity {

    public static final String PATH = "/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity";

    private TextView areaCodeView;
    private TextView phoneView;

    @Override
    public String getScreenName() {
        return "团购券结算页";
    }

    @Override
    public int getViewCode() {
        return 20002;
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // The base binding runs first, so goods and fees are bound before the phone fields are
        // filled and the browse event is tracked.
        super.bindData(bundle);
        bindPhoneFields();
        trackBrowse();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getViews().setVisible(true, ViewIds.cl_phone);
        areaCodeView = getViews().getView(ViewIds.tv_area_code);
        phoneView = getViews().getView(ViewIds.et_phone);
        TextView nameView = getViews().getView(ViewIds.tv_voucher_name);
        // The two-line limit is also set in bindGoodsExtras each time goods are bound.
        nameView.setMaxLines(2);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        ViewUtils.setOnClickListener(this, areaCodeView);
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        super.onActivityResultInner(resultModel);
        // Only the country-select result code is handled. A null result intent is skipped.
        if (resultModel.getResultCode() == ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) {
            Optional2.ofNullable(resultModel.getResultIntent()).ifPresent(i -> handleCodeIntent(i));
        }
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        // The base class handles reduce, add and submit, and the area-code tap is checked
        // afterwards.
        super.onViewClick(v);
        if (v.getId() == ViewIds.tv_area_code) {
            // The chosen code comes back through onActivityResultInner.
            getNavi().navigate("/app/ui/other/select/CountrySelectionActivity");
        }
    }

    @Override
    void bindGoodsExtras(@NonNull GoodsInfoBean product) {
        // Loads the goods image with rounded corners, and shows a default drawable until it
        // arrives.
        ImageLoader.getInstance().with(this)
                .load(product.getImageUrl())
                .roundCorner(20.0F)
                .placeholder(DrawableIds.ic_market_product_default)
                .into(getViews().getView(ViewIds.iv_voucher_icon));

        TextView nameView = getViews().getView(ViewIds.tv_voucher_name);
        nameView.setMaxLines(2);
    }

    @Override
    boolean validateParams(@NonNull VoucherOrderSubmitRequestParams params) {
        // An empty mobile fails before the length check runs. On failure a toast is shown and
        // false stops the submit.
        boolean valid = StringUtilsKt.isNotEmpty(params.getMobile())
                && PhoneValidator.isValidLength(params.getCallingCode(), params.getMobile());
        if (!valid) {
            getMsgBox().showToast(StringIds.voucher_checkout_phone_error);
        }
        return valid;
    }

    @Override
    int getCouponType() {
        // Type 1 makes the base class show the sale price, with the goods price as the
        // struck-through original.
        return 1;
    }

    /**
     * 团购券下单需要额外填写手机号
     */
    @NonNull
    @Override
    public VoucherOrderSubmitRequestParams buildSubmitParams() {
        VoucherOrderSubmitRequestParams params = super.buildSubmitParams();
        // The helper reads the calling code back from the area code view, whose text showAreaCode
        // writes as "+ " plus the code.
        params.setCallingCode(getPriceHelper().getAreCodeNumber(areaCodeView));
        params.setMobile(phoneView.getText().toString());
        return params;
    }

    /**
     * 点击提交后额外上报埋点
     */
    @Override
    protected void onOrderSubmitted() {
        // Runs after every submit attempt, including those stopped by validation.
        getAnaly().trackEvent("vouchers_element_click", map ->
                this.applyContentParams(map));
    }

    private void trackBrowse() {
        // Uses the first bean from the view params, not a reloaded one, so this event reflects the
        // state when the screen opened.
        VoucherCheckoutBean checkoutBean = getViewParams().getCheckoutBean();
        // No event is sent when there is no shop, or the first shop has no goods.
        if (CollectionUtils.isEmpty(checkoutBean.getShopOrderInfoList())) {
            return;
        }
        ShopOrderInfoBean shop = checkoutBean.getShopOrderInfoList().get(0);
        if (CollectionUtils.isEmpty(shop.getGoodsInfoList())) {
            return;
        }
        VoucherCountInfoBean countInfo = checkoutBean.getCountInfo();
        GoodsInfoBean goods = shop.getGoodsInfoList().get(0);
        getAnaly().trackEvent("vouchers_check_browse", map ->
                map.put("merchant_name", goods.getVoucherShopName())
                        .put("coupon_name", goods.getVoucherName())
                        .put("coupon_price", countInfo.getTotalGoodsPrice())
                        .put("coupon_price_2", countInfo.getTotalSalePrice())
                        .put("consumption_tax", countInfo.getTotalTaxAmount())
        );
    }

    private void bindPhoneFields() {
        loadCode();
        phoneView.setText(AppPreferences.getInstance().getUserPhone());
    }

    private void loadCode() {
        // A stored country code is used directly. Otherwise the code is looked up on an io thread
        // and shown on the main thread.
        String cached = AppPreferences.getInstance().getCountryCode();
        if (StringUtilsKt.hasContent(cached)) {
            showAreaCode(cached);
            return;
        }
        Observable.just(1)
                .map(v -> CountryCodeHelper.getPhoneCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(v -> {
                    if (isActive()) {
                        showAreaCode(v);
                    }
                });
    }

    private void handleCodeIntent(Intent data) {
        // The country picker returns the chosen code in the "code" extra.
        String code = data.getStringExtra("code");
        showAreaCode(code);
    }

    private void showAreaCode(String code) {
        // A space follows the plus sign, for example "44" is shown as "+ 44".
        areaCodeView.setText("+ " + code);
    }

    private void applyContentParams(MapBuilder map) {
        // The merchant id comes from the view params, not from the checkout bean.
        map.put("element_content", "去结算")
                .put("merchant_id", getViewParams().getShopId());
    }
}
