/*
 * Turns a voucher order detail response into the ordered list of row models for the order detail
 * screen, and builds a few styled texts and status tips for that screen. buildModels drives the
 * private builders: refund rows first, then the basic voucher row, the optional shop, menu and
 * rule rows from the voucher detail, and the order info row last. A VoucherDetailModelFactory made
 * from the same context supplies the time tip and the rule model, and the context resolves every
 * string and colour.
 */
package mt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherMenuListBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailBasicBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailInfoBinderModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;

import app.voucher.detail.VoucherDetailModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import app.resources3.ResourceIds;
import app.resources3.StringIds;

public class VoucherBinderFactory {

    private Context context;

    /**
     * Used by buildBasicModel for the time tip and by buildModels for the rule row.
     */
    private VoucherDetailModelFactory formatter;

    public VoucherBinderFactory(Context context) {
        this.context = context;
        this.formatter = new VoucherDetailModelFactory(context);
    }

    @NonNull
    private VoucherOrderDetailBasicBinderModel buildBasicModel(@NonNull VoucherOrderDetailDataBean bean) {
        VoucherDetailBean detail = bean.getVoucherDetail();
        VoucherOrderDetailBasicBinderModel.Builder builder = new VoucherOrderDetailBasicBinderModel.Builder();
        // Without voucher detail only the order-level fields below are set; voucher name, prices,
        // image and time tip stay at the builder's defaults.
        if (detail != null) {
            builder.setVoucherName(detail.getVoucherName())
                    .setIsAnyTimeReturn(detail.getIsAnyTimeReturn())
                    .setSalePrice(detail.getSalePrice())
                    .setIsOverdueReturn(detail.getIsOverdueReturn())
                    .setIsReservation(detail.getIsReservation())
                    .setImgUrl(detail.getGoodsImage())
                    .setTimeTip(formatter.getTimeTip(detail))
                    .setOriginalPrice(detail.getOriginalPrice())
                    .setCouponPackageOriginalPrice(detail.getCouponPackageOriginalPrice())
                    .setPerVoucherNum(detail.getPerVoucherNum())
                    .setCouponPackagePrice(detail.getCouponPackagePrice());
        }

        // Order-level fields are set whatever the detail holds; builder() finishes the model.
        return builder.setVoucherSnUrl(bean.getVoucherSnUrl())
                .setOrderStatus(bean.getOrderStatus())
                .setVoucherOrderSn(bean.getVoucherOrderSn())
                .setCurrency(bean.getCurrency())
                .setEntityNum(bean.getEntityNum())
                .setEntityList(bean.getEntityList())
                .setIsReturnOrder(bean.getIsReturnOrder())
                .builder();
    }

    /**
     * Plain holder of the menu list, its currency and the voucher type passed in.
     */
    private BaseVoucherBinderModel buildMenuListModel(int voucherType, List<VoucherMenuListBean> menuList, String currency) {
        GroupBuyMenuListBinderModel menuListBinderModel = new GroupBuyMenuListBinderModel();
        menuListBinderModel.setMenuList(menuList);
        menuListBinderModel.setCurrency(currency);
        menuListBinderModel.setVoucherType(voucherType);
        return menuListBinderModel;
    }

    @NonNull
    private VoucherOrderDetailInfoBinderModel buildInfoModel(@NonNull VoucherOrderDetailDataBean bean) {
        // Takes every field straight from the order bean and none from the voucher detail, so this
        // row is built even when the detail is null.
        return new VoucherOrderDetailInfoBinderModel.Builder()
                .setCallingCode(bean.getCallingCode())
                .setCurrency(bean.getCurrency())
                .setGoodsAmount(bean.getGoodsAmount())
                .setMobile(bean.getMobile())
                .setOrderAmount(bean.getOrderAmount())
                .setOrderSn(bean.getOrderSn())
                .setOrderTimeStr(bean.getOrderTimeStr())
                .setEntityNum(bean.getEntityNum())
                .setPayTimeStr(bean.getPayTimeStr())
                .setPayAmount(bean.getPayAmount())
                .setTotalTaxAmount(bean.getTotalTaxAmount())
                .setOrderStatus(bean.getOrderStatus())
                .setPendingPayAmount(bean.getPendingPayAmount())
                .builder();
    }

    @Nullable
    private List<VoucherOrderAfterSaleBinderModel> buildAfterSaleModels(@NonNull VoucherOrderDetailDataBean bean) {
        // Returns null, not an empty list, for missing refund info or an empty refund list;
        // buildModels checks for null before adding.
        if (bean.getRefundInfo() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(bean.getRefundInfo().getRefundList())) {
            return null;
        }
        return bean.getRefundInfo()
                .getRefundList()
                .stream()
                .map(new Function<OrderRefundItemBean, VoucherOrderAfterSaleBinderModel>() {
                    @Override
                    public VoucherOrderAfterSaleBinderModel apply(OrderRefundItemBean s) {
                        // Each refund item is paired with the order's currency, and the refund
                        // rows keep the order of the refund list.
                        return new VoucherOrderAfterSaleBinderModel(s, bean.getCurrency());
                    }
                }).collect(Collectors.toList());


    }

