/*
 * Builds what the voucher order detail screen shows: short status tips, styled bottom-bar text,
 * and the ordered list of binder models an adapter renders. getAdapterBinderModelList is the main
 * path: it reads one VoucherOrderDetailDataBean and adds refund rows, the basic card, the shop
 * card, the group-buy menu, the rules and the info card, in that order. Each section is built by
 * its own private method. Time tips and the rule model come from a VoucherDetailHelper made from
 * the same Context. Every text comes from Context resources, so the Context must stay usable for
 * as long as this helper is called.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherMenuListBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.VoucherDetailHelper;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailBasicBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailInfoBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VoucherOrderDetailHelper {


    /**
     * Used for every string and colour lookup, and also passed to detailHelper.
     */
    private Context context;

    /**
     * Shared with the plain voucher detail screen so that use-time tips and rule models are built
     * the same way in both places.
     */
    private VoucherDetailHelper detailHelper;

    public VoucherOrderDetailHelper(Context context) {
        this.context = context;
        this.detailHelper = new VoucherDetailHelper(context);
    }

    /**
     * Only statuses 1, 2 and 5 have a tip; any other status gives an empty string, which callers
     * get in place of null.
     */
    public String getOrderStatusTip(int orderStatus){
        switch (orderStatus){
            case 1:
                return context.getString(R.string.voucher_order_detail_pay_tip);
            case 2:
                return context.getString(R.string.voucher_order_detail_unpaid_tip);
            case 5:
                return context.getString(R.string.voucher_order_detail_pay_refunded_tip);
            default:
                return "";
        }
    }

    /**
     * The price is formatted first and then placed inside the checkout sentence. Because of this,
     * the spans are measured back from the end, and they cover the price only while both templates
     * end with their argument. For example, if priceStr has 6 chars, orderAmount has 5 and the
     * full text has 20, the colour covers chars 14–20 and the 16dp bold covers chars 15–20. This
     * leaves the currency symbol coloured but not enlarged.
     */
    public SpannableString getBottomPayInfoTip(String currency, String orderAmount){
        String priceStr = context.getString(R.string.show_price_normal, currency, orderAmount);
        String string = context.getString(R.string.voucher_checkout_amount, priceStr);
        SpannableString tipSs = new SpannableString(string);
        int color = ContextCompat.getColor(context, R.color.c_242526);
        tipSs.setSpan(new ForegroundColorSpan(color), tipSs.length() - priceStr.length(), tipSs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The true flag makes 16 a dip size, not pixels.
        tipSs.setSpan(new AbsoluteSizeSpan(16, true), tipSs.length() - orderAmount.length(), tipSs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipSs.setSpan(new StyleSpan(Typeface.BOLD), tipSs.length() - orderAmount.length(), tipSs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return tipSs;
    }

    /**
     * The offset of "%d" is taken from the raw template before formatting. This holds only while
     * no other format argument comes before it. For example, with total 12 the red span runs from
     * startIndex to startIndex + 2, the length of "12".
     */
    public SpannableString getBottomBarVoucherUnUsedTotalTip(int total){
        String tipStr = context.getString(R.string.voucher_order_detail_unused_total);
        int startIndex = tipStr.indexOf("%d");
        SpannableString tipSs = new SpannableString(String.format(tipStr, total));
        tipSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_fb4e44)), startIndex, startIndex + (total + "").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return tipSs;
    }

    /**
     * Refund rows come first and the info card comes last. The basic and info cards are always
     * added, even when the voucher detail is null, so the list is never empty. The shop, menu and
     * rule sections each depend on their own data being present.
     */
    public List<BaseVoucherBinderModel> getAdapterBinderModelList(VoucherOrderDetailDataBean detailDataBean){
        // Computed once up front, and null-guarded, because the menu step below needs both a
        // detail and a group voucher type.
        boolean isGroupVoucher = detailDataBean.getVoucherDetail() != null
                && BusinessVoucher.isGroupVoucherOrder(detailDataBean.getVoucherDetail().getVoucherType());

        List<BaseVoucherBinderModel> binderModelList = new ArrayList<>();
        List<VoucherOrderAfterSaleBinderModel> refundList = getRefundList(detailDataBean);
        // getRefundList returns null rather than an empty list when there are no refunds, so this
        // check is required.
        if (refundList != null) {
            binderModelList.addAll(refundList);
        }

        binderModelList.add(getBasicBinderModel(detailDataBean));
        if (detailDataBean.getVoucherDetail() != null) {
            VoucherDetailBean voucherDetailBean = detailDataBean.getVoucherDetail();
            if (voucherDetailBean.getShopInfo() != null) {
                binderModelList.add(getShopBinderModel(detailDataBean.getVoucherDetail().getShopInfo(), detailDataBean.getVoucherDetail().getVoucherShopName(), detailDataBean.getCurrency()));
            }

            // The group-buy menu is shown only for group voucher orders, and only when their menu
            // list has items.
            if (isGroupVoucher && ToolList.isNotEmpty2(detailDataBean.getVoucherDetail().getMenuList())) {
                binderModelList.add(getGroupBuyMenuListModel(detailDataBean.getVoucherDetail().getVoucherType(), detailDataBean.getVoucherDetail().getMenuList(), detailDataBean.getCurrency()));
            }

            if (ToolList.isNotEmpty2(voucherDetailBean.getRuleItemList())) {
                binderModelList.add(detailHelper.getRuleBinderModel(voucherDetailBean.getRuleItemList()));
            }
        }

        binderModelList.add(getInfoBinderModel(detailDataBean));
        return binderModelList;
    }

    public VoucherShopBinderModel getShopBinderModel(VoucherShopInfoBean shopInfoBean, String voucherShopName, String currency) {
        return new VoucherShopBinderModel(shopInfoBean, voucherShopName, currency);
    }

    /**
     * Maps each refund item to an after-sale row, in list order, and gives each row the order's
     * currency. It returns null when refund info or its list is missing or empty.
     */
    private List<VoucherOrderAfterSaleBinderModel> getRefundList(VoucherOrderDetailDataBean detailDataBean){
        if (detailDataBean.getRefundInfo() == null) return null;
        if (ToolList.isNullOrEmpty(detailDataBean.getRefundInfo().getRefundList())) return null;

        return detailDataBean.getRefundInfo()
                .getRefundList()
                .stream().map(refundItemBean -> new VoucherOrderAfterSaleBinderModel(refundItemBean, detailDataBean.getCurrency())).collect(Collectors.toList());
    }

    /**
     * Voucher fields are copied only when a voucher detail exists. The voucher SN URL, order
     * status and voucher order SN are also set inside that branch, so they are left unset when the
     * detail is null. Currency, entity count, entity list and the return flag are always set.
     */
    private VoucherOrderDetailBasicBinderModel getBasicBinderModel(VoucherOrderDetailDataBean detailDataBean){
        VoucherDetailBean voucherDetailBean = detailDataBean.getVoucherDetail();
        VoucherOrderDetailBasicBinderModel.Builder builder = new VoucherOrderDetailBasicBinderModel.Builder();
        if(voucherDetailBean != null){
            builder.setVoucherName(voucherDetailBean.getVoucherName())
                    .setIsAnyTimeReturn(voucherDetailBean.getIsAnyTimeReturn())
                    .setSalePrice(voucherDetailBean.getSalePrice())
                    .setIsOverdueReturn(voucherDetailBean.getIsOverdueReturn())
                    .setIsReservation(voucherDetailBean.getIsReservation())
                    .setImgUrl(voucherDetailBean.getGoodsImage())
                    .setTimeTip(detailHelper.getUseTimeTip(voucherDetailBean))
                    .setOriginalPrice(voucherDetailBean.getOriginalPrice())
                    .setCouponPackageOriginalPrice(voucherDetailBean.getCouponPackageOriginalPrice())
                    .setPerVoucherNum(voucherDetailBean.getPerVoucherNum())
                    .setCouponPackagePrice(voucherDetailBean.getCouponPackagePrice())
                    .setVoucherSnUrl(detailDataBean.getVoucherSnUrl())
                    .setOrderStatus(detailDataBean.getOrderStatus())
                    .setVoucherOrderSn(detailDataBean.getVoucherOrderSn());
        }
        builder.setCurrency(detailDataBean.getCurrency())
                .setEntityNum(detailDataBean.getEntityNum())
                .setEntityList(detailDataBean.getEntityList())
                .setIsReturnOrder(detailDataBean.getIsReturnOrder());
        return builder.builder();
    }

    /**
     * Takes all its values straight from the order bean. It needs no voucher detail, so this card
     * can always be built.
     */
    private VoucherOrderDetailInfoBinderModel getInfoBinderModel(VoucherOrderDetailDataBean detailDataBean){
        return new VoucherOrderDetailInfoBinderModel.Builder()
                .setCallingCode(detailDataBean.getCallingCode())
                .setCurrency(detailDataBean.getCurrency())
                .setGoodsAmount(detailDataBean.getGoodsAmount())
                .setMobile(detailDataBean.getMobile())
                .setOrderAmount(detailDataBean.getOrderAmount())
                .setOrderSn(detailDataBean.getOrderSn())
				.setOrderTimeStr(detailDataBean.getOrderTimeStr())
				.setEntityNum(detailDataBean.getEntityNum())
                .setPayTimeStr(detailDataBean.getPayTimeStr())
                .setPayAmount(detailDataBean.getPayAmount())
                .setTotalTaxAmount(detailDataBean.getTotalTaxAmount())
                .setOrderStatus(detailDataBean.getOrderStatus())
                .setPendingPayAmount(detailDataBean.getPendingPayAmount())
                .builder();
    }
    /**
     * voucherType is passed along with the menu list and currency so that the binder can decide
     * how the menu renders.
     */
    private BaseVoucherBinderModel getGroupBuyMenuListModel(int voucherType, List<VoucherMenuListBean> menuList, String currency) {
        GroupBuyMenuListBinderModel model = new GroupBuyMenuListBinderModel();
        model.setMenuList(menuList);
        model.setCurrency(currency);
        model.setVoucherType(voucherType);
        return model;
    }


}
