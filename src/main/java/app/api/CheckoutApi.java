/*
 * Static builders for the checkout endpoints under /order: one reads the pre-order info and two
 * create an order, real or virtual. Each wraps a params object as the POST body of a ShopRequest
 * and returns it unsent, typed as DataRequest with its response bean. createOrder and
 * createVirtualOrder share CheckoutResultBean as their result type, so a caller can handle both
 * the same way.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutInfoBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.params.CheckoutVirtualH5ParamsModel;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 生鲜结算BFF层接口
 *
 */
public interface CheckoutApi extends UrlUtils {

    /**
     * 获取购物车结算信息
     *
     * @return DataRequest<CheckoutInfoBean>
     */
    @NonNull
    static DataRequest<CheckoutInfoBean> getPreOrderInfo(CheckoutInfoRequestParams checkoutInfoRequestParams) {
        // Fetches the data the checkout page shows before an order exists; the params object is
        // posted whole as the body.
        return new ShopRequest<>(UrlUtils.absUrl("/order/getPreOrderInfo"), CheckoutInfoBean.class)
                .withBody(checkoutInfoRequestParams).withPostBody();
    }

    /**
     * 创建订单
     *
     * @return DataRequest<CheckoutResultBean>
     */
    @NonNull
    static DataRequest<CheckoutResultBean> createOrder(CheckoutRequestParams checkoutRequestParams) {
        // Posts CheckoutRequestParams whole as the body and parses the reply into
        // CheckoutResultBean.
        return new ShopRequest<>(UrlUtils.absUrl("/order/createOrder"), CheckoutResultBean.class)
                .withBody(checkoutRequestParams).withPostBody();
    }

    /**
     * 创建虚拟订单
     *
     * @return DataRequest<CheckoutResultBean>
     */
    @NonNull
    static DataRequest<CheckoutResultBean> createVirtualOrder(CheckoutVirtualH5ParamsModel virtualParamsModel) {
        // Takes the H5 virtual-order params model, not CheckoutRequestParams. Unlike createOrder,
        // it ends with withPostBody().
        return new ShopRequest<>(UrlUtils.absUrl("/order/createVirtualOrder"), CheckoutResultBean.class)
                .withBody(virtualParamsModel)
                .withPostBody();
    }
}
