/*
 * Turns payment-success data into an ordered list of display models and handles the navigation,
 * dialogs and analytics that this screen triggers. buildPaySuccessList gathers the share bean,
 * shop list and voucher list from one parameter object and emits row models in a fixed order,
 * calling the private builders for the task, share packet and shop rows. The open and show methods
 * route through the view's navigator using string paths. Several of them also report clicks
 * through the view's analytics or AnalyticsEvents. The boolean helpers hold the conditions that
 * decide whether second-half content, a countdown, a red-packet resource or a home ad applies.
 */
package pay.success.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellLuckViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.EnterStoreDetailMethodParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessListMethodParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.BasePaySuccessModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessSharePacketModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTaskModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTitleModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.ShopModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.VoucherTitleModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.BaseHomePopupViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.advert.AnalyticsEvents;

import app.web.WebNavigator;

import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.share.ShareHelper;

public class PaySuccessHelper {

    /**
     * Used only by createFootView to obtain a LayoutInflater.
     */
    private final Context context;

    public PaySuccessHelper(Context context) {
        this.context = context;
    }


    @NotNull
    private PaySuccessSharePacketModel buildSharePacketModel(PaySuccessShareBean paySuccessShareBean, boolean isSecondHalf) {
        PaySuccessSharePacketModel model = new PaySuccessSharePacketModel();
        model.setInvitationPage(paySuccessShareBean.getInvitationPage());
        model.setInviteRedPacketImgUrl(paySuccessShareBean.getInviteRedPacketImgUrl());
        model.setIsOpenInvite(paySuccessShareBean.getIsOpenInvite());
        model.setResourceType(paySuccessShareBean.getResourceType());
        model.setSharePacket(paySuccessShareBean.getSharePacket());
        model.setShareRedPacketImgUrl(paySuccessShareBean.getShareRedPacketImgUrl());
        model.setCommunityEntranceImgUrl(paySuccessShareBean.getCommunityEntranceImgUrl());
        model.setCommunityEntranceLink(paySuccessShareBean.getCommunityEntranceLink());
        if (!isSecondHalf) {
            model.setAdvertBean(paySuccessShareBean.getInventoryType());
        }
        return model;
    }

    @NotNull
    private PaySuccessTaskModel builTaskModel(OrderTaskDetailDataBean bean) {
        PaySuccessTaskModel model = new PaySuccessTaskModel();
        model.setTaskDetailDataBean(bean);
        return model;
    }

    @NotNull
    private List<ShopModel> buildShopModels(List<ShopBean> shopBeans) {
        List<ShopModel> result = new ArrayList<>();
        for (ShopBean shopBean : shopBeans) {
            result.add(new ShopModel(shopBean));
        }
        return result;
    }

