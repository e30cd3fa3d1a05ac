/*
 * Checkout screen for coupon type 2. It shows the voucher group, fills the per-voucher count, the
 * single value and the package price lines, sets a fixed icon, and adds no submit checks beyond
 * the base email check.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

/**
 * Cash coupon checkout activity.
 */
@Route(path = "/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity")
public class CashCouponCheckoutActivity extends BaseVoucherCheckOutActivity {

    public static final String PATH = "/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity";

    @Override
    public int getViewCode() {
        return 20003;
    }

    @Override
    public String getScreenName() {
        return "代金劵结算确认";
    }

    @Override
    int getCouponType() {
        // Type 2 makes the base class show the coupon package price and use the voucher-order
        // check for the struck-through original price.
        return 2;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The voucher group only shows on this screen, so it is turned on right after the base
        // views are cached.
        getViews().setVisible(true, ViewIds.group_voucher);
    }

    @Override
    void bindGoodsExtras(@NonNull GoodsInfoBean product) {
        getViews().setText(ViewIds.tv_voucher_num, getString(StringIds.voucher_num_tip, product.getPerVoucherNum()));
        getViews().setText(ViewIds.tv_voucher_single_price, getString(StringIds.takeaway_voucher_value, currency + product.getOriginalPrice()));
        // The package original price gets the currency prefix, for example "$" and "20.00" give
        // "$20.00".
        getViews().setText(ViewIds.tv_voucher_price, String.format("%s%s", currency, product.getCouponPackageOriginalPrice()));
        ImageView icon = getViews().getView(ViewIds.iv_voucher_icon);
        icon.setImageResource(DrawableIds.ic_voucher_image_80_80);
    }

    @Override
    boolean validateParams(@NonNull VoucherOrderSubmitRequestParams params) {
        // Always true, so only the base email check can block a submit here.
        return true;
    }
}
