/*
 * Builds and drives the pay-success screen. getList turns the share data, recommended shops and
 * vouchers into one ordered list of row models. The remaining methods decide which dialogs to
 * show, build the paging request for the second-half shop list, and open store, voucher, web and
 * dialog destinations by route through the supplied IBaseView navigator. Opening a store detail
 * also sends a merchant_click analytics event built from the shop bean.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors;
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView;
import com.zalnonex.app.pandah4a.ui.pay.success.business.BusinessPaySuccess;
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
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : Pay-Success 帮助类
 *
 */
public class PaySuccessHelper {
    /**
     * Used only to get a LayoutInflater for the footer view.
     */
    private final Context context;

    public PaySuccessHelper(Context context) {
        this.context = context;
    }

    /**
     *【新人专享】任务
     * 【分享有礼】红包,猜你喜欢
     * 【外卖\自提】 是否有推荐店铺
     *
     * @param methodParams 列表参数
     * @return  支付成功列表
     */
    public List<BasePaySuccessModel> getList(PaySuccessListMethodParams methodParams) {
        // Row order is fixed: title, then task and share packet when share data exists, then the
        // shop header and shops, then the voucher title and vouchers. Example: share data with a
        // task, 3 shops and 2 vouchers gives 10 rows, and with no share data and empty lists only
        // the title row is returned.
        List<BasePaySuccessModel> binderModelList = new ArrayList<>();

        binderModelList.add(new PaySuccessTitleModel());

        if (methodParams.getPaySuccessShareBean() != null) {
            if (methodParams.getPaySuccessShareBean().getPaySuccessTask() != null) {
                // Sets the status on the task bean passed in, not on a copy, so the caller's bean
                // is changed before it is wrapped.
                methodParams.getPaySuccessShareBean().getPaySuccessTask().setStatus(1);
                binderModelList.add(createPaySuccessTaskModel(methodParams.getPaySuccessShareBean().getPaySuccessTask()));
            }

            // The second argument is true when there are recommended shops; in that case the share
            // packet gets no advert bean.
            binderModelList.add(createPaySuccessSharePacketModel(methodParams.getPaySuccessShareBean(), ToolList.isNotEmpty2(methodParams.getShopIndexList())));
        }

        // Adds the header row only when shops follow, so the header never appears above an empty
        // section.
        if (ToolList.isNotEmpty2(methodParams.getShopIndexList())) {
            binderModelList.add(new PaySuccessModel());
        }

        if (ToolList.isNotEmpty2(methodParams.getShopIndexList())) {
            binderModelList.addAll(getShopModelList(methodParams.getShopIndexList()));
        }

        // 兑换券模块
        if (ToolList.isNotEmpty2(methodParams.getVoucherShopItemBeanList())) {

            // The voucher beans are added as rows themselves, with no wrapper model, right after
            // their title row.
            binderModelList.add(new VoucherTitleModel());
            // 兑换券列表
            binderModelList.addAll(methodParams.getVoucherShopItemBeanList());
        }

        return binderModelList;
    }

    /**
     * Wraps each shop bean in a ShopModel and keeps the input order.
     */
    private List<ShopModel> getShopModelList(List<ShopBean> shopIndexList) {
        List<ShopModel> list = new ArrayList<>();

        for (ShopBean shopBean : shopIndexList) {
            list.add(new ShopModel(shopBean));
        }

        return list;
    }


    /**
     * Copies the share fields one by one into a new row model; the bean itself is not kept by the
     * row.
     */
    private PaySuccessSharePacketModel createPaySuccessSharePacketModel(PaySuccessShareBean paySuccessShareBean, boolean hasSecondHalf) {
        PaySuccessSharePacketModel sharePacketModel = new PaySuccessSharePacketModel();

        sharePacketModel.setInvitationPage(paySuccessShareBean.getInvitationPage());
        sharePacketModel.setInviteRedPacketImgUrl(paySuccessShareBean.getInviteRedPacketImgUrl());
        sharePacketModel.setIsOpenInvite(paySuccessShareBean.getIsOpenInvite());
        sharePacketModel.setResourceType(paySuccessShareBean.getResourceType());
        sharePacketModel.setSharePacket(paySuccessShareBean.getSharePacket());
        sharePacketModel.setShareRedPacketImgUrl(paySuccessShareBean.getShareRedPacketImgUrl());
        sharePacketModel.setCommunityEntranceImgUrl(paySuccessShareBean.getCommunityEntranceImgUrl());
        sharePacketModel.setCommunityEntranceLink(paySuccessShareBean.getCommunityEntranceLink());
        // The advert comes from getInventoryType and is attached only when hasSecondHalf is false,
        // meaning no recommended shops are listed.
        if (!hasSecondHalf) {
            sharePacketModel.setAdvertBean(paySuccessShareBean.getInventoryType());
        }
        return sharePacketModel;
    }

