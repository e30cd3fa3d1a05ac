/*
 * Computes and formats the checkout amounts for a payment page, and runs its payment timeout.
 * Amounts come either from a single order or, when the payment carries combined sub-orders, from
 * sub-order models whose prices are scaled by the selected pay item's floating rate and gateway
 * rate. getPayAmount chooses between these two paths, and the same sub-order models also feed the
 * highlighted price span and the sum. The held page supplies navigation, toasts and the activity
 * context for colours. Cast to a lifecycle owner, the page also scopes the countdown observer, and
 * when the countdown reaches zero the user is sent to the order detail.
 */
package pay;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity.OrderPayAmountDetailDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.CheckStandCombinedSubBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper.CountDownTimerObserver;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.advert.PrivacyTextHelper;
import app.advert.PriceFormatter;

import app.flags.LanguageManager;

import app.resources3.ResourceIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.pay.cashier.PayTypeRegistry;
import countdown.CountDownManager;
import location.LocationCache;

public class PayAmountHelper {

    /**
     * Used both as the countdown key and as the observer's tag; it is the runtime class's simple
     * name.
     */
    private final String tag = getClass().getSimpleName();

    private final IBaseView<?> page;

    public PayAmountHelper(IBaseView<?> page) {
        this.page = page;
    }

    /**
     * Returns null rather than an empty list when there is no combined object or its sub-order
     * list is empty. getPayAmount treats null and empty alike.
     */
    @Nullable
    public List<CheckStandCombinedSubModel> getSubModels(@NonNull OrderPaymentBean payment, @Nullable PayItemBean selectedItem) {
        if (payment.getCheckStandCombinedDTO() != null && CollectionUtils.isNotEmpty(
            payment.getCheckStandCombinedDTO().getSubOrderList())) {
            return buildSubModels(payment, selectedItem);
        }
        return null;
    }

    /**
     * Pairs the balance amount with the amount still due on the selected item, each prefixed with
     * the currency and formatted from cents, and puts both into the region-specific merge-pay
     * string. Only the second amount depends on the mergePayment flag.
     */
    public String buildMergePayText(Context ctx, @NotNull OrderPaymentBean payment,
                                    PayItemBean selectedItem, Boolean mergePayment) {
        PayItemBean balanceItem = PayTypeRegistry.Companion.findBalanceItem(payment);
        double balBalance = PayTypeRegistry.Companion.calcBalanceAmount(balanceItem, payment);
        double otherNeed = PayTypeRegistry.Companion.calcFinalAmount(selectedItem, payment, mergePayment);
        return PrivacyTextHelper.getRegionFormattedString(
            ctx, StringIds.front_pay_merge_pay,
            payment.getCurrency() + PriceFormatter.formatCents(balBalance),
            payment.getCurrency() + PriceFormatter.formatCents(otherNeed));
    }

    /**
     * Gives the order a fifteen-minute payment window: 15 × 60 × 1000 = 900000 ms minus the time
     * elapsed since the order. An order placed 300000 ms before the server time therefore leaves
     * 600000 ms. The page must be a LifecycleOwner because the observer is tied to it, and each
     * tick goes to onCountdownTick.
     */
    public void startCountdown(TextView tvTimer, @NonNull HeaderDataModel headerModel) {
        OrderPaymentBean payment = headerModel.getOrderPaymentBean();
        // An order time below 10 is treated as unset and replaced by the current time, so the full
        // window is shown. This writes into the payment bean held by the header model.
        if (payment.getOrderTime() < 10) {
            payment.setOrderTime(payment.getSuperNowTime());
        }
        long countdownMs = 15 * 60 * 1000 - (payment.getSuperNowTime() - payment.getOrderTime());
        CountDownManager.getInstance()
            .countDown(tag, countdownMs)
            .observe((LifecycleOwner) page, new CountDownTimerObserver(tvTimer, tag,
                aLong -> onCountdownTick(headerModel, aLong)));
    }

    /**
     * Bundles the header, selected item and message into view params and opens the amount-detail
     * dialog route. Either of the last two may be null.
     */
    public void openAmountDetail(@NonNull HeaderDataModel headerModel, @Nullable PayItemBean selectedItem,
                                 @Nullable PaymentMessageBean messageBean) {
        OrderPayAmountDetailDialogViewParams params = new OrderPayAmountDetailDialogViewParams();
        params.setHeaderDataModel(headerModel);
        params.setPayItemBean(selectedItem);
        params.setPaymentMessageBean(messageBean);
        page.getNavi().navigate("/app/ui/pay/order/dialog/OrderPayAmountDetailDialogFragment", params);
    }

