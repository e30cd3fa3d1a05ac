/*
 * Converts a VoucherDetailDataBean into the ordered binder models that make up the voucher detail
 * screen. The models are a voucher header, then an optional menu list, image-text block, purchase
 * rules and shop card. getModels is the entry point and delegates to buildModels, which calls one
 * creator per section. getTimeTip supplies the validity text for the money voucher header using
 * the stored Context. trackBrowse reports a "vouchers_browse" event whose parameters come from
 * fillAnalyticsParams.
 */
package app.voucher.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMoneyBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBottomBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextItemBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGroupBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import voucher2.VoucherTracker;

import app.analytics.params.MapBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.resources3.StringIds;

public class VoucherDetailModelFactory {

    /**
     * Used only to resolve string resources in getTimeTip.
     */
    private Context context;

    public VoucherDetailModelFactory(Context context) {
        this.context = context;
    }

    /**
     * 构建模型。 模型顺序就是 UI 的顺序。
     *
     * @param dataBean 数据。
     *
     * @return models
     */
    private List<BaseVoucherBinderModel> buildModels(VoucherDetailDataBean dataBean) {
        List<BaseVoucherBinderModel> models = new ArrayList<>();

        // The image-text header shows its own tab only when no menu list section comes before it.
        boolean showImageTextTab = true;
        // Voucher type 1 gets the money header, which includes the validity time tip. Every other
        // type gets the group header, which carries the image list instead.
        if (1 == dataBean.getVoucherType()) {
            models.add(createMoneyVoucherModel(dataBean));
        } else {
            models.add(createGroupVoucherModel(dataBean));
        }

        // For example, a type 2 voucher with menu items yields header, menu list (tab_detail_key),
        // then an image-text block whose header has no tab.
        if (1 != dataBean.getVoucherType() && CollectionUtils.isNotEmpty(dataBean.getMenuList())) {
            models.add(createMenuListModel(dataBean));
            showImageTextTab = false;
        }

        // The image-text block contributes a header, one item per picture and a footer, all in
        // sequence.
        if (CollectionUtils.isNotEmpty(dataBean.getPictureIntroList())) {
            List<BaseVoucherBinderModel> imageTextModels = buildImageTextModels(dataBean, showImageTextTab);
            models.addAll(imageTextModels);
        }

        if (CollectionUtils.isNotEmpty(dataBean.getRuleItemList())) {
            models.add(createRuleModel(dataBean.getRuleItemList()));
        }

        // The shop card is always last when present.
        if (dataBean.getShopInfo() != null) {
            models.add(createShopModel(dataBean.getCurrency(), dataBean.getShopInfo()));
        }

        return models;
    }

    private List<BaseVoucherBinderModel> buildImageTextModels(VoucherDetailDataBean dataBean, boolean showTab) {
        // Each picture URL becomes one item model tagged "tab_image_text_item". The header is then
        // inserted at index 0 and the footer appended, so three pictures yield five models.
        List<BaseVoucherBinderModel> models = dataBean.getPictureIntroList().stream().map(s -> {
            GroupVoucherImageTextItemBinderModel model = new GroupVoucherImageTextItemBinderModel();
            model.setUrl(s);
            model.setTabKey("tab_image_text_item");
            return model;
        }).collect(Collectors.toList());
        models.add(0, createImageTextModel(dataBean, showTab));
        models.add(new GroupVoucherImageTextBottomBinderModel());
        return models;
    }

