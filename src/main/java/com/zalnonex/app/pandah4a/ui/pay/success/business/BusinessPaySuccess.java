/*
 * Static helpers used after a payment succeeds, for showing a share dialog, sharing an invite to
 * WeChat and reporting the paid order for tracking. The dialog's response code chooses a chat
 * session or moments, records a share event, then builds a WeChat share whose link gets an app
 * type id appended when it is missing. Tracking fetches order info over the network and turns it
 * into event params, joining product ids and counts into comma-separated strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.business;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.manager.AppFlyerManager;
import com.zalnonex.app.pandah4a.ui.order.common.api.IOrderApi;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaymentSuccessOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.ProductDetailListBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.wechat.WeChatMomentsShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatSessionShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolUri;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface BusinessPaySuccess {
    /**
     * 显示分享dialog
     *
     * @param baseView         view
     * @param sharePacketBean
     *            分享参数
     */
    static void showShareDialog(IBaseView<?> baseView, SharePacketBean sharePacketBean) {
        // Passes 0 as the dialog title argument handed to WxShareDialogViewParams.
        showShareDialog(baseView, sharePacketBean, 0);
    }

    /**
     * 显示分享dialog
     *
     * @param baseView         view
     * @param sharePacketBean
     *            分享参数
     */
    static void showShareDialog(IBaseView<?> baseView, SharePacketBean sharePacketBean, int dialogTitle) {
        // Opens the share dialog by its route path, and the callback receives the dialog's
        // response code. A null share bean makes the callback do nothing, but the dialog is still
        // shown.
        baseView.getNavi()
            .showDialog("/app/ui/other/wxapi/share/WxShareDialogFragment",
                new WxShareDialogViewParams(dialogTitle),
                (requestCode, responseCode, intent) -> {
                    if (sharePacketBean != null) {
                        // Code 1 shares to a WeChat chat session and code 2 to moments; any other
                        // code sends no event and shares nothing.
                        if (responseCode == 1) {
                            BusinessSensors.sendShareEvent(baseView, sharePacketBean, "微信好友");
                            shareWx(true, sharePacketBean);
                        } else if (responseCode == 2) {
                            BusinessSensors.sendShareEvent(baseView, sharePacketBean, "微信朋友圈");
                            shareWx(false, sharePacketBean);
                        }
                    }
                });
    }

    /**
     * 设置分享微信包参数
     *
     * @param isSession 是否分享到会话
     * @param sharePacketBean 分享参数
     */
    static void shareWx(boolean isSession, SharePacketBean sharePacketBean) {
        WeChatShareBuilder weChatShareBuilder;
        // Both builders take the application instance and the configured WeChat app id; the only
        // difference is the target, session or moments.
        if (isSession) {
            weChatShareBuilder =
                new WeChatSessionShareBuilder(BaseApplication.getInstance(), ToolAppExt.getAppConfig().getWxAppId());
        } else {
            weChatShareBuilder = new WeChatMomentsShareBuilder(BaseApplication.getInstance(),
                ToolAppExt.getAppConfig().getWxAppId());
        }
        // Share type 105, the title, the description, the link and the icon come from the bean,
        // and the link goes through getFinalInviteUrl first.
        SmartShare.getInstance()
            .build(weChatShareBuilder.setShareType(105)
                .setTitle(sharePacketBean.getInviteTitle())
                .setDesc(sharePacketBean.getInviteContent())
                .setWebUrl(getFinalInviteUrl(sharePacketBean.getInviteUrl()))
                .setImageUrl(sharePacketBean.getShareIconImgUrl()))
            .share();
    }

    /**
     *  给URL 添加 appTypeId
     *
     * @param inviteUrl URL
     * @return 结果
     */
    static String getFinalInviteUrl(String inviteUrl) {
        // 包含：appTypeId= ,则直接返回
        if (inviteUrl == null || inviteUrl.contains("appTypeId=")) {
            // A null URL comes back as null, and a URL that already holds the parameter is left
            // alone so the parameter is never duplicated.
            return inviteUrl;
        }
        Map<String, Object> commonParamsMap = new HashMap<>();
        commonParamsMap.put("appTypeId", ToolAppExt.getAppConfig().getAppTypeId());
        // Otherwise the configured app type id is appended under the key appTypeId through
        // ToolUri.appendUrl.
        return ToolUri.appendUrl(inviteUrl, commonParamsMap);
    }


    static void sendTrackEvent4PaySuccess(String orderSn) {
        // Requests the order's payment info without error toasts and, on success, reports it to
        // AppFlyerManager; the subscription is set up on the main thread.
        Http.sendRequest4NoToast(IOrderApi.getPaymentSuccessOrderInfo(orderSn))
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new NoToastNetObserver<PaymentSuccessOrderInfoBean>() {
            @Override
            protected void onSuccess(PaymentSuccessOrderInfoBean paymentSuccessOrderInfoBean) {
                // The order counts as a first order only when isFirstOrder equals 1; any other
                // value counts as not first.
                AppFlyerManager.getInstance().sendPaymentSuccess(BusinessPaySuccess.getOrderPaymentEventParams(paymentSuccessOrderInfoBean),
                    paymentSuccessOrderInfoBean.getIsFirstOrder() == 1);
            }
        });
    }

    static OrderPaymentEventParams getOrderPaymentEventParams(PaymentSuccessOrderInfoBean orderInfoBean) {
        OrderPaymentEventParams params = new OrderPaymentEventParams();

        // Amounts are stored as strings, and ids and counts are built from the same product list,
        // so their positions line up.
        params.setOrderAmount(orderInfoBean.getTotalAmount()+"");
        params.setOrgPrice(orderInfoBean.getTotalOriginalAmount()+"");
        params.setShopName(orderInfoBean.getShopName());
        params.setProductIds(getProductIds(orderInfoBean.getProductDetailList()));
        params.setShopType(orderInfoBean.getBusinessCategoryName());
        params.setProductCounts(getProductCounts(orderInfoBean.getProductDetailList()));
        params.setOrderId(orderInfoBean.getOrderSn());

        return params;
    }

    static String getProductCounts(List<ProductDetailListBean> productDetailList) {
        StringBuilder productCounts = new StringBuilder();
        if(ToolList.isNotEmpty2(productDetailList)){
            for (ProductDetailListBean productDetailListBean : productDetailList) {
                // Each count is followed by a comma, so counts 2 and 3 give "2,3," with a trailing
                // comma, and a list that fails the emptiness check gives an empty string.
                productCounts.append(productDetailListBean.getProductCount()).append(",");
            }
        }
        return productCounts.toString();
    }

    static String getProductIds(List<ProductDetailListBean> productDetailList) {

        StringBuilder productIds = new StringBuilder();
        if(ToolList.isNotEmpty2(productDetailList)){
            for (ProductDetailListBean productDetailListBean : productDetailList) {
                // Ids are joined the same way as the counts and in list order, so the nth id
                // matches the nth count.
                productIds.append(productDetailListBean.getProductId()).append(",");
            }
        }

        return productIds.toString();
    }

}
