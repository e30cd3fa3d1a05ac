/*
 * Builds the text and views of the voucher checkout screen from a VoucherCheckoutBean. The
 * constructor fixes the context and whether the voucher type is group-buy, and that flag picks the
 * price colour for every sale-price span. Most lookups pass through the first shop order in the
 * bean, guarded by isShopOrderListFirstItemNotEmpty, and often its first goods item. They return
 * Optional2 so callers skip absent data instead of hitting null. Price strings are
 * currency-prefixed and placed into formatted string resources, then styled by finding those
 * substrings in the final text with indexOf and setting colour, bold, size and strikethrough spans
 * on them.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.AmountItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.ShopOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCountInfoBean;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.ixrotix.panda.android.lib.tool.other.Optional2;

import java.util.List;

/**
 * <p>
 * 兑换券 结算页 帮助类
 */
public class VoucherCheckoutHelper {

    private final Context context;

    /**
     * Worked out once from the voucher type; a different voucher type needs a new helper.
     */
    private final boolean isGroupBuy;

    public VoucherCheckoutHelper(Context context, int voucherType) {
        this.context = context;
        this.isGroupBuy = BusinessVoucher.isGroupVoucherOrder(voucherType);
    }

    /**
     * Group-buy orders use c_ff520b and all others c_fb4e44; the colour resource is resolved on
     * every call.
     */
    public int getPriceFontColor() {
        int color;
        if (isGroupBuy) {
            color = R.color.c_ff520b;
        } else {
            color = R.color.c_fb4e44;
        }
        return ContextCompat.getColor(context, color);
    }

    /**
     * Keeps only the digit characters of the label's text, e.g. "+44" gives "44"; a null view or a
     * text with no digits gives "".
     */
    public String getAreCodeNumber(TextView tvAreaCode) {
        StringBuilder digitSb = new StringBuilder();
        if (tvAreaCode != null) {
            String areaCode = tvAreaCode.getText().toString();
            char aChar;
            for (int i = 0; i < areaCode.length(); i++) {
                aChar = areaCode.charAt(i);
                if (Character.isDigit(aChar)) {
                    digitSb.append(aChar);
                }
            }
        }
        return digitSb.toString();
    }

    /**
     * Falls back to 1 when there is no first shop order or no first goods item.
     */
    public int getFirstGoodsVoucherBuyNumber(VoucherCheckoutBean checkoutBean) {
        Optional2<GoodsInfoBean> firstGoodsOptional = getFirstGoodsInfoBean(checkoutBean);
        return firstGoodsOptional.isPresent() ? firstGoodsOptional.get()
                .getBuyNum() : 1;
    }

    /**
     * Returns null under the same conditions in which the buy number falls back to 1.
     */
    public String getFirstGoodsVoucherSn(VoucherCheckoutBean checkoutBean) {
        Optional2<GoodsInfoBean> firstGoodsOptional = getFirstGoodsInfoBean(checkoutBean);
        return firstGoodsOptional.isPresent() ? firstGoodsOptional.get().getVoucherSn() : null;
    }

    /**
     * 获取一张兑换券信息
     *
     * @param checkoutBean 结算页面实体
     * @return 兑换券信息
     */
    public Optional2<GoodsInfoBean> getFirstGoodsInfoBean(VoucherCheckoutBean checkoutBean) {

        // 0.1 如果列表为空,直接跳过
        if (isShopOrderListFirstItemNotEmpty(checkoutBean)
                // 0.2 兑换券信息, 是正确的
                && ToolList.isNotEmpty2(checkoutBean.getShopOrderInfoList()
                .get(0)
                .getGoodsInfoList())
                && checkoutBean.getShopOrderInfoList()
                .get(0)
                .getGoodsInfoList()
                .get(0) != null) {

            // The guards above have already checked the first shop order, its goods list and that
            // list's first item, so these repeated get(0) calls cannot hit a null.
            return Optional2.ofNullable(checkoutBean.getShopOrderInfoList()
                    .get(0)
                    .getGoodsInfoList()
                    .get(0));
        }
        return Optional2.empty();
    }