    @NonNull
    public List<BaseVoucherBinderModel> buildModels(@NonNull VoucherOrderDetailDataBean bean) {
        // The menu row needs a voucher type accepted by isGroupVoucherOrder and a non-empty menu
        // list.
        boolean showMenu = bean.getVoucherDetail() != null
                && BusinessVoucher.isGroupVoucherOrder(bean.getVoucherDetail().getVoucherType());
        List<BaseVoucherBinderModel> models = new ArrayList<>();
        // Refund rows, when any, come before every other row.
        List<VoucherOrderAfterSaleBinderModel> afterSaleModels = buildAfterSaleModels(bean);
        if (afterSaleModels != null) {
            models.addAll(afterSaleModels);
        }
        // The basic row is always present, at index 0 when there are no refund rows.
        models.add(buildBasicModel(bean));
        if (bean.getVoucherDetail() != null) {
            BaseVoucherDetailBean detailBean = bean.getVoucherDetail();
            // 商家
            if (bean.getVoucherDetail().getShopInfo() != null) {
                // Built only when shop info is present; the shop name comes from the voucher
                // detail, not from the shop info.
                VoucherShopBinderModel shopModel = buildShopModel(
                        bean.getVoucherDetail().getShopInfo(),
                        bean.getVoucherDetail().getVoucherShopName(),
                        bean.getCurrency());
                models.add(shopModel);
            }
            // 按券类型决定是否展示菜单列表
            if (showMenu && CollectionUtils.isNotEmpty(bean.getVoucherDetail().getMenuList())) {
                // For example, a group voucher order with three menu entries gets a menu row; the
                // same order with an empty menu list, or a voucher type that isGroupVoucherOrder
                // rejects, gets none.
                models.add(buildMenuListModel(bean.getVoucherDetail().getVoucherType(),
                        bean.getVoucherDetail().getMenuList(),
                        bean.getCurrency()));
            }
            // 优惠信息
            if (CollectionUtils.isNotEmpty(detailBean.getRuleItemList())) {
                // Rule rows follow the menu row; with no rule items nothing is added.
                models.add(formatter.createRuleModel(detailBean.getRuleItemList()));
            }
        }
        // The info row is always last.
        models.add(buildInfoModel(bean));

        return models;
    }

    public SpannableString buildUnusedTotalText(int num) {

        // The span start is the index of %d in the raw template, which matches the formatted text
        // as long as nothing before %d changes length when formatted.
        String template = context.getString(StringIds.voucher_order_detail_unused_total);
        int startIndex = template.indexOf("%d");
        SpannableString unusedTotal = new SpannableString(String.format(template, num));
        int color = ContextCompat.getColor(context, ResourceIds.c_fb4e44);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span runs from that index over the characters of num as text; for example with %d at
        // index 7 and num = 12, characters 7 and 8 are coloured, and with num = -3 the minus sign
        // is included.
        unusedTotal.setSpan(span, startIndex, startIndex + ("" + num).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return unusedTotal;
    }

    @NonNull
    public SpannableString buildCheckoutAmountText(String currency, String orderAmount) {
        // The amount with its currency symbol is embedded in the checkout template, and the
        // styling below assumes it ends the text.
        String orderAmountWithSymbol = context.getString(StringIds.show_price_normal, currency, orderAmount);
        String templateString = context.getString(StringIds.voucher_checkout_amount, orderAmountWithSymbol);
        SpannableString spannableString = new SpannableString(templateString);
        int greyColor = ContextCompat.getColor(context, ResourceIds.c_242526);
        // Colour covers the whole trailing amount with symbol, while the 16dp size and bold cover
        // only the trailing orderAmount characters; for example, with a 20-character text, a
        // 6-character amount with symbol and orderAmount "12.50", colour spans 14 to 20 and size
        // and bold span 15 to 20.
        spannableString.setSpan(new ForegroundColorSpan(greyColor), spannableString.length() - orderAmountWithSymbol.length(),
                spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), spannableString.length() - orderAmount.length(),
                spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - orderAmount.length(),
                spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    @NonNull
    public String getPayStatusTip(int payStatus) {
        String statusTip;
        //支付状态（1已支付 2待支付 5已退款）
        switch (payStatus) {
            case 1:
                statusTip = context.getString(StringIds.voucher_order_detail_pay_tip);
                break;
            case 2:
                statusTip = context.getString(StringIds.voucher_order_detail_unpaid_tip);
                break;
            case 5:
                statusTip = context.getString(StringIds.voucher_order_detail_pay_refunded_tip);
                break;
            default:
                statusTip = "";
                break;
        }
        return statusTip;
    }

    /**
     * Public, and also used by buildModels for the shop row.
     */
    public VoucherShopBinderModel buildShopModel(@NonNull VoucherShopInfoBean shopInfo, String voucherShopName, String currency) {
        return new VoucherShopBinderModel(shopInfo, voucherShopName, currency);
    }
}
