/*
 * Checkout screen for one voucher package, reached through the router path on the class. It fills
 * the voucher labels from the goods info and shows the voucher group at setup. It supplies fixed
 * values to its base activity for the view code and coupon type. Every request passes validation
 * unchanged.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;
import com.hungrypanda.waimai.R;

@Route(path = "/app/ui/sale/voucher/checkout/VoucherCheckoutImplActivity")
public class VoucherCheckoutImplActivity extends BaseVoucherCheckOutActivity {

    @Override
    void bindGoodsExtras(@NonNull GoodsInfoBean goodsInfo) {
        getViews().setText(R.id.tv_voucher_num, getString(R.string.voucher_num_tip, goodsInfo.getPerVoucherNum()));
        // The price labels prefix the inherited currency string to the raw price value; for
        // example, a currency of "£" and a package price of "10" yields "£10".
        getViews().setText(R.id.tv_voucher_single_price, getString(R.string.takeaway_voucher_value, currency + goodsInfo.getOriginalPrice()));
        getViews().setText(R.id.tv_voucher_price, String.format("%s%s", currency, goodsInfo.getCouponPackageOriginalPrice()));
        ImageView ivVoucherIcon = getViews().getView(R.id.iv_voucher_icon);
        // A fixed image is set regardless of the goods info, so every voucher on this screen shows
        // the same icon.
        ivVoucherIcon.setImageResource(R.drawable.ic_voucher_image_80_80);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The base setup runs first so the view holder is ready before the voucher group is made
        // visible.
        getViews().setVisible(true, R.id.group_voucher);
    }

    @Override
    public int getViewCode() {
        return 20063;
    }

    @Override
    boolean validateParams(@NonNull VoucherOrderSubmitRequestParams requestData) {
        // Accepts every request as is, so submission never stops here for missing input.
        return true;
    }

    @Override
    int getCouponType() {
        return 2;
    }

}