    /**
     * 1.显示店铺兑换券商品信息总数量、总价
     *
     * @param context      context
     * @param tvGoodsAmount tvGoodsAmount
     * @param checkoutBean checkoutBean
     */
    public void showShopOrderTotalAmount(Context context, TextView tvGoodsAmount, VoucherCheckoutBean checkoutBean) {
        // 1.1 取出商家信息列表中的第一个订单
        getFirstShopOrderInfoBean(checkoutBean).ifPresent(shopOrderInfo ->
                // 1.2 商品列表存在
                Optional2.ofNullable(shopOrderInfo.getGoodsInfoList()).ifPresent(goodsInfoBeans -> {
                    // 1.3 获取兑换券商品总数
                    long buyCount = goodsInfoBeans.stream().map(goodsInfoBean -> goodsInfoBean != null ? goodsInfoBean.getBuyNum() : 0).reduce(0, Integer::sum);
                    // 1.4 获取兑换券商品总价
                    String itemTotalSalePriceWithCurrency = checkoutBean.getCurrency() + shopOrderInfo.getTotalAmount();

                    // The resource string is filled with the summed buy count, e.g. items of 2 and
                    // 3 give 5, and with the currency joined straight onto the order total.
                    // Resources come from the context argument, while the span colour comes from
                    // the helper's own context.
                    String itemTotalAmountFont = context.getResources()
                            .getString(R.string.voucher_checkout_goods_amount,
                                    buyCount, itemTotalSalePriceWithCurrency);

                    SpannableString amountSpanString = new SpannableString(itemTotalAmountFont);
                    // Colour, bold and size are applied only if the price text is found after
                    // position 0 of the formatted string.
                    initSaleAmountSpanString(amountSpanString, itemTotalAmountFont, checkoutBean.getCurrency(), itemTotalSalePriceWithCurrency);
                    tvGoodsAmount.setText(amountSpanString);
                }));
    }

    /**
     * 2.显示总数量、总价、待支付价格
     */
    public void showTotalAmount(TextView tvTotalAmount, VoucherCheckoutBean checkoutBean) {
        // A null bean leaves the view unchanged.
        if (checkoutBean != null) {
            // 2.1 获取货币及价格
            String totalSalePriceWithCurrency = checkoutBean.getCurrency() + checkoutBean.getTotalAmount();
            // Null unless there is count info and the original amount exceeds the sale amount; in
            // that case only the sale price is shown.
            String totalGoodsPriceWithCurrency = getTotalGoodsPriceWithCurrency(checkoutBean);
            // 2.2 获取用于显示总数量、总价的金额
            String totalAmountFont = getTotalAmountFont(checkoutBean, totalSalePriceWithCurrency, totalGoodsPriceWithCurrency);
            // Both prices are located inside the final formatted text, so they must appear there
            // exactly as built above.
            tvTotalAmount.setText(createAmountSpannableString(totalAmountFont, checkoutBean.getCurrency(), totalSalePriceWithCurrency, totalGoodsPriceWithCurrency));
        }
    }

    /**
     * Returns the original order amount formatted with the currency only when ToolMath.greatThan
     * says it exceeds the total sale price. For example, 20.00 against 15.00 gives the formatted
     * 20.00, while an equal or lower amount gives null.
     */
    private String getTotalGoodsPriceWithCurrency(VoucherCheckoutBean checkoutBean) {
        if (checkoutBean.getCountInfo() == null) {
            return null;
        }
        VoucherCountInfoBean countInfo = checkoutBean.getCountInfo();

        if (!ToolMath.greatThan(countInfo.getOrgOrderAmount(), countInfo.getTotalSalePrice())) {
            return null;
        }

        // 2.1.1 如果兑换券套餐原价大于售价 返回原价(带货币)
        return BusinessPrice.parseMoneyWithCurrency(checkoutBean.getCurrency(), countInfo.getOrgOrderAmount());
    }

    /**
     * With an original price, the two prices are joined by one space, e.g. "£15.00 £20.00". The
     * buy count comes from every shop order, not only the first.
     */
    private String getTotalAmountFont(VoucherCheckoutBean checkoutBean, String totalSalePriceWithCurrency, String totalGoodsPriceWithCurrency) {
        String totalAmountFont;
        if (totalGoodsPriceWithCurrency == null) {
            totalAmountFont = totalSalePriceWithCurrency;
        } else {
            totalAmountFont = totalSalePriceWithCurrency + " " + totalGoodsPriceWithCurrency;
        }

        return context.getResources().getString(R.string.voucher_checkout_total_amount,
                getTotalBuyNumber(checkoutBean),
                totalAmountFont);
    }


    /**
     * Sale and original prices are styled separately, each on the substring that indexOf finds for
     * it.
     */
    private SpannableString createAmountSpannableString(String allText, String currency, String totalSalePriceWithCurrency, String totalGoodsPriceWithCurrency) {
        SpannableString amountSpanString = new SpannableString(allText);
        initSaleAmountSpanString(amountSpanString, allText, currency, totalSalePriceWithCurrency);
        initGoodsPriceAmountSpanString(amountSpanString, allText, totalSalePriceWithCurrency, totalGoodsPriceWithCurrency);
        return amountSpanString;
    }

