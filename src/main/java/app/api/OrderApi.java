/*
 * Builds request objects for two order endpoints and returns them unsent for the caller to
 * execute. Each factory resolves its path with UrlUtils.absUrl, types the response by its bean
 * class and finishes with withPostBody. Each one adds a userId header only when LoginManager
 * reports login info.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshUDeskUrlRequestParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean;

import app.flags.LoginManager;
import app.request.DataRequest;
import request.UrlUtils;

public interface OrderApi extends UrlUtils {
    static @NonNull
    DataRequest<UDeskUrlBean> getUDeskConfigUrl(FreshUDeskUrlRequestParams params) {
        DataRequest<UDeskUrlBean> req = new DataRequest<>(
                UrlUtils.absUrl("/udesk/getConfigUrl"), UDeskUrlBean.class)
                .withBody(params).withPostBody();
        // When no user is logged in, the header is skipped and the request is returned without
        // userId. The null check also keeps getUserId from being called on a null login info.
        if (LoginManager.getInstance().getLoginInfo() != null) {
            req.putHeader("userId", LoginManager.getInstance().getLoginInfo().getUserId());
        }
        return req;
    }

    static @NonNull
    DataRequest<FreshRefundOrderDetailBean> getRefundOrderDetail(Long specialOrderId) {
        // The single specialOrderId is sent as a named field through putField, unlike the UDesk
        // call, which passes its whole params object to withBody.
        DataRequest<FreshRefundOrderDetailBean> request = new DataRequest<>(
                UrlUtils.absUrl("/specialOrder/getDetail"), FreshRefundOrderDetailBean.class)
                .putField("specialOrderId", specialOrderId).withPostBody();
        if (LoginManager.getInstance().getLoginInfo() != null) {
            request.putHeader("userId", LoginManager.getInstance().getLoginInfo().getUserId());
        }
        return request;
    }

}
