/*
 * Builds the special-order requests for refund details and the customer service config URL, both
 * on the fresh host with the base Request type. Each adds a userId header from UserManager only
 * when login info exists.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshUDeskUrlRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean;

public interface ISpecialOrderApi extends IFreshAppHost {
    /**
     * 请求特价订单-退款详情
     * @param orderId 订单id
     * @return Request
     */
    static Request<FreshRefundOrderDetailBean> requestRefundOrderDetail(Long orderId) {
        Request<FreshRefundOrderDetailBean> request = new Request<>(IFreshAppHost.app("/specialOrder/getDetail"), FreshRefundOrderDetailBean.class).add("specialOrderId", orderId);
        // Login info is fetched once for the check and again for the header; when the user is
        // logged out no userId header is added at all.
        if (UserManager.getInstance().getLoginInfo() != null) {
            request.addHeader("userId", UserManager.getInstance().getLoginInfo().getUserId());
        }
        return request;
    }

    /**
     * 请求udesk地址
     * @param requestBean 请求内容
     * @return Request
     */
    static Request<UDeskUrlBean> getConfigUrl(FreshUDeskUrlRequestParams requestBean) {
        // Same header rule as above: the body is set first, then userId is added only for a
        // logged-in user.
        Request<UDeskUrlBean> request = new Request<>(IFreshAppHost.app("/udesk/getConfigUrl"), UDeskUrlBean.class).setBody(requestBean);
        if (UserManager.getInstance().getLoginInfo() != null) {
            request.addHeader("userId", UserManager.getInstance().getLoginInfo().getUserId());
        }
        return request;
    }

}
