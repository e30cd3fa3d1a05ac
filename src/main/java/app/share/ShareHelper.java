/*
 * Static helpers for sharing an invite through SmartShare and for reporting a paid order to
 * AppsFlyerTracker. openShareDialog opens a share-picker dialog through the view's navigator. Its
 * result callback tracks the choice and calls shareInvite, which builds a session or favorite
 * request with the configured Wx app id. reportOrderPayment fetches order details on the io
 * scheduler. On success, buildOrderPaymentEvent turns the details into event params, joining
 * product ids and counts from the same list so their positions line up.
 */
package app.share;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaymentSuccessOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.ProductDetailListBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;
import com.ixrotix.panda.android.lib.tool.UrlUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.advert.AnalyticsEvents;
import app.order.api.OrderApi;
import scheduler.SchedulerProvider;
import app.shortcut.AppsFlyerTracker;
import app.util3.AppEnvUtil;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import net.jalvovia.RequestHelper;

import share.FavoriteShareRequest;
import share.SessionShareRequest;
import share.ShareRequest;

import com.ixrotix.panda.android.lib.share.base.SmartShare;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ShareHelper {

    /**
     * The request gets share type 105 and the bean's title, text and icon. The web page url first
     * passes through appendAppTypeId.
     */
    static void shareInvite(boolean isSession, @NonNull SharePacketBean bean) {
        ShareRequest shareRequest;
        if (isSession) {
            shareRequest = new SessionShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().getWxAppId());
        } else {
            shareRequest = new FavoriteShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().getWxAppId());
        }

        SmartShare.getInstance().build(
                shareRequest.setShareType(105).setTitle(bean.getInviteTitle()).setText(bean.getInviteContent()).setWebpageUrl(ShareHelper.appendAppTypeId(bean.getInviteUrl())).setImageUrl(bean.getShareIconImgUrl())
        ).share();
    }


    /**
     * Every id is followed by a comma, so the trailing comma is kept: ids 7 and 9 give "7,9,". A
     * null or empty list gives an empty string.
     */
    static String joinProductIds(List<ProductDetailListBean> productDetailList) {
        StringBuilder productIds = new StringBuilder();
        if (CollectionUtils.isNotEmpty(productDetailList)) {
            for (ProductDetailListBean productDetailListBean : productDetailList) {
                productIds.append(productDetailListBean.getProductId()).append(",");
            }
        }
        return productIds.toString();
    }

    static void reportOrderPayment(String orderSn) {

        // Subscribes on io with no observeOn, so onSuccess runs off the main thread; the caller
        // gets nothing back.
        RequestHelper.dispatch(OrderApi.fetchPaymentSuccessOrder(orderSn)).subscribeOn(SchedulerProvider.io()).subscribe(new SimpleObserver<PaymentSuccessOrderInfoBean>() {

            @Override
            protected void onSuccess(@NonNull PaymentSuccessOrderInfoBean paymentSuccessOrderInfoBean) {
                // Only a value of exactly 1 counts as true for the first-order and
                // second-order-in-seven-days flags.
                AppsFlyerTracker.getInstance().trackPurchaseAsync(
                        buildOrderPaymentEvent(paymentSuccessOrderInfoBean),
                        paymentSuccessOrderInfoBean.getIsFirstOrder() == 1,
                        paymentSuccessOrderInfoBean.getHas2ndOrderInLast7() == 1);
            }
        });
    }


    static OrderPaymentEventParams buildOrderPaymentEvent(PaymentSuccessOrderInfoBean paymentSuccessOrderInfoBean) {
        OrderPaymentEventParams eventParams = new OrderPaymentEventParams();
        eventParams.setOrderAmount(paymentSuccessOrderInfoBean.getTotalAmount() + "");
        eventParams.setOrgPrice(paymentSuccessOrderInfoBean.getTotalOriginalAmount() + "");
        eventParams.setShopName(paymentSuccessOrderInfoBean.getShopName());
        eventParams.setProductIds(joinProductIds(paymentSuccessOrderInfoBean.getProductDetailList()));
        eventParams.setShopType(paymentSuccessOrderInfoBean.getBusinessCategoryName());
        eventParams.setProductCounts(joinProductCounts(paymentSuccessOrderInfoBean.getProductDetailList()));
        eventParams.setOrderId(paymentSuccessOrderInfoBean.getOrderSn());
        return eventParams;
    }


    static String appendAppTypeId(String url) {
        // The url is left unchanged when it is null or already contains "appTypeId=" anywhere,
        // including inside another parameter's value.
        if (url != null && !url.contains("appTypeId=")) {
            Map<String, String> map = new HashMap<>();
            map.put("appTypeId", "" + AppEnvUtil.getAppConfig().getAppTypeId());
            url = UrlUtilsKt.appendQueryString(url, map);
        }
        return url;
    }

    /**
     * Same shape as joinProductIds: counts 2 and 1 give "2,1,".
     */
    static String joinProductCounts(List<ProductDetailListBean> productDetailList) {
        StringBuilder productCounts = new StringBuilder();
        if (CollectionUtils.isNotEmpty(productDetailList)) {
            for (ProductDetailListBean productDetailListBean : productDetailList) {
                productCounts.append(productDetailListBean.getProductCount()).append(",");
            }
        }
        return productCounts.toString();
    }

    static void openShareDialog(IBaseView<?> mBaseView, SharePacketBean sharePacketBean) {
        // Passes title 0 to the dialog params.
        openShareDialogWithTitle(mBaseView, sharePacketBean, 0);
    }

    static void openShareDialogWithTitle(IBaseView<?> mBaseView, SharePacketBean sharePacketBean, @StringRes int title) {

        // Result handling: nothing happens when the bean is null. Code 1 tracks the share and then
        // sends a session share, code 2 tracks it and then sends a favorite share, and any other
        // code is ignored.
        mBaseView.getNavi().showDialog("/app/ui/other/wxapi/share/WxShareDialogFragment", new WxShareDialogViewParams(title), (requestCode, resultCode, data) -> {
            if (null != sharePacketBean) {
                if (resultCode == 1) {
                    AnalyticsEvents.trackShare(mBaseView, sharePacketBean, "\u5fae\u4fe1\u597d\u53cb");
                    shareInvite(true, sharePacketBean);
                } else if (resultCode == 2) {
                    AnalyticsEvents.trackShare(mBaseView, sharePacketBean, "\u5fae\u4fe1\u670b\u53cb\u5708");
                    shareInvite(false, sharePacketBean);
                }
            }
        });
    }

}
