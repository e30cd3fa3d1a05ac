/*
 * Formats the amounts on the voucher checkout page and binds them to Android views. Public bind
 * and render methods accept a possibly null VoucherCheckoutBean. They reach its first shop order
 * or first goods item through null-checking helpers that return Optional2 or a default value.
 * Currency-plus-amount strings become SpannableStrings styled by applyHighlightSpan and
 * applyStrikeSpan. The highlight color depends on the order type fixed at construction, and all
 * colors and drawables are resolved through the stored Context.
 */
package voucher.ui;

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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.other.Optional2;

import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.AmountItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.ShopOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCountInfoBean;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;

import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;

import java.util.List;

import app.advert.PriceFormatter;

import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

/**
 * 预付费确认订单页的视图辅助类。
 */
public class VoucherCheckoutHelper {

    private final Context context;

    /**
     * 由 {@link BusinessVoucher#isGroupVoucherOrder(int)} 在构造时求值：
     * true → 高亮色 c_ff520b，false → 高亮色 c_fb4e44。
     */
    private final boolean highlighted;

    public VoucherCheckoutHelper(@NonNull Context context, int cachedState) {
        this.context = context;
        this.highlighted = BusinessVoucher.isGroupVoucherOrder(cachedState);
    }

    /** 构造「总购买数量 + 金额(原价)」整行文案。 */
    @NonNull
    private String buildTotalAmountText(@NonNull VoucherCheckoutBean voucherCheckoutBean,
                                        @NonNull String amountText,
                                        @Nullable String originalPrice) {
        // With amountText "$12" and originalPrice "$15" the second format argument becomes "$12
        // $15"; with no original price it is just "$12".
        String amountInfo = amountText;
        if (originalPrice != null) {
            amountInfo += " " + originalPrice;
        }
        return context.getResources().getString(
                StringIds.voucher_checkout_total_amount,
                countTotalBuyNum(voucherCheckoutBean),
                amountInfo);
    }

    /** 遍历全部店铺订单的商品累加 buyNum */
    private int countTotalBuyNum(@Nullable VoucherCheckoutBean bean) {
        // A null bean or an empty shop list gives 0, so the total line still formats with a count
        // of zero.
        if (bean == null || !CollectionUtils.isNotEmpty(bean.getShopOrderInfoList())) {
            return 0;
        }
        // Sums buyNum over every goods item of every shop order; flatMap treats the null returned
        // for a missing goods list as an empty stream, and a null item counts as 0. Two orders
        // holding items with buyNum 2 and 3 give 5.
        return bean.getShopOrderInfoList().stream()
                .flatMap(o -> o.getGoodsInfoList() != null ? o.getGoodsInfoList().stream() : null)
                .map(g -> g != null ? g.getBuyNum() : 0)
                .reduce(0, Integer::sum);
    }

    /**
     * 取第一家店的金额明细列表，无数据时返回空。
     */
    @NonNull
    private Optional2<List<AmountItemBean>> getAmountItems(@Nullable VoucherCheckoutBean voucherCheckoutBean) {
        // hasFirstShopOrder guarantees a non-empty list with a non-null first element, so get(0)
        // cannot fail; only the first shop's amount items are used even when there are several
        // shops.
        if (hasFirstShopOrder(voucherCheckoutBean)) {
            ShopOrderInfoBean orderInfoBean = voucherCheckoutBean.getShopOrderInfoList().get(0);
            return Optional2.ofNullable(orderInfoBean.getAmountItemList());
        }
        return Optional2.empty();
    }

    /**
     * 满足 {@link DoubleUtils#isGreaterThan} 时返回格式化后的原价文案，否则返回 null。
     */
    @Nullable
    private String getOriginalPriceText(@NonNull VoucherCheckoutBean voucherCheckoutBean) {
        VoucherCountInfoBean countInfo = voucherCheckoutBean.getCountInfo();
        if (countInfo == null) {
            return null;
        }
        // The original price is returned only when it is strictly greater than the total sale
        // price; an equal or lower original amount yields null and so no struck-through segment.
        if (DoubleUtils.isGreaterThan(countInfo.getOrgOrderAmount(), countInfo.getTotalSalePrice())) {
            return PriceFormatter.concatPriceTextInt(voucherCheckoutBean.getCurrency(), countInfo.getOrgOrderAmount());
        }
        return null;
    }