    private VoucherGroupBinderModel createGroupVoucherModel(@NonNull VoucherDetailDataBean dataBean) {
        // The shop name stays empty when there is no shop info, so the builder never receives a
        // name from a missing shop.
        String shopName = "";
        if (dataBean.getShopInfo() != null) {
            shopName = dataBean.getShopInfo().getShopName();
        }
        return new VoucherGroupBinderModel.Builder()
                .setCurrency(dataBean.getCurrency())
                .setOriginalPrice(dataBean.getOriginalPrice())
                .setIsAnyTimeReturn(dataBean.getIsAnyTimeReturn())
                .setIsOverdueReturn(dataBean.getIsOverdueReturn())
                .setIsReservation(dataBean.getIsReservation())
                .setRebate(dataBean.getRebateStr())
                .setSalePrice(dataBean.getSalePrice())
                .setVoucherName(dataBean.getVoucherName())
                .setUrlImgList(dataBean.getImgUrlList())
                .setRecentSales(dataBean.getRecentSales())
                .setServiceNote(dataBean.getServiceNote())
                .setShopName(shopName)
                .builder();
    }

    private BaseVoucherBinderModel createMenuListModel(VoucherDetailDataBean dataBean) {
        GroupBuyMenuListBinderModel binderModel = new GroupBuyMenuListBinderModel();
        binderModel.setMenuList(dataBean.getMenuList());
        binderModel.setCurrency(dataBean.getCurrency());
        binderModel.setVoucherType(dataBean.getVoucherType());
        // "tab_detail_key" is the tab this section belongs to; the image-text header and rules
        // section use their own keys.
        binderModel.setTabKey("tab_detail_key");
        binderModel.setOriginalPrice(dataBean.getOriginalPrice());
        binderModel.setSalePrice(dataBean.getSalePrice());
        return binderModel;
    }

    private BaseVoucherBinderModel createMoneyVoucherModel(VoucherDetailDataBean dataBean) {
        // Same shop-name fallback as the group header.
        String shopName = "";
        if (dataBean.getShopInfo() != null) {
            shopName = dataBean.getShopInfo().getShopName();
        }
        return new GroupBuyMoneyBinderModel.Builder()
                .setCurrency(dataBean.getCurrency())
                .setOriginalPrice(dataBean.getOriginalPrice())
                .setIsAnyTimeReturn(dataBean.getIsAnyTimeReturn())
                .setIsOverdueReturn(dataBean.getIsOverdueReturn())
                .setIsReservation(dataBean.getIsReservation())
                .setRebate(dataBean.getRebateStr())
                .setSalePrice(dataBean.getSalePrice())
                .setVoucherName(dataBean.getVoucherName())
                .setRecentSales(dataBean.getRecentSales())
                .setTimeTipStr(getTimeTip(dataBean))
                .setShopName(shopName)
                .setServiceNote(dataBean.getServiceNote())
                .builder();
    }

    private BaseVoucherBinderModel createShopModel(String currency, VoucherShopInfoBean shopInfo) {
        GroupBuyShopBinderModel model = new GroupBuyShopBinderModel();
        model.setShopInfo(shopInfo);
        model.setCurrency(currency);
        return model;
    }

    /**
     * Header of the image-text block; showTab controls whether it renders its tab.
     */
    private GroupVoucherImageTextBinderModel createImageTextModel(@NonNull VoucherDetailDataBean dataBean, boolean showTab) {
        GroupVoucherImageTextBinderModel groupVoucherImageTextBinderModel = new GroupVoucherImageTextBinderModel();
        groupVoucherImageTextBinderModel.setTabKey("tab_image_text");
        groupVoucherImageTextBinderModel.setPictureIntroList(dataBean.getPictureIntroList());
        groupVoucherImageTextBinderModel.setVoucherType(dataBean.getVoucherType());
        groupVoucherImageTextBinderModel.setShowTab(showTab);
        return groupVoucherImageTextBinderModel;
    }

    /**
     * Maps the "launcher_view_code" intent extra to a readable source page label, with several
     * codes sharing one label. A missing intent, a missing extra (read as 0) or an unknown code
     * gives null.
     */
    private String getLauncherSourcePage(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        int launcherCode = intent.getIntExtra("launcher_view_code", 0);
        switch (launcherCode) {
            case 20001:
                return "劵订单详情页";
            case 20008:
            case 20078:
                return "店铺首页";
            case 20016:
                return "专题页面";
            case 20172:
                return "扫描页面";
            case 20025:
            case 20026:
            case 20188:
                return "支付成功页面";
            default:
                return null;
        }
    }

