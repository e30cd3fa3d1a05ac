/*
 * Turns a voucher detail response into the ordered list of binder models that the detail page
 * shows, and builds the text and analytics values for that page. getAdapterBinderModelList hands
 * off to createBinderModelList4GroupBuy, which calls the small builder methods in page order:
 * header, products, picture detail, purchase notes, shop. The Context given at construction is
 * used only for string resources in getUseTimeTip. sendVisitEvent reports a browse event through
 * the hosting analytics activity.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;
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
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGoodsBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherMoneyBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.helper.TransformerVoucherDataHelper;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description: 详情页helper
 */
public class VoucherDetailHelper {

    /**
     * Used only to look up string resources in getUseTimeTip.
     */
    private Context context;

    public VoucherDetailHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取组装好的binder model list
     *
     * @param detailBean    请求到的详情数据
     * @param voucherType   团购类型
     * @return              binder model list
     */
    public List<BaseVoucherBinderModel> getAdapterBinderModelList(int voucherType, VoucherDetailDataBean detailBean) {
        // Builds the list from detailBean alone; the voucher type stored in the detail data
        // decides both the header and the product section.
        return createBinderModelList4GroupBuy(detailBean);
    }

    /**
     * Rows of the voucher detail page (VoucherDetailFragment), in page order. A takeaway voucher
     * (type 3) gets the takeaway rows; any other voucher gets its header (the money voucher for
     * type 1, the group voucher otherwise), then the goods, the purchase notes and the shop, each
     * only when the detail holds it.
     *
     * @param voucherType the type the page was opened with
     * @param detailBean  请求到的详情数据
     * @return binder model list
     */
    public List<BaseVoucherBinderModel> buildItems(int voucherType, VoucherDetailDataBean detailBean) {
        if (BusinessVoucher.isTakeawayVoucher(voucherType)) {
            return new TransformerVoucherDataHelper().transformer(detailBean);
        }
        List<BaseVoucherBinderModel> binderModelList = new ArrayList<>();
        if (1 == voucherType) {
            binderModelList.add(getMoneyBinderModel(detailBean));
        } else {
            binderModelList.add(getGroupBinderModel(detailBean));
        }
        if (ToolList.isNotEmpty2(detailBean.getGoodsItemList())) {
            binderModelList.add(new VoucherGoodsBinderModel(detailBean.getGoodsItemList(), detailBean.getCurrency()));
        }
        if (ToolList.isNotEmpty2(detailBean.getRuleItemList())) {
            binderModelList.add(getRuleBinderModel(detailBean.getRuleItemList()));
        }
        if (detailBean.getShopInfo() != null) {
            binderModelList.add(new VoucherShopBinderModel(detailBean.getShopInfo(), detailBean.getVoucherShopName(),
                    detailBean.getCurrency()));
        }
        return binderModelList;
    }

    /**
     * Sends the visit event of the page this helper was made for, once its detail has loaded.
     */
    public void onDetailLoaded(VoucherDetailDataBean detailBean) {
        if (context instanceof Activity) {
            sendVisitEvent(detailBean, (Activity) context);
        }
    }

    /**
     * 构建代金券抬头 vo: the basic voucher info plus its use-time tip.
     */
    private VoucherMoneyBinderModel getMoneyBinderModel(VoucherDetailDataBean detailDataBean) {
        return new VoucherMoneyBinderModel.Builder()
            .setCurrency(detailDataBean.getCurrency())
            .setOriginalPrice(detailDataBean.getOriginalPrice())
            .setIsAnyTimeReturn(detailDataBean.getIsAnyTimeReturn())
            .setIsOverdueReturn(detailDataBean.getIsOverdueReturn())
            .setIsReservation(detailDataBean.getIsReservation())
            .setRebate(detailDataBean.getRebateStr())
            .setSalePrice(detailDataBean.getSalePrice())
            .setVoucherName(detailDataBean.getVoucherName())
            .setRecentSales(detailDataBean.getRecentSales())
            .setTimeTipStr(getUseTimeTip(detailDataBean))
            .builder();
    }