    private PaySuccessTaskModel createPaySuccessTaskModel(OrderTaskDetailDataBean orderTaskDetailDataBean) {
        PaySuccessTaskModel paySuccessTaskModel = new PaySuccessTaskModel();
        paySuccessTaskModel.setTaskDetailDataBean(orderTaskDetailDataBean);
        return paySuccessTaskModel;
    }

    /**
     * 全部推荐完View
     *
     * @return View
     */
    public View getFootNoMoreView() {
        // Inflating with a null root means the layout's own root layout_ attributes are not
        // applied until the view is added to a parent.
        return LayoutInflater.from(context).inflate(R.layout.layout_pay_success_foot_view, null, false);
    }

    /**
     * Returns true when the second-half bean has shops, or when the category string is anything
     * other than exactly "[]". Example: a null bean with "[]" gives false, with "[12]" gives true,
     * and a null string also gives true.
     */
    public boolean isConfirmSecond(SecondHalfBean secondHalfBean, String categoryIdListStr) {
        return (secondHalfBean != null && ToolList.isNotEmpty2(secondHalfBean.getShopIndexList()) && secondHalfBean.getShopIndexList().size() > 0)
                || !"[]".equals(categoryIdListStr);
    }

    public boolean isShowSpellLuckDialog(PaySuccessShareBean paySuccessSharePacketBean) {
        // Shows the dialog only when share data exists and its resource type equals 2.
        return paySuccessSharePacketBean != null && paySuccessSharePacketBean.getResourceType() == 2;
    }

    public boolean isShowSecondHalfDialog(SecondHalfBean secondHalfBean, boolean isInviteShow) {
        // Needs shops, a remaining time above zero, and no invite currently shown; a null bean
        // gives false.
        return secondHalfBean != null && ToolList.isNotEmpty2(secondHalfBean.getShopIndexList()) && secondHalfBean.getRemainTime() > 0L && !isInviteShow;
    }

    /**
     * The argument is used without a null check, so callers must pass a non-null bean. All three
     * conditions must hold: type 2, destination not 3, and a non-empty url.
     */
    public boolean isShowHomeDialogOnPaySuccess(HomeAdDataBean homeAdDataBean) {
        return homeAdDataBean.getType() == 2
                && homeAdDataBean.getDestination() != 3
                && ToolText.isNotEmpty2(homeAdDataBean.getUrl());
    }


    public SecondHalfRequestParams getSecondHalfRequestParams(long shopId, String orderSn, int currentPage,
                                                              String categoryIdListStr) {
        // The page size is always 10, and currentPage is passed through as the page number without
        // change.
        return new SecondHalfRequestParams()
                .setShopId(shopId)
                .setOrderSn(orderSn)
                .setPageNo(currentPage)
                .setPageSize(10)
                .setCategoryIdList(categoryIdListStr);
    }

    public void showContent4Img(IBaseView<?> baseView, HomeAdDataBean homeAdDataBean) {
        HomeAdViewParams homeAdViewParams = null;

        // The params are built only when isShowHomeDialogOnPaySuccess allows it; otherwise they
        // stay null and no dialog is shown.
        if (isShowHomeDialogOnPaySuccess(homeAdDataBean)) {
            homeAdViewParams = new HomeAdViewParams(homeAdDataBean.getBgImg(), homeAdDataBean.getDisplayWidth(), 1);
            homeAdViewParams.setWebUrl(homeAdDataBean.getUrl());
            homeAdViewParams.setAdId(homeAdDataBean.getAdId());
            homeAdViewParams.setId(homeAdDataBean.getId());
            homeAdViewParams.setAdType(homeAdDataBean.getAdType());
        }

        // The remaining fields are copied and the ad dialog is opened by its route only when the
        // params were built above.
        if (homeAdViewParams != null) {
            homeAdViewParams.setDrainageScene(homeAdDataBean.getDrainageScene());
            homeAdViewParams.setAndroidUrl(homeAdDataBean.getAndroidUrl());
            homeAdViewParams.setUserTarget(homeAdDataBean.getUserTarget());
            homeAdViewParams.setDestination(homeAdDataBean.getDestination());
            baseView.getNavi().showDialog("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", homeAdViewParams);
        }

    }