    /**
     * 总计文案中金额高亮（粗体 + 数字放大），原价加删除线（浅灰 + 字号缩小）。
     */
    @NonNull
    private SpannableString styleText(@NonNull String text,
                                            @NonNull String currency,
                                            @NonNull String amountText,
                                            @Nullable String originalPrice) {
        // Both span helpers find their segment by searching the finished text, so amountText and
        // originalPrice must appear in it exactly as they were passed to buildTotalAmountText.
        SpannableString ss = new SpannableString(text);
        applyHighlightSpan(ss, text, currency, amountText);
        applyStrikeSpan(ss, text, amountText, originalPrice);
        return ss;
    }

    /** 原价段：浅灰 c_c6c9cc + 字号缩小 + 删除线。 */
    private void applyStrikeSpan(@NonNull SpannableString ss, @NonNull String text,
                                 @NonNull String amountText, @Nullable String originalPrice) {
        // When the original price equals the amount, indexOf would find the amount itself, so the
        // method returns instead of striking through the highlighted amount.
        if (originalPrice == null || originalPrice.equals(amountText)) {
            return;
        }
        final int priceStart = text.indexOf(originalPrice);
        // A result of -1 (not found) and a match at index 0 both skip styling; the segment is
        // styled only when some text precedes it.
        if (priceStart <= 0) {
            return;
        }
        // The end is clamped to the text length so setSpan never receives an end past the string.
        int priceEnd = Math.min(priceStart + originalPrice.length(), text.length());
        @ColorInt int pricePrimaryColor = ContextCompat.getColor(context, ResourceIds.c_c6c9cc);
        ss.setSpan(new ForegroundColorSpan(pricePrimaryColor), priceStart, priceEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(14, true), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the color and size spans, SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the
        // start of the range be struck through too.
        ss.setSpan(new StrikethroughSpan(), priceStart, priceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 金额段（含 currency + amountText）使用 {@link #getHighlightColor()} + {@link StyleSpan} 粗体，
     * 数字部分字号放大到 18sp。
     */
    private void applyHighlightSpan(@NonNull SpannableString spannableString, @NonNull String text,
                                          @NonNull String currency, @NonNull String amountText) {
        int start = text.indexOf(amountText);
        // Same rule as the strike span: nothing is styled when amountText is missing or starts the
        // text.
        if (start <= 0) {
            return;
        }
        int end = start + amountText.length();
        spannableString.setSpan(new ForegroundColorSpan(getHighlightColor()), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 仅放大数字区间（跳过货币符号）
        int numberStart = Math.min(start + currency.length(), end);
        // For currency "$" and amountText "$25.5" found at index 10, color and bold cover 10 to 15
        // and the 18sp size covers 11 to 15. The min call keeps numberStart inside the range if
        // the currency is longer than the amount.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), numberStart, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** 是否存在第一家店铺订单 */
    private boolean hasFirstShopOrder(@Nullable VoucherCheckoutBean bean) {
        // This check is shared by getAmountItems, firstGoods and firstShopOrder; a null bean, an
        // empty shop list and a null first element all count as absent.
        return bean != null && CollectionUtils.isNotEmpty(bean.getShopOrderInfoList())
                && bean.getShopOrderInfoList().get(0) != null;
    }

    // ==================== View 逻辑 ====================

    private void setGoodsAmountText(VoucherCheckoutBean voucherCheckoutBean, ShopOrderInfoBean finalVoucherCheckoutShopOrderBean, Context context, TextView tvAmount, List<GoodsInfoBean> L) {
        // Counts units only within this shop order's goods, with null items counting 0; the
        // Integer sum is widened to long for the format argument.
        long count = L.stream()
                .map(g -> g != null ? g.getBuyNum() : 0)
                .reduce(0, Integer::sum);
        // Currency and the shop total are joined without a separator, the same form
        // bindTotalAmount uses, so applyHighlightSpan can find this string in the formatted text.
        String amountText = voucherCheckoutBean.getCurrency() + finalVoucherCheckoutShopOrderBean.getTotalAmount();
        String text = context.getResources()
                .getString(StringIds.voucher_checkout_goods_amount, count, amountText);
        SpannableString ss = new SpannableString(text);
        applyHighlightSpan(ss, text, voucherCheckoutBean.getCurrency(), amountText);
        tvAmount.setText(ss);
    }

    /**
     * When the shop order has no goods list nothing is bound, and tvAmount keeps its previous
     * text.
     */
    private void bindGoodsAmount(VoucherCheckoutBean voucherCheckoutBean, Context context, TextView tvAmount, ShopOrderInfoBean shopOrder) {
        Optional2.ofNullable(shopOrder.getGoodsInfoList())
                .ifPresent(goods -> setGoodsAmountText(voucherCheckoutBean, shopOrder, context, tvAmount, goods));
    }

    /**
     * Only the first shop order is summarized; with no bean or no first shop order the TextView is
     * left unchanged.
     */
    public void bindGoodsSummary(@NonNull Context context, @NonNull TextView tvAmount,
                                 @Nullable VoucherCheckoutBean voucherCheckoutBean) {
        firstShopOrder(voucherCheckoutBean)
                .ifPresent(shopOrder -> bindGoodsAmount(voucherCheckoutBean, context, tvAmount, shopOrder));
    }

    /**
     * The total line is built from the bean's own total amount and then styled; a null bean leaves
     * totalView untouched.
     */
    public void bindTotalAmount(@NonNull TextView totalView, @Nullable VoucherCheckoutBean voucherCheckoutBean) {
        if (voucherCheckoutBean == null) {
            return;
        }
        String amountText = voucherCheckoutBean.getCurrency() + voucherCheckoutBean.getTotalAmount();
        // originalPrice is null unless the original amount exceeds the sale price, and both
        // buildTotalAmountText and styleText skip it in that case.
        String originalPrice = getOriginalPriceText(voucherCheckoutBean);
        totalView.setText(styleText(
                buildTotalAmountText(voucherCheckoutBean, amountText, originalPrice),
                voucherCheckoutBean.getCurrency(), amountText, originalPrice));
    }

    /**
     * 从 TextView 的文本中抽取所有数字字符（Character.isDigit 覆盖 Unicode Nd）。
     * tv 为 null 或文本无数字时返回空串。
     */
    @NonNull
    public String extractDigits(TextView tv) {
        StringBuilder result = new StringBuilder();
        if (tv != null) {
            String text = tv.getText().toString();
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                // For the text "x12 pcs" the result is "12"; digits are joined without separators,
                // so "1 of 3" gives "13".
                if (Character.isDigit(ch)) {
                    result.append(ch);
                }
            }
        }
        return result.toString();
    }

    // ==================== 数据层 ====================

    @NonNull
    public Optional2<GoodsInfoBean> firstGoods(@Nullable VoucherCheckoutBean voucherCheckoutBean) {
        // Each link of the chain is checked before the next get(0): a first shop order, a
        // non-empty goods list, and a non-null first item.
        if (hasFirstShopOrder(voucherCheckoutBean)
                && CollectionUtils.isNotEmpty(voucherCheckoutBean.getShopOrderInfoList().get(0).getGoodsInfoList())
                && voucherCheckoutBean.getShopOrderInfoList().get(0).getGoodsInfoList().get(0) != null) {
            return Optional2.ofNullable(voucherCheckoutBean.getShopOrderInfoList().get(0).getGoodsInfoList().get(0));
        }
        return Optional2.empty();
    }

    /** 返回第一个商品的购买数量（默认 1） */
    public int getFirstGoodsBuyNum(VoucherCheckoutBean voucherCheckoutBean) {
        final Optional2<GoodsInfoBean> goods = firstGoods(voucherCheckoutBean);
        // Falls back to 1 when there is no first goods item, the quantity at which
        // updateRemoveIcon disables the remove button.
        return goods.isPresent() ? goods.get().getBuyNum() : 1;
    }

    /** 返回第一个商品的 voucherSn，无则 null */
    @Nullable
    public String getFirstVoucherSn(VoucherCheckoutBean voucherCheckoutBean) {
        final Optional2<GoodsInfoBean> goods = firstGoods(voucherCheckoutBean);
        return goods.isPresent() ? goods.get().getVoucherSn() : null;
    }

    @NonNull
    public Optional2<ShopOrderInfoBean> firstShopOrder(@Nullable VoucherCheckoutBean voucherCheckoutBean) {
        // The element returned is the one hasFirstShopOrder just checked, so the Optional2 is
        // present whenever that check passes.
        return hasFirstShopOrder(voucherCheckoutBean)
                ? Optional2.ofNullable(voucherCheckoutBean.getShopOrderInfoList().get(0))
                : Optional2.empty();
    }

    /**
     * 整段文字加删除线。
     */
    @NonNull
    public SpannableString strikethrough(@NonNull String text) {
        SpannableString ss = new SpannableString(text);
        // An empty text gets a zero-length span from 0 to 0.
        ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 高亮色：{@link #highlighted} 为 true → c_ff520b，false → c_fb4e44。
     */
    @ColorInt
    public int getHighlightColor() {
        // The color is resolved from the context on every call and is not cached.
        int colorRes = highlighted ? ResourceIds.c_ff520b : ResourceIds.c_fb4e44;
        return ContextCompat.getColor(context, colorRes);
    }

    /** 销售价非空且与商品原价不同 */
    public boolean hasDistinctSalePrice(@NonNull GoodsInfoBean goods) {
        // Prices are compared as strings, so "12.0" and "12" count as different; an empty sale
        // price or a missing original price returns false.
        return goods.getSalePrice() != null && goods.getGoodsPrice() != null
                && goods.getSalePrice().length() > 0
                && !TextUtils.equals(goods.getSalePrice(), goods.getGoodsPrice());
    }

    /** 券包价非空且与券包原价不同 */
    public boolean hasDistinctCouponPrice(@NonNull GoodsInfoBean goods) {
        // Same rule as hasDistinctSalePrice, applied to the coupon package price and its original
        // price.
        return goods.getCouponPackagePrice() != null && goods.getCouponPackageOriginalPrice() != null
                && goods.getCouponPackagePrice().length() > 0
                && !TextUtils.equals(goods.getCouponPackagePrice(), goods.getCouponPackageOriginalPrice());
    }

    // ==================== 确认订单静态渲染 ====================

    /**
     * 将第一家店铺的金额明细渲染到 {@code voucherCheckoutLlFee}；
     * 无数据时由 {@link ViewUtils#hide} 隐藏容器。
     */
    public void renderAmountItems(@NonNull Context context,
                                        @NonNull LinearLayout voucherCheckoutLlFee,
                                        @Nullable VoucherCheckoutBean voucherCheckoutBean) {
        final Optional2<List<AmountItemBean>> amountItems = getAmountItems(voucherCheckoutBean);
        // A missing, null or empty list hides the container and leaves its existing child views in
        // place.
        if (!amountItems.isPresent() || !CollectionUtils.isNotEmpty(amountItems.get())) {
            ViewUtils.hide(voucherCheckoutLlFee);
            return;
        }

        // Clearing first keeps repeated calls from appending a second copy of every fee row.
        voucherCheckoutLlFee.removeAllViews();
        ViewUtils.show(voucherCheckoutLlFee);
        amountItems.get().stream().forEach(amountItem -> {
            View itemView = LayoutInflater.from(context)
                    .inflate(LayoutIds.layout_voucher_checkout_fee, null);
            TextView tvFeeLabel = itemView.findViewById(ViewIds.tv_fee_label);
            TextView tvFee = itemView.findViewById(ViewIds.tv_fee);
            tvFeeLabel.setText(amountItem.getItemName());
            // voucherCheckoutBean is non-null here because getAmountItems is present only after
            // hasFirstShopOrder passed; each row shows the currency directly followed by the item
            // amount.
            tvFee.setText(voucherCheckoutBean.getCurrency() + amountItem.getItemAmount());
            voucherCheckoutLlFee.addView(itemView);
        });
    }

    // ==================== 确认订单按钮状态 ====================

    /**
     * buyNum ≤ 1 时禁用减少按钮并置灰图标。
     */
    public void updateRemoveIcon(@NonNull ImageView ivRemove, int buyNum) {
        // A count of 1, 0 or less disables the button and shows the disabled icon; 2 or more
        // enables it with the active icon.
        boolean disabled = buyNum <= 1;
        ivRemove.setEnabled(!disabled);
        int iconRes = disabled ? DrawableIds.ic_remove_disable : DrawableIds.ic_remove_group_buy;
        ivRemove.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
    }

}