    /***
     * 构建相关类型团购详情，binder model list
     *
     * @param detailDataBean 数据
     */
    private List<BaseVoucherBinderModel> createBinderModelList4GroupBuy(VoucherDetailDataBean detailDataBean) {
        // Adds models top to bottom in display order. Each later section is added only when its
        // data is present, so a response with no sections yields a list holding just the header.
        // detailDataBean must not be null, because its getters are called at once. For example,
        // type 2 with two menu items, three pictures, rules and a shop gives 9 models: group
        // header, product list, picture header, three pictures, picture bottom, rules, shop.
        List<BaseVoucherBinderModel> binderModelList = new ArrayList<>();
        // Voucher type 1 gets the money-voucher header; every other type gets the group header,
        // which carries the image URL list.
        if (1 == detailDataBean.getVoucherType()) {
            // 代金券头部
            binderModelList.add(getGroupBuyMoneyBinderModel(detailDataBean));
        } else {
            // 团购抬头
            binderModelList.add(getGroupBinderModel(detailDataBean));
        }



        // 有商品数据时，图文详情不展示tab
        boolean imageTextShowTab = true;
        // The product list is skipped for type 1 even when menus exist. When the list is added,
        // the picture-detail header hides its own tab.
        if (1 != detailDataBean.getVoucherType() && ToolList.isNotEmpty2(detailDataBean.getMenuList())) {
            // 团购商品
            binderModelList.add(getGroupBuyMenuListModel(detailDataBean));
            imageTextShowTab = false;
        }

        // With no pictures, the whole picture-detail block, header and bottom included, is left
        // out.
        if (ToolList.isNotEmpty2(detailDataBean.getPictureIntroList())) {
            // 图文详情
            binderModelList.addAll(createVoucherImageTextModelList(detailDataBean, imageTextShowTab));
        }


        List<VoucherRuleBean> ruleBeanList = detailDataBean.getRuleItemList();
        // All rules go into a single model that holds the whole list.
        if (ToolList.isNotEmpty2(ruleBeanList)) {
            // 购买须知
            binderModelList.add(getRuleBinderModel(detailDataBean.getRuleItemList()));
        }

        VoucherShopInfoBean shopInfoBean = detailDataBean.getShopInfo();
        // The shop entry needs a non-null shop bean; the currency is passed on as is and may be
        // null.
        if (shopInfoBean != null) {
            binderModelList.add(getGroupBuyShopInfoModel(detailDataBean.getCurrency(), shopInfoBean));
        }

        return binderModelList;
    }


    /**
     * 构建图文详情
     *
     * @param detailDataBean  模版数据
     * @return 团购详情用到的model list
     */
    private List<BaseVoucherBinderModel> createVoucherImageTextModelList(VoucherDetailDataBean detailDataBean, boolean showImageTextTab) {
        // Creates one item model per URL, in list order, each tagged with the same item tab key.
        // The header is then inserted at index 0 and the bottom appended, so three URLs produce
        // five models: header, three items, bottom. The caller first checks that the picture list
        // is not empty.
        List<BaseVoucherBinderModel> list = detailDataBean.getPictureIntroList().stream().map(url -> {
            GroupVoucherImageTextItemBinderModel binderModel = new GroupVoucherImageTextItemBinderModel();
            binderModel.setUrl(url);
            binderModel.setTabKey("tab_image_text_item");
            return binderModel;
        }).collect(Collectors.toList());
        list.add(0, getGroupImageTextBinderModel(detailDataBean, showImageTextTab));
        list.add(new GroupVoucherImageTextBottomBinderModel());
        return list;
    }

    /**
     * 构建商户信息  vo
     *
     * @param currency      货币类型
     * @param shopInfoBean  店铺信息
     * @return 填充好的店铺信息BinderModel
     */
    private BaseVoucherBinderModel getGroupBuyShopInfoModel(String currency, VoucherShopInfoBean shopInfoBean) {
        // Copies the two values into a new model without checking them.
        GroupBuyShopBinderModel shopBinderModel = new GroupBuyShopBinderModel();

        shopBinderModel.setShopInfo(shopInfoBean);
        shopBinderModel.setCurrency(currency);

        return shopBinderModel;
    }


    /**
     * 获取代金券vo
     *
     * @param detailDataBean 模版数据
     * @return 填充好的BinderModel
     */
    private BaseVoucherBinderModel getGroupBuyMoneyBinderModel(VoucherDetailDataBean detailDataBean) {
        // The name stays empty when there is no shop info; a shop whose name is null still passes
        // null on.
        String shopName = "";
        if (detailDataBean.getShopInfo() != null) {
            shopName = detailDataBean.getShopInfo().getShopName();
        }

        // Unlike the group header, this header carries the time tip from getUseTimeTip and no
        // image list.
        return new GroupBuyMoneyBinderModel.Builder()
            // 货币类型
            .setCurrency(detailDataBean.getCurrency())
            // 原价
            .setOriginalPrice(detailDataBean.getOriginalPrice())
            // 返现状态
            .setIsAnyTimeReturn(detailDataBean.getIsAnyTimeReturn())
            .setIsOverdueReturn(detailDataBean.getIsOverdueReturn())
            .setIsReservation(detailDataBean.getIsReservation())
            // 返现
            .setRebate(detailDataBean.getRebateStr())
            // 售价
            .setSalePrice(detailDataBean.getSalePrice())
            // 团购名称
            .setVoucherName(detailDataBean.getVoucherName())
            // 已售数量
            .setRecentSales(detailDataBean.getRecentSales())
            // 可用时间
            .setTimeTipStr(getUseTimeTip(detailDataBean))
            // 门店副标题
            .setShopName(shopName)
            .setServiceNote(detailDataBean.getServiceNote())
            .builder();
    }

