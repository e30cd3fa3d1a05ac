/*
 * Builds the checkout requests for the fresh section: fetching pre-order info, creating a normal
 * order and creating a virtual order from H5 page params. All three send their params as the body
 * to the fresh host, and both order-creating calls answer with CheckoutResultBean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutInfoBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.params.CheckoutVirtualH5ParamsModel;

/**
 * 订单相关接口列表
 */
public interface IOrderApi extends IFreshAppHost {

    /**
     * 获取预下单信息
     * @return Response
     */
    static Request<CheckoutInfoBean> requestCheckoutInfo(CheckoutInfoRequestParams requestParams) {
        // Sends the whole params object as the body and gets back the CheckoutInfoBean used before
        // the order is placed.
        return new FreshRequest<>(IFreshAppHost.app("/order/getPreOrderInfo"), CheckoutInfoBean.class).setBody(requestParams);
    }

    /**
     * 下订单
     * @return Response
     */
    static Request<CheckoutResultBean> checkoutOrder(CheckoutRequestParams requestParams) {
        return new FreshRequest<>(IFreshAppHost.app("/order/createOrder"), CheckoutResultBean.class).setBody(requestParams);
    }

    /**
     * 虚拟订单下单
     * @return Response
     */
    static Request<CheckoutResultBean> checkoutVirtualOrder(CheckoutVirtualH5ParamsModel requestParams) {
        // Unlike checkoutOrder, this call sets POST explicitly after setting the body, and its
        // params come from the web view protocol model rather than a checkout params class.
        return new FreshRequest<>(IFreshAppHost.app("/order/createVirtualOrder"), CheckoutResultBean.class).setBody(requestParams).setMethodPost();
    }

}