    /**
     * With no sub-order models (null or empty) the single-order amount is used. Otherwise the
     * sub-order prices, already adjusted in calcSubPayPrice, are summed with no further discount.
     */
    public double getPayAmount(@Nullable PayItemBean selectedItem, @NonNull HeaderDataModel headerModel,
                               @Nullable List<CheckStandCombinedSubModel> subModels) {
        if (CollectionUtils.isEmpty(subModels)) {
            return getSinglePayAmount(headerModel, selectedItem);
        } else {
            return sumSubPrices(subModels);
        }
    }

    /**
     * Takes the registry's pay amount for the selected item and merge flag, then multiplies it by
     * the gateway discount when the item has one. For example, 2000 with a discount of 0.9 gives
     * 1800.
     */
    public double getSinglePayAmount(@NonNull HeaderDataModel headerModel, @Nullable PayItemBean selectedItem) {
        OrderPaymentBean payment = headerModel.getOrderPaymentBean();
        double amount =
            PayTypeRegistry.Companion.calcPayAmount(selectedItem, payment, headerModel.isMergePayment());
        return PayTypeRegistry.hasGatewayDiscount(selectedItem)
            ? DoubleUtils.multiply(amount, selectedItem.getGatewayDiscount()) : amount;
    }

    /**
     * Builds text of the form name, price, " + ", name, price, with each price coloured in the
     * theme font colour.
     */
    public SpannableStringBuilder buildSubOrderSpan(@NonNull OrderPaymentBean payment,
                                                    @NonNull List<CheckStandCombinedSubModel> subModels) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        fillSubSpans(sb, payment, subModels);
        return sb;
    }

    /**
     * A null list gives 0.0.
     */
    public double sumSubPrices(@Nullable List<CheckStandCombinedSubModel> subModels) {
        double sum = 0.0;
        if (subModels != null) {
            for (CheckStandCombinedSubModel sub : subModels) {
                sum += sub.getSubFixedPrice();
            }
        }
        return sum;
    }

    /**
     * True only when mergePayment is true and either the app locale is Chinese or a location is
     * cached.
     */
    public Boolean checkMergePayAllowed(Boolean mergePayment) {
        return (LanguageManager.getInstance().isAppLocaleChinese()
            || LocationCache.isCached()) && mergePayment;
    }

    /**
     * Decides whether an amount breakdown is worth showing. With no selected item, it depends only
     * on merge payment plus a balance floating rate other than 1. With a selected item, a merged
     * payment also counts the balance rate, while a single payment looks only at the item's
     * gateway discount and floating rate.
     */
    public boolean needsAmountDetail(@NotNull HeaderDataModel headerModel, @Nullable PayItemBean selectedItem) {
        boolean isMerge = headerModel.isMergePayment();
        PayItemBean balanceItem = PayTypeRegistry.Companion.findBalanceItem(headerModel.getOrderPaymentBean());
        if (selectedItem == null) {
            return isMerge && hasFloatingRate(balanceItem);
        }
        return isMerge ? hasDiscountForMerge(selectedItem, balanceItem) : hasDiscount(selectedItem);
    }

    // ── private helpers ──────────────────────────────────────────────────────

    @NotNull
    private List<CheckStandCombinedSubModel> buildSubModels(@NotNull OrderPaymentBean payment, @Nullable PayItemBean selectedItem) {
        // Copies the name and sub-type of each raw sub-order and computes its price, keeping the
        // original order. getSubModels has already checked that the list is non-empty.
        List<CheckStandCombinedSubBean> rawSubs =
            payment.getCheckStandCombinedDTO().getSubOrderList();
        List<CheckStandCombinedSubModel> result = new ArrayList<>();
        for (CheckStandCombinedSubBean bean : rawSubs) {
            CheckStandCombinedSubModel model = new CheckStandCombinedSubModel();
            model.setShowName(bean.getShowName());
            model.setSubFixedPrice(calcSubPayPrice(selectedItem, bean));
            model.setOrderSubType(bean.getOrderSubType());
            result.add(model);
        }
        return result;
    }

    /**
     * A null selected item leaves the fixed price unchanged, and a null sub-order gives 0.
     * Otherwise the result is price × floating rate × gateway rate, with a gateway rate of 1 when
     * there is no discount. Prices are in cents, so it is rounded half-up to a whole cent. For
     * example, 999 × 0.95 = 949.05 gives 949, and 1089 × 1.01 = 1099.89 gives 1100.
     */
    private double calcSubPayPrice(@Nullable PayItemBean selectedItem,
                                   @Nullable CheckStandCombinedSubBean subOrder) {
        if (selectedItem == null && subOrder != null) {
            return subOrder.getSubFixedPrice();
        } else if (subOrder != null) {
            double rate = PayTypeRegistry.hasGatewayDiscount(selectedItem) ? selectedItem.getGatewayDiscount() : 1;
            try {
                // BigDecimal avoids double error before rounding, and setScale(0) leaves a whole
                // number, so intValue drops no fraction.
                return BigDecimal.valueOf(NumberUtils.toDouble(subOrder.getSubFixedPrice()))
                    .multiply(BigDecimal.valueOf(selectedItem.getFloatingRate()))
                    .multiply(BigDecimal.valueOf(rate))
                    .setScale(0, RoundingMode.HALF_UP)
                    .intValue();
            } catch (Exception e) {
                e.printStackTrace();
                // If the exact path throws, the plain double product is returned without rounding.
                return subOrder.getSubFixedPrice() * selectedItem.getFloatingRate() * rate;
            }
        }
        return 0;
    }

    /**
     * A null item counts as having no floating rate. The rate is compared with 1 through
     * DoubleUtils.isEqual.
     */
    private boolean hasFloatingRate(PayItemBean item) {
        return item != null && !DoubleUtils.isEqual(item.getFloatingRate(), 1);
    }

    /**
     * A gateway discount is enough on its own; failing that, any floating rate other than 1
     * counts.
     */
    private boolean hasDiscount(@NotNull PayItemBean selectedItem) {
        if (PayTypeRegistry.hasGatewayDiscount(selectedItem)) {
            return true;
        }
        return !DoubleUtils.isEqual(selectedItem.getFloatingRate(), 1);
    }

    /**
     * Same as hasDiscount, but for merged payments a balance item whose floating rate is not 1
     * also counts.
     */
    private boolean hasDiscountForMerge(@NotNull PayItemBean selectedItem, PayItemBean balanceItem) {
        boolean hasBalanceDiscount = hasFloatingRate(balanceItem);
        if (PayTypeRegistry.hasGatewayDiscount(selectedItem)) {
            return true;
        }
        return hasBalanceDiscount || !DoubleUtils.isEqual(selectedItem.getFloatingRate(), 1);
    }

    /**
     * Acts only once the remaining time is zero or below: it shows the timeout toast and leaves
     * for the order detail. When there is no voucher order number, an empty string is passed
     * instead.
     */
    private void onCountdownTick(HeaderDataModel headerModel, Long aLong) {
        if (aLong <= 0) {
            page.getMsgBox().showToast(StringIds.pay_payment_timeout);
            PayTypeRegistry.Companion.navigateToOrderDetail(page,
                headerModel.getSourceType(),
                headerModel.getOrderPaymentBean().getOrderSn(),
                StringUtils.nullToEmpty(headerModel.getVoucherOrderSn()),
                headerModel.getVoucherType());
        }
    }

    /**
     * Each entry is appended and its price coloured straight away, so the last occurrence of the
     * price text is always the one just added.
     */
    private void fillSubSpans(SpannableStringBuilder sb, @NonNull OrderPaymentBean payment,
                              @NonNull List<CheckStandCombinedSubModel> subModels) {
        for (CheckStandCombinedSubModel sub : subModels) {
            String priceText = PriceFormatter.concatPriceText(payment.getCurrency(), sub.getSubFixedPrice());
            sb.append(sub.getShowName()).append(priceText).append(" + ");
            highlightPrice(sb, priceText);
        }
        // Removes the three-character separator after the last entry, so the list must hold at
        // least one entry.
        sb.delete(sb.length() - 3, sb.length());
    }

    private void highlightPrice(SpannableStringBuilder sb, String priceText) {
        int color = ContextCompat.getColor(page.getActivityCtx(), ResourceIds.theme_font);
        // lastIndexOf picks the price just appended, even when an earlier entry shows the same
        // price text.
        int start = sb.toString().lastIndexOf(priceText);
        int end = start + priceText.length();
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