    /**
     * 构建购买须知 vo
     *
     * @param ruleBeanList 数据列表
     */
    public VoucherRuleBinderModel getRuleBinderModel(List<VoucherRuleBean> ruleBeanList) {
        // Public, so code outside this helper can build the same purchase-notes model with its tab
        // key.
        VoucherRuleBinderModel voucherRuleBinderModel = new VoucherRuleBinderModel(ruleBeanList);
        voucherRuleBinderModel.setTabKey("tab_buy_tips_key");
        return voucherRuleBinderModel;
    }


    /**
     * 获取可用时间描述
     *
     * @return 可用时间
     */
    public String getUseTimeTip(BaseVoucherDetailBean detailDataBean) {
        String timeTip;
        // Checks three cases in order. Type 1 shows a relative window with the valid day count.
        // Otherwise, when BusinessVoucher.isGroupVoucherOrder accepts the voucher type, it shows
        // start and end through the coupon time string. Everything else shows the absolute start
        // and end. A detail of type 1 takes the first branch whatever its voucher type.
        if (1 == detailDataBean.getType()) {
            timeTip = context.getString(R.string.voucher_detail_use_relative_time_tip, detailDataBean.getValidDays());
        } else if (BusinessVoucher.isGroupVoucherOrder(detailDataBean.getVoucherType())) {
            // Start and end pass through ToolText.getSafeText here, while the last branch hands
            // them to getString unchanged.
            timeTip = context.getString(R.string.group_buy_money_coupon_time, ToolText.getSafeText(detailDataBean.getStartTimeStr()), ToolText.getSafeText(detailDataBean.getEndTimeStr()));
        } else {
            timeTip = context.getString(R.string.voucher_detail_use_absolute_time_tip, detailDataBean.getStartTimeStr(), detailDataBean.getEndTimeStr());
        }
        return timeTip;
    }

    /**
     * 访问团购详情页，记录访问事件
     *
     * @param detailDataBean 数据
     */
    public void sendVisitEvent(VoucherDetailDataBean detailDataBean, Activity activity) {
        // Any other kind of activity gets no event, and the method returns without doing anything.
        if (activity instanceof BaseAnalyticsActivity) {
            BaseAnalyticsActivity<?, ?> analyActivity = (BaseAnalyticsActivity<?, ?>) activity;

            String shopName = "";
            if (detailDataBean.getShopInfo() != null) {
                shopName = detailDataBean.getShopInfo().getShopName();
            }

            // The value is copied into a variable that is never reassigned, so the lambda below
            // may capture it, as Java requires.
            String finalShopName = shopName;

            // Sends "vouchers_browse" with seven parameters. show_ornot is true only when appShow
            // equals 1. vouchers_type and source_page may be null when the type or the launch code
            // is not in the tables below.
            analyActivity.getAnaly().sendEvent("vouchers_browse", params ->
                params
                    // 团购id
                    .put("coupon_discount_id", detailDataBean.getVoucherSn())
                    // 团购名称
                    .put("coupon_name", detailDataBean.getVoucherName())
                    // 店铺名称
                    .put("merchant_name", finalShopName)
                    // 列表上下架状态
                    .put("show_ornot", 1 == detailDataBean.getAppShow())
                    // 客户类型
                    .put("user_target", detailDataBean.getUserType())
                    // 团购类型
                    .put("vouchers_type", getVoucherTypeName(detailDataBean.getVoucherType()))
                    // 来源页面
                    .put("source_page", getSourcePageName(activity))

            );
        }

    }

    /**
     * 获取来源页面名称
     *
     * @param activity 当前的activity
     * @return 来源页面名称
     */
    private String getSourcePageName(Activity activity) {
        // The result is null for a missing intent and for any code outside the switch.
        String sourcePageName = null;
        Intent intent = activity.getIntent();
        if (intent == null) {
            return sourcePageName;
        }
        // A missing extra reads as 0, which matches no case, so the name stays null.
        int viewCode = intent.getIntExtra("launcher_view_code", 0);
        // Several codes share one label; for example, 20027, 20028 and 20173 all give the same
        // page name.
        switch (viewCode) {
            case 20001:
                sourcePageName = "劵订单详情页";
                break;
            case 20009:
            case 20076:
                sourcePageName = "店铺首页";
                break;
            case 20017:
                sourcePageName = "专题页面";
                break;
            case 20158:
                sourcePageName = "扫描页面";
                break;
            case 20027:
            case 20028:
            case 20173:
                sourcePageName = "支付成功页面";
                break;
            default:
                break;
        }

        return sourcePageName;
    }

