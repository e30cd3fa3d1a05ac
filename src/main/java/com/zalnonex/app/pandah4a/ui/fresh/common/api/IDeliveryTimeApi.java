/*
 * Builds the time-slot requests used at checkout for delivery and pickup. Delivery times can come
 * from either of two hosts, chosen by the flag, while pickup times always come from the fresh
 * host; both take the same DeliveryTimeRequestParams.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.PickupTimeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;

public interface IDeliveryTimeApi extends IFreshAppHost {

    /**
     * 请求配送时间列表
     *
     * @param isRequestHPHost 是否请求主站接口
     */
    static Request<DeliveryTimeListBean> requestDeliveryTimeList(boolean isRequestHPHost, DeliveryTimeRequestParams requestParams) {
        // When true, the main-site path under IAppHost is used and the params go into the Request
        // constructor; otherwise the fresh path is built with FreshRequest and the params are set
        // as the body. Both branches answer with DeliveryTimeListBean, so callers handle one
        // result type either way.
        if (isRequestHPHost) {
            return new Request<>(IAppHost.app("/api/app/user/trade/supermarket/getDeliveryTimeList"), requestParams, DeliveryTimeListBean.class);
        } else {
            return new FreshRequest<>(IFreshAppHost.app("/deliveryTime/getDeliveryTime"), DeliveryTimeListBean.class).setBody(requestParams);
        }
    }

    /**
     * 请求自提时间列表
     */
    static Request<PickupTimeListBean> requestPickupTimeList(DeliveryTimeRequestParams requestParams) {
        return new FreshRequest<>(IFreshAppHost.app("/takesTime/getTakesTime"), PickupTimeListBean.class).setBody(requestParams);
    }
}
