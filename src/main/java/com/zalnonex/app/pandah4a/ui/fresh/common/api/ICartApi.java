/*
 * Builds the cart requests for the fresh section: listing, adding, deleting, settling, changing
 * counts, adding meal deals, listing by topic, clearing and re-adding a past order. Each static
 * factory pairs a path from IFreshAppHost.app with the bean class of its reply, then attaches
 * either a body or named parameters, and returns the built request to its caller. Most use
 * FreshRequest, while clearing uses OldRequest and re-adding an order uses the base Request type.
 * The only outside state read is the store id from LanvaRioManager when clearing.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BatchAddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.AddCartRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.SettleCartRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.UpdateGoodsCountRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager;
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams;

public interface ICartApi extends IFreshAppHost {

    static Request<CartListBean> getCartList() {
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/getShopCartList"), CartListBean.class);
    }

    static Request<AddCartResultBean> addCart(AddCartRequestParams requestParams) {
        // The whole AddCartRequestParams object goes in as the body, unlike deleteCart below,
        // which sends only the cart id as a named parameter.
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/addShopcart"), AddCartResultBean.class).setBody(requestParams);
    }

    static Request<DefaultDataBean> deleteCart(Long shopCartId) {
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/deleteShopCart"), DefaultDataBean.class).add("shopCartId", shopCartId);
    }

    static Request<CartSettleBean> settleCart(SettleCartRequestParams params) {
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/settleShopCart"), CartSettleBean.class).setBody(params);
    }

    static Request<SeparateSettleResponseBean> settleMultiCart(SettleCartRequestParams params) {
        // Takes the same params type as settleCart but uses the multi-settle path and answers with
        // a SeparateSettleResponseBean instead of a CartSettleBean.
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/getShopCartMultiSettleList"), SeparateSettleResponseBean.class)
                .setBody(params);
    }

    static Request<AddCartResultBean> updateGoodsCount(UpdateGoodsCountRequestParams requestParams) {
        // Answers with the same AddCartResultBean as addCart, so one handler can take the result
        // of either call.
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/updateGoodsCount"), AddCartResultBean.class).setBody(requestParams);
    }

    static Request<TorroZaAddCartResultBean> addTorroZaToCart(AddTorroZaToCartRequestParams params) {
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/addShopCartOfSpecial"), TorroZaAddCartResultBean.class)
                .setBody(params);
    }

    static Request<CartListBean> getCartListByTopic(Long topicId) {
        // The topic id is sent under the key specialTopicId, the same key ITopicApi uses for meal
        // deal details.
        return new FreshRequest<>(IFreshAppHost.app("/shopcart/getShopCartListOfSpecialTopicId"), CartListBean.class).
                add("specialTopicId", topicId);
    }

    static OldRequest<BooleanRemoteBean> clearCartList() {
        // The store id is read from the LanvaRioManager singleton when this request is built, not
        // when it runs, so the request carries whatever store was current at that moment.
        return new OldRequest<>(IFreshAppHost.app("/shopcart/clear"), BooleanRemoteBean.class).add("shopId", LanvaRioManager
                .Companion.getInstance()
                .getStoreId());
    }

    /**
     * 订单再来一单接口
     */
    static Request<BatchAddCartResultBean> batchAddShopCart(String orderSn) {
        // Uses the base Request type rather than FreshRequest and passes the order number as
        // orderSn.
        return new Request<>(IFreshAppHost.app("/shopcart/batchAddShopcart"), BatchAddCartResultBean.class).add("orderSn", orderSn);
    }
}