    /**
     * Does nothing for a null model; otherwise navigates first and then reports the click, so the
     * event fires only after navigate has returned.
     */
    public void openStoreDetail(IBaseView<?> view, @Nullable ShopModel model,
                                @NonNull EnterStoreDetailMethodParams methodParams) {

        if (model == null) {
            return;
        }

        // The store is keyed by the shop id, with the order number attached and type fixed at 3.
        StoreDetailViewParams params = new StoreDetailViewParams
                .Builder(model.getShopBean().getShopId())
                .setOrderSn(methodParams.getOrderSn())
                .setType(3)
                .builder();

        view.getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);
        trackMerchantClick(view, methodParams, model);
    }

    /**
     * Returns early without an event when the model carries no ShopBean; the model itself must not
     * be null.
     */
    public void trackMerchantClick(IBaseView<?> view, @NotNull EnterStoreDetailMethodParams methodParams,
                                   ShopModel model) {
        ShopBean bean = model.getShopBean();
        if (bean == null) {
            return;
        }

        view.getAnaly().trackEvent("merchant_click", kv ->
            kv.put("merchant_name", bean.getShopName())
                    .put("merchant_id", bean.getShopId())
                    .put("merchant_score", bean.getPraiseAverage())
                    .put("seeding_fee", bean.getStartSendMoney() / 100L)
                    .put("shipping_fee", bean.getSendMoney() / 100L)
                    .put("delivery_distance", bean.getDistance())
                    .put("delivery_time", bean.getPredictDeliveryTime())
                    .put("delivery_type", bean.getIsShowDelivery() == 1
                            ? "platform_delivery"
                            : "merchant_delivery")
                    .put("merchant_category", bean.getMerchantCategoryName())
                    .put("location", methodParams.getPosition()));
    }


    public View createFootView() {
        // Inflates without a parent or attaching, so the caller must add the returned view to a
        // container itself.
        return LayoutInflater.from(context).inflate(LayoutIds.layout_pay_success_foot_view, null, false);
    }

    /**
     * Row order is title, then task and share packet when a share bean exists, then a header plus
     * one row per shop, then a header plus the voucher items. For example, a share bean with a
     * task, two shops and one voucher gives eight entries: title, task, packet, header, shop,
     * shop, voucher title, voucher.
     */
    public List<BasePaySuccessModel> buildPaySuccessList(PaySuccessListMethodParams methodParams) {

        List<BasePaySuccessModel> result = new ArrayList<>();

        result.add(new PaySuccessTitleModel());

        if (methodParams.getPaySuccessShareBean() != null) {

            if (methodParams.getPaySuccessShareBean().getPaySuccessTask() != null) {
                // the task status is set here on the client side
                methodParams.getPaySuccessShareBean().getPaySuccessTask().setStatus(1);
                result.add(builTaskModel(methodParams.getPaySuccessShareBean().getPaySuccessTask()));
            }
            // The second-half flag given to the packet builder is simply whether shops are
            // present.
            result.add(buildSharePacketModel(
                    methodParams.getPaySuccessShareBean(),
                    CollectionUtils.isNotEmpty(methodParams.getShopIndexList())));
        }

        // The header row is added only when shop rows follow it.
        if (CollectionUtils.isNotEmpty(methodParams.getShopIndexList())) {
            result.add(new PaySuccessModel());
        }

        if (CollectionUtils.isNotEmpty(methodParams.getShopIndexList())) {
            result.addAll(buildShopModels(methodParams.getShopIndexList()));
        }

        if (CollectionUtils.isNotEmpty(methodParams.getVoucherShopItemBeanList())) {
            result.add(new VoucherTitleModel());
            // Voucher beans are added directly, without a wrapper, because they are already list
            // models.
            result.addAll(methodParams.getVoucherShopItemBeanList());
        }

        return result;
    }


    /**
     * The page size is fixed at 10; the page number and the category string are passed through
     * unchanged.
     */
    public SecondHalfRequestParams createSecondHalfRequest(long shopId, String orderSn,
                                                           int pageNo, String categoryIdList) {
        return new SecondHalfRequestParams()
                .setShopId(shopId)
                .setOrderSn(orderSn)
                .setPageNo(pageNo)
                .setPageSize(10)
                .setCategoryIdList(categoryIdList);
    }

    public void openInvitationPage(IBaseView<?> view, @NonNull PaySuccessSharePacketModel model) {
        // Without an invitation link, neither the web view nor the click event happens.
        if (StringUtils.hasContent(model.getInvitationPage())) {
            WebNavigator.openWebView(view, model.getInvitationPage());
            AnalyticsEvents.trackResourceClick(view, "\u63a8\u8350\u6709\u5956banner",
                    "\u63a8\u8350\u6709\u5956");
        }

    }

    /**
     * True if the bean has shops, or if stringList is anything other than the exact text "[]". A
     * null bean with "[]" gives false, a null bean with "[5]" gives true, and a null stringList
     * also gives true.
     */
    public boolean hasSecondHalfContent(@Nullable SecondHalfBean secondHalfBean, String stringList) {
        return (secondHalfBean != null && CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())
                && secondHalfBean.getShopIndexList().size() > 0) || !"[]".equals(stringList);
    }

    /**
     * All three checks must hold: type 2, a destination other than 3, and a URL with content.
     */
    public boolean isValidHomeAd(@NonNull HomeAdDataBean homeAdDataBean) {
        return homeAdDataBean.getType() == 2
                && homeAdDataBean.getDestination() != 3
                && StringUtils.hasContent(homeAdDataBean.getUrl());
    }

    /**
     * A countdown needs shops and a positive remaining time, and never applies once isSecondHalf
     * is true. For example, a remaining time of 0 gives false even when shops are present.
     */
    public boolean isSecondHalfCountingDown(SecondHalfBean secondHalfBean, boolean isSecondHalf) {
        return secondHalfBean != null
                && CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())
                && secondHalfBean.getRemainTime() > 0
                && !isSecondHalf;
    }

    /**
     * A null bean counts as not a red-packet resource instead of throwing.
     */
    public boolean isRedPacketResource(PaySuccessShareBean bean) {
        return bean != null && bean.getResourceType() == 2;
    }

    /**
     * A null bean is ignored; otherwise the voucher detail is opened by voucher number together
     * with its shop id.
     */
    public void openGroupVoucherDetail(IBaseView<?> view, VoucherShopItemBean bean) {
        if (bean != null) {
            GroupVoucherDetailViewParams params = new GroupVoucherDetailViewParams
                    .Builder(bean.getVoucherSn())
                    .setShopId(bean.getShopId())
                    .builder();
            view.getNavi().navigate("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", params);
        }
    }

    public void showHomeAdPopup(IBaseView<?> view, @NonNull HomeAdDataBean homeAdDataBean) {

        // viewParams stays null unless the ad passes isValidHomeAd, so invalid ads show no dialog.
        BaseHomePopupViewParams viewParams = null;
        if (isValidHomeAd(homeAdDataBean)) {
            viewParams = new HomeAdViewParams(homeAdDataBean, 1);
            viewParams.setUserTarget(homeAdDataBean.getUserTarget());
        }
        if (viewParams != null) {
            view.getNavi().showDialog("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", viewParams);
        }
    }


    public void showSpellLuckDialog(IBaseView<?> view, @NonNull PaySuccessShareBean bean) {

        // The dialog gets only the share image URL; the packet itself is read from bean later,
        // inside the callback.
        view.getNavi().showDialogForResult("/app/ui/pay/success/order/dialog/SpellLuckDialogFragment",
                new SpellLuckViewParams(bean.getShareRedPacketImgUrl()),
                (requestCode, resultCode, data) -> {
                    // The share dialog opens, and the click is recorded first, only when the
                    // result code is 2052; any other result is ignored.
                    if (resultCode == 2052) {
                        AnalyticsEvents.trackResourceClick(view, "\u652f\u4ed8\u6210\u529f\u9875\u62fc\u624b\u6c14\u5f39\u7a97",
                                "\u7ea2\u5305\u5206\u4eab");
                        ShareHelper.openShareDialog(view, bean.getSharePacket());
                    }
                });

    }
}