    /**
     * 获取团购类型名称
     *
     * @param voucherType 透传团购类型
     * @return 团购类型名称
     */
    private String getVoucherTypeName(int voucherType) {
        String voucherTypeName = null;
        // Only types 1, 2 and 3 have names; any other value, including 0, returns null.
        switch (voucherType) {
            case 1:
                voucherTypeName = "堂食代金券";
                break;
            case 2:
                voucherTypeName = "堂食套餐券";
                break;
            case 3:
                voucherTypeName = "线上代金券";
                break;
            default:
                break;
        }

        return voucherTypeName;
    }

    /***
     * 构建团购抬头 vo
     *
     * @param detailDataBean 数据
     * @return 填充好的VoucherGroupBinderModel
     */
    private VoucherGroupBinderModel getGroupBinderModel(VoucherDetailDataBean detailDataBean) {

        // Uses the same shop-name fallback as the money-voucher header.
        String shopName = "";
        if (detailDataBean.getShopInfo() != null) {
            shopName = detailDataBean.getShopInfo().getShopName();
        }
        return new VoucherGroupBinderModel.Builder()
            // 货币类型
            .setCurrency(detailDataBean.getCurrency())
            // 原价
            .setOriginalPrice(detailDataBean.getOriginalPrice())
            // 返现状态
            .setIsAnyTimeReturn(detailDataBean.getIsAnyTimeReturn())
            .setIsOverdueReturn(detailDataBean.getIsOverdueReturn())
            .setIsReservation(detailDataBean.getIsReservation())
            // 返现
            .setRebate(detailDataBean.getRebateStr())
            // 售价
            .setSalePrice(detailDataBean.getSalePrice())
            // 团购名称
            .setVoucherName(detailDataBean.getVoucherName())
            // 图片
            .setUrlImgList(detailDataBean.getImgUrlList())
            // 已售数量
            .setRecentSales(detailDataBean.getRecentSales())
            // 门店副标题
            .setServiceNote(detailDataBean.getServiceNote())
            .setShopName(shopName)

            .builder();
    }


    /***
     * 构建图文详情 抬头 vo
     *
     * @param detailDataBean 模版数据
     * @return 填充好的GroupVoucherImageTextBinderModel
     */
    private GroupVoucherImageTextBinderModel getGroupImageTextBinderModel(VoucherDetailDataBean detailDataBean, boolean showImageTextTab) {
        // Tagged with the picture-detail tab key. It also receives the voucher type and the same
        // picture list that the item models are built from.
        GroupVoucherImageTextBinderModel groupVoucherImageTextBinderModel = new GroupVoucherImageTextBinderModel();
        groupVoucherImageTextBinderModel.setTabKey("tab_image_text");
        groupVoucherImageTextBinderModel.setPictureIntroList(detailDataBean.getPictureIntroList());
        groupVoucherImageTextBinderModel.setVoucherType(detailDataBean.getVoucherType());
        // 当团购商品为空的时候才显示tab
        groupVoucherImageTextBinderModel.setShowTab(showImageTextTab);
        return groupVoucherImageTextBinderModel;
    }

    /**
     * 获取 团购商品 vo
     *
     * @param detailDataBean 数据
     * @return 填充好的GroupBuyMenuListBinderModel
     */
    private BaseVoucherBinderModel getGroupBuyMenuListModel(VoucherDetailDataBean detailDataBean) {
        // Copies the menu list, currency, prices and type straight from the detail data. The
        // caller reaches this only when the type is not 1 and the menu list is not empty.
        GroupBuyMenuListBinderModel groupBuyMenuListBinderModel = new GroupBuyMenuListBinderModel();
        groupBuyMenuListBinderModel.setMenuList(detailDataBean.getMenuList());
        groupBuyMenuListBinderModel.setCurrency(detailDataBean.getCurrency());
        groupBuyMenuListBinderModel.setVoucherType(detailDataBean.getVoucherType());

        groupBuyMenuListBinderModel.setTabKey("tab_detail_key");
        groupBuyMenuListBinderModel.setOriginalPrice(detailDataBean.getOriginalPrice());
        groupBuyMenuListBinderModel.setSalePrice(detailDataBean.getSalePrice());
        return groupBuyMenuListBinderModel;
    }
}
