/*
 * Binds one voucher card: buy button state, shop and voucher texts, benefit description, sale and
 * struck-through original price, a discount tag and the goods image. bindPrice decides whether the
 * original price appears. The discount tag is hidden when the rebate counts as empty.
 */
package paysuccess;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import app.cart.actions.CartDisplayHelper;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;

import app.ui.drawable.RippleBackground;

import app.provider.ComponentLocator;

import app.number.NumberTextsKt;

import org.jetbrains.annotations.NotNull;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.advert.AppStartupHelper;
import app.advert.DiscountTextFormatter;

public class VoucherShopBinder extends QuickItemBinder<VoucherShopItemBean> {

    @Override
    public int getLayoutId() {

        return LayoutIds.item_recycler_shop_coupons_view;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoucherShopItemBean item) {
        TextView tvSnapUp = helper.getView(ViewIds.tv_snap_up);
        TextView tvDiscount = helper.getView(ViewIds.tv_discount);
        // Only buy status 1 enables the button with the rush-to-buy text; every other value
        // disables it and shows the robbed text.
        tvSnapUp.setEnabled(item.getVoucherBuyStatus() == 1);
        tvSnapUp.setText(item.getVoucherBuyStatus() == 1
                ? getContext().getString(StringIds.rush_to_buy)
                : getContext().getString(StringIds.robbed));
        helper.setText(ViewIds.tv_shop_name, item.getVoucherShopName());
        helper.setText(ViewIds.tv_distance, item.getDistanceStr());
        helper.setText(ViewIds.tv_voucher_name, item.getVoucherName());
        // The benefit line is built from the overdue-return, any-time-return and reservation
        // flags.
        helper.setText(ViewIds.tv_desc, CartDisplayHelper.getBenefitText(getContext(), item.getIsOverdueReturn(), item.getIsAnyTimeReturn(), item.getIsReservation()));

        bindPrice(helper, item);

        RippleBackground.builder(getContext())
                .setCornerRadius(2)
                .setBackgroundColor(ResourceIds.c_15fb4e44)
                .build()
                .applyTo(tvDiscount);

        tvDiscount.setText(getContext().getString(StringIds.discount, DiscountTextFormatter.INSTANCE.formatNumberWithPercent(item.getRebate(), true)));
        // The tag text is formatted even for an empty rebate; setGone then hides the tag when
        // isEmptyScore judges the rebate empty.
        helper.setGone(ViewIds.tv_discount, NumberTextsKt.isEmptyScore(item.getRebate()));

        ImageView ivVoucher = helper.getView(ViewIds.iv_voucher);
        ComponentLocator.getInstance().forContext(getContext())
                .load(item.getGoodsImage())
                .transform(AppStartupHelper.roundedCorners(2))
                .into(ivVoucher);
    }

    private void bindPrice(BaseViewHolder helper, VoucherShopItemBean item) {
        //设置券价格
        helper.setText(ViewIds.tv_efficacious_currency, item.getCurrency());
        helper.setText(ViewIds.tv_efficacious_amount, item.getSalePrice());
        helper.setText(ViewIds.tv_invalid_currency, item.getCurrency());
        helper.setText(ViewIds.tv_invalid_amount, item.getOriginalPrice());
        // The original price shows only when its text is at most 6 characters and isEqualText
        // finds it different from the sale price. "12.50" against "9.90" shows. "12.50" against
        // "12.50", or "1250.00" (7 chars), hides both currency and amount.
        if (!(String.valueOf(item.getOriginalPrice()).length() <= 6
                && !NumberTextsKt.isEqualText(item.getSalePrice(), item.getOriginalPrice()))) {
            helper.setGone(ViewIds.tv_invalid_currency, true);
            helper.setGone(ViewIds.tv_invalid_amount, true);
            return;
        }
        helper.setVisible(ViewIds.tv_invalid_currency, true);
        helper.setVisible(ViewIds.tv_invalid_amount, true);
        TextView mInvalidAmount = helper.getView(ViewIds.tv_invalid_amount);
        mInvalidAmount.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing keeps the paint's existing flags and adds the strike-through.
        mInvalidAmount.getPaint().setFlags(mInvalidAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    }

}