    public void jumpToVoucherDetail(IBaseView<?> baseView, VoucherShopItemBean itemBean) {
        // A null item does nothing; otherwise it opens voucher detail keyed by voucher serial
        // number and shop id.
        if (itemBean != null) {
            GroupVoucherDetailViewParams groupVoucherDetailViewParams = new GroupVoucherDetailViewParams.Builder(itemBean.getVoucherSn())
                    .setShopId(itemBean.getShopId())
                    .builder();
            baseView.getNavi().go("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", groupVoucherDetailViewParams);
        }
    }

    public void inviteShare(IBaseView<?> baseView, PaySuccessSharePacketModel sharePacket) {
        // With an empty invitation page nothing opens and no click is tracked; the event is sent
        // only after the web view is started.
        if (ToolText.isNotEmpty2(sharePacket.getInvitationPage())) {
            BusinessWebView.go2WebView(baseView, sharePacket.getInvitationPage());

            BusinessSensors.trackResourceClickEvent(baseView, "推荐有奖banner", "推荐有奖");
        }
    }


    public void showSpellLuckDialogFragment(IBaseView<?> baseView, PaySuccessShareBean packetBean) {
        baseView.getNavi().showDialog("/app/ui/pay/success/order/dialog/SpellLuckDialogFragment",
                new SpellLuckViewParams(packetBean.getShareRedPacketImgUrl()),
                (requestCode, responseCode, intent) -> {
                    // Only result code 2052 from the dialog tracks the click and opens the share
                    // dialog with the bean's share packet; any other result does nothing.
                    if (responseCode == 2052) {
                        BusinessSensors.trackResourceClickEvent(baseView, "支付成功页拼手气弹窗", "红包分享");
                        BusinessPaySuccess.showShareDialog(baseView, packetBean.getSharePacket());
                    }
                });

    }

    public void enterStoreDetailActivity(IBaseView<?> baseView, ShopModel shopModel, EnterStoreDetailMethodParams methodParams) {

        // A null shop model returns before navigation, so no store page opens and no event is
        // sent.
        if (shopModel == null) {
            return;
        }

        // Opens the store with the order serial number and type 3, then sends the click event
        // after navigating.
        StoreDetailViewParams storeDetailViewParams =
                new StoreDetailViewParams.Builder(shopModel.getShopBean().getShopId())
                        .setOrderSn(methodParams.getOrderSn())
                        .setType(3)
                        .builder();

        baseView.getNavi().go("/app/ui/sale/store/detail/StoreDetailContainerActivity", storeDetailViewParams);

        enterStoreDetailEvent(baseView, methodParams, shopModel);
    }

    /* 进入商店埋点*/
    public void enterStoreDetailEvent(IBaseView<?> baseView, EnterStoreDetailMethodParams methodParams, ShopModel shopModel) {

        // A shop model with no bean sends no event.
        ShopBean shopBean = shopModel.getShopBean();
        if (shopBean == null) {
            return;
        }

        // The fee values are divided by 100 before sending. delivery_type is panda_delivery only
        // when getIsShowDelivery returns 1, and merchant_delivery otherwise. location comes from
        // the method params' position.
        baseView.getAnaly().sendEvent("merchant_click", paramMap ->
                paramMap.put("merchant_name", shopBean.getShopName())
                        .put("merchant_id", shopBean.getShopId())
                        .put("merchant_score", shopBean.getPraiseAverage())
                        .put("seeding_fee", shopBean.getStartSendMoney() / 100L)
                        .put("shipping_fee", shopBean.getSendMoney() / 100L)
                        .put("delivery_distance", shopBean.getDistance())
                        .put("delivery_time", shopBean.getPredictDeliveryTime())
                        .put("delivery_type", shopBean.getIsShowDelivery() == 1 ? "panda_delivery" : "merchant_delivery")
                        .put("merchant_category", shopBean.getMerchantCategoryName())
                        .put("location", methodParams.getPosition()));
    }
}