    /**
     * Types 1 to 3 map to dine-in cash voucher, dine-in set meal voucher and online cash voucher
     * labels; any other type gives null.
     */
    private String getVoucherTypeName(int type) {
        switch (type) {
            case 1:
                return "堂食代金券";
            case 2:
                return "堂食套餐券";
            case 3:
                return "线上代金券";
            default:
        }
        return null;
    }

    private void fillAnalyticsParams(VoucherDetailDataBean dataBean, String shopName, Activity activity,
                                     MapBuilder map) {
        // show_ornot is true only when appShow equals 1. vouchers_type and source_page may be
        // null.
        map.put("coupon_discount_id", dataBean.getVoucherSn())
                .put("coupon_name", dataBean.getVoucherName())
                .put("merchant_name", shopName)
                .put("show_ornot", 1 == dataBean.getAppShow())
                .put("user_target", dataBean.getUserType())
                .put("vouchers_type", getVoucherTypeName(dataBean.getVoucherType()))
                .put("source_page", getLauncherSourcePage(activity));

    }

    /**
     * Rebuilds the full list on each call from the given bean.
     */
    public List<BaseVoucherBinderModel> getModels(int from, @NonNull VoucherDetailDataBean dataBean) {
        return buildModels(dataBean);
    }

    /**
     * Tagged "tab_buy_tips_key" so the purchase-notes tab can locate this section.
     */
    public VoucherRuleBinderModel createRuleModel(@NonNull List<VoucherRuleBean> ruleList) {
        VoucherRuleBinderModel voucherRuleBinderModel = new VoucherRuleBinderModel(ruleList);
        voucherRuleBinderModel.setTabKey("tab_buy_tips_key");
        return voucherRuleBinderModel;
    }

    public String getTimeTip(@NonNull BaseVoucherDetailBean voucherDetailBean) {
        // Checks run in order, and a type of 1 wins over the voucher-type check below. It shows a
        // relative validity in days.
        if (1 == voucherDetailBean.getType()) {
            return context.getString(
                    StringIds.voucher_detail_use_relative_time_tip,
                    voucherDetailBean.getValidDays());
        }

        // When VoucherTracker reports the voucher type unavailable, it uses the money-coupon time
        // format with null times turned into empty strings. Otherwise the absolute format receives
        // the raw start and end strings.
        if (VoucherTracker.isVoucherUnavailable(voucherDetailBean.getVoucherType())) {
            return context.getString(StringIds.group_buy_money_coupon_time,
                                     StringUtilsKt.nullToEmpty(voucherDetailBean.getStartTimeStr()),
                                     StringUtilsKt.nullToEmpty(voucherDetailBean.getEndTimeStr()));
        }
        return context.getString(StringIds.voucher_detail_use_absolute_time_tip,
                                 voucherDetailBean.getStartTimeStr(),
                                 voucherDetailBean.getEndTimeStr());
    }

    public void trackBrowse(@NonNull VoucherDetailDataBean dataBean, @NonNull Activity activity) {
        // Only analytics-capable activities report the event; for any other activity this method
        // does nothing.
        if (activity instanceof BaseAnalyticsActivity) {
            BaseAnalyticsActivity baseAnalyticsActivity = (BaseAnalyticsActivity) activity;
            String shopName = "";
            if (dataBean.getShopInfo() != null) {
                shopName = dataBean.getShopInfo().getShopName();
            }
            // The lambda needs an effectively final variable, so the possibly reassigned shopName
            // is copied first.
            String finalShopName = shopName;
            baseAnalyticsActivity.getAnaly().trackEvent("vouchers_browse",
                                               map -> fillAnalyticsParams(dataBean, finalShopName, activity, map));
        }
    }

}