    private void initSaleAmountSpanString(SpannableString spanString, String allText, String currency, String totalSalePriceWithCurrency) {
        // Takes the first occurrence. A missing price (-1) or a price at index 0 fails the check,
        // so it gets no spans at all.
        int fontStartIndex = allText.indexOf(totalSalePriceWithCurrency);
        if (fontStartIndex > 0) {
            int fontLastIndex = totalSalePriceWithCurrency.length() + fontStartIndex;
            ForegroundColorSpan moneyColorSpan = new ForegroundColorSpan(getPriceFontColor());

            spanString.setSpan(moneyColorSpan, fontStartIndex, fontLastIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 加粗值
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(boldStyle, fontStartIndex, fontLastIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 金额值的字号(货币单位之后的部分)
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
            // The 18dp size covers only the digits after the currency prefix, clamped to the price
            // end. For "£15.00" found at 10, colour and bold cover 10 to 16 and the size covers 11
            // to 16.
            int colorStartIndex = Math.min(currency.length() + fontStartIndex, fontLastIndex);
            spanString.setSpan(sizeSpan, colorStartIndex, fontLastIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void initGoodsPriceAmountSpanString(SpannableString amountSpanString, String allText, String totalSalePriceWithCurrency, String totalGoodsPriceWithCurrency) {
        // 如果商品原价存在 并且售价和原价不同时, 需要对商品原价加横线处理
        if (totalGoodsPriceWithCurrency != null && !totalGoodsPriceWithCurrency.equals(totalSalePriceWithCurrency)) {
            int fontStartIndex = allText.indexOf(totalGoodsPriceWithCurrency);
            if (fontStartIndex > 0) {
                // The end is clamped to the text length so the span never runs past the string.
                int fontLastIndex =
                        Math.min(totalGoodsPriceWithCurrency.length() + fontStartIndex,
                                allText.length());

                // The original price gets grey, 14dp and a strikethrough over its whole length,
                // currency included.
                int color = ContextCompat.getColor(context, R.color.c_c6c9cc);
                ForegroundColorSpan moneyColorSpan = new ForegroundColorSpan(color);
                amountSpanString.setSpan(moneyColorSpan, fontStartIndex, fontLastIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 商品原价字号
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                amountSpanString.setSpan(sizeSpan, fontStartIndex, fontLastIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 加上删除样式
                amountSpanString.setSpan(new StrikethroughSpan(), fontStartIndex, fontLastIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns 0 for a null bean or an empty list. A shop order with a null goods list adds
     * nothing, because flatMap treats a returned null as an empty stream, and null goods items
     * count as 0. Orders holding [2, null] and [3] give 5.
     */
    private int getTotalBuyNumber(VoucherCheckoutBean checkoutBean) {
        if (checkoutBean == null || !ToolList.isNotEmpty2(checkoutBean.getShopOrderInfoList())) {
            return 0;
        }
        return checkoutBean.getShopOrderInfoList().stream()
                .flatMap(shopOrderBean -> {
                    if (shopOrderBean.getGoodsInfoList() != null) {
                        return shopOrderBean.getGoodsInfoList().stream();
                    }
                    return null;
                }).map(goodsInfoBean -> {
                    if (goodsInfoBean != null) {
                        return goodsInfoBean.getBuyNum();
                    }
                    return 0;
                }).reduce(0, Integer::sum);
    }

    /**
     * 显示 减少数量按钮
     *
     * @param ivReduceVoucher   ivReduceVoucher
     * @param voucherBuyNumber voucherBuyNumber
     */
    public void showReduceBuyNumberButton(ImageView ivReduceVoucher, int voucherBuyNumber) {
        // A count of 1 or less disables the button and shows the disabled icon, so the count
        // cannot be lowered below 1 from here.
        boolean isMinBuyNumber = voucherBuyNumber <= 1;
        ivReduceVoucher.setEnabled(!isMinBuyNumber);
        int resId;
        if (isMinBuyNumber) {
            resId = R.drawable.ic_remove_disable;
        } else {
            resId = R.drawable.ic_remove_group_buy;
        }
        ivReduceVoucher.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    /**
     * 3.获取商家订单列表第一项 不为空
     */
    public Optional2<ShopOrderInfoBean> getFirstShopOrderInfoBean(VoucherCheckoutBean checkoutBean) {
        // 0.1 兑换券商家订单列表, 列表第1项不能为空
        if (isShopOrderListFirstItemNotEmpty(checkoutBean)) {
            // Empty when the bean is null, the list is empty, or its first element is null.
            return Optional2.ofNullable(checkoutBean.getShopOrderInfoList().get(0));
        }
        return Optional2.empty();
    }

    /**
     * 4.显示费用视图
     */
    public void showFeesView(Context context, LinearLayout llFee, VoucherCheckoutBean checkoutBean) {
        // 4.1 获取第一个商家订单的费用列表
        Optional2<List<AmountItemBean>> feesOptional = getFees(checkoutBean);
        // 4.2 显示费用视图,第一个商家订单不为空,并且费用列表不为空
        if (feesOptional.isPresent() && ToolList.isNotEmpty2(feesOptional.get())) {
            // Old rows are cleared first, so repeated calls replace the fee rows instead of
            // stacking them.
            llFee.removeAllViews();
            ToolView.showView(llFee);
            feesOptional.get().stream().forEach(amountItemBean ->
            {
                // Inflates one row per fee item and fills it with the label and the currency
                // joined straight onto the amount.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_voucher_checkout_fee, null);
                TextView tvFeeLabel = view.findViewById(R.id.tv_fee_label);
                TextView tvFee = view.findViewById(R.id.tv_fee);
                tvFeeLabel.setText(amountItemBean.getItemName());
                String fee = checkoutBean.getCurrency() + amountItemBean.getItemAmount();
                tvFee.setText(fee);
                llFee.addView(view);
            });
        } else {
            // Hidden when there is no first shop order, or when its fee list is null or empty.
            ToolView.hideView(llFee);
        }
    }

    /**
     * Only the first shop order's fees are used; any other orders are ignored.
     */
    private Optional2<List<AmountItemBean>> getFees(VoucherCheckoutBean checkoutBean) {
        if (isShopOrderListFirstItemNotEmpty(checkoutBean)) {
            return Optional2.ofNullable(checkoutBean.getShopOrderInfoList().get(0).getAmountItemList());
        }
        return Optional2.empty();
    }

    /**
     * The shared guard that every first-shop-order lookup relies on before it calls get(0).
     */
    private boolean isShopOrderListFirstItemNotEmpty(VoucherCheckoutBean checkoutBean) {
        return checkoutBean != null
                && ToolList.isNotEmpty2(checkoutBean.getShopOrderInfoList())
                && checkoutBean.getShopOrderInfoList().get(0) != null;
    }


    /**
     * 5.是否显示商品原价：
     * 售价(salePrice)与原价(goodsPrice)都不为空, 售价不为空串, 且两者不相等时显示
     *
     * @param goodsInfoBean goodsInfoBean
     * @return boolean
     */
    public boolean isShowConsumerOrderGoodsPrice(GoodsInfoBean goodsInfoBean) {
        // The goods item must be non-null. The comparison is on raw strings, so "10" and "10.00"
        // count as different and the original price is shown.
        if (goodsInfoBean.getSalePrice() == null
                || goodsInfoBean.getGoodsPrice() == null
                // 售价为空串时不显示
                || goodsInfoBean.getSalePrice().length() <= 0) {
            return false;
        }
        // 5.1 当原价和售价相等时,不显示原价
        return !TextUtils.equals(goodsInfoBean.getSalePrice(),
                goodsInfoBean.getGoodsPrice());
    }

    /**
     * 6.是否显示兑换券套餐原价：
     * 6.1 兑换券商品单价 = couponPackagePrice
     * 6.2 兑换券商品的原单价 = couponPackageOriginalPrice
     * 6.3 两者都不为空, 单价不为空串, 且两者不相等时显示
     *
     * @param goodsInfoBean goodsInfoBean
     * @return boolean
     */
    public boolean isShowVoucherOrderGoodsPrice(GoodsInfoBean goodsInfoBean) {
        // Same rule as isShowConsumerOrderGoodsPrice, applied to the package prices; the goods
        // item must be non-null.
        if (goodsInfoBean.getCouponPackagePrice() == null
                || goodsInfoBean.getCouponPackageOriginalPrice() == null
                // 兑换券商品单价为空串时不显示
                || goodsInfoBean.getCouponPackagePrice().length() <= 0) {
            return false;
        }
        // 6.4 当兑换券的原单价和兑换券最后的单价相等时,不显示原始单价
        return !TextUtils.equals(goodsInfoBean.getCouponPackagePrice(),
                goodsInfoBean.getCouponPackageOriginalPrice());

    }

    /**
     * 获取带删除线的商品原价字符串
     *
     * @param originPrice originPrice
     */
    public SpannableString getGoodsPriceStrikethroughSpan(String originPrice) {
        SpannableString spannableString = new SpannableString(originPrice);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The strikethrough covers the whole string, and INCLUSIVE_EXCLUSIVE makes text inserted
        // at the start take it on too.
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
