/*
 * Static builders for the shopping cart endpoints. Each one resolves a path through
 * UrlUtils.absUrl and pairs it with the bean class the reply is parsed into. It then attaches its
 * arguments, marks the request POST with withPostBody() and returns it unsent. Arguments travel
 * either as one params object through withBody or as single keys through addParam. Most builders
 * use ShopRequest, but batchAddCart uses DataRequest and clearCart uses BasicRequest. deleteCart
 * funnels into deleteCartWithSource, so the delete path is defined in one place.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BatchAddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DeleteCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.AddCartRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.SettleCartRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.UpdateGoodsCountRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams;

import app.request.BasicRequest;
import app.request.DataRequest;
import fresh.cart.LanvaRioManager;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 购物车BFF层接口
 *
 */
public interface CartApi extends UrlUtils {

    /**
     * 获取购物车商品列表
     *
     * @return DataRequest<CartListBean>
     */
    @NonNull
    static DataRequest<CartListBean> getCartList() {
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/getShopCartList"), CartListBean.class);
    }

    /**
     * Uses the same reply bean as getCartList but a different path. The topic id is sent under
     * specialTopicId, the key getExchangeTopicInfo also uses, and the boxed id goes to addParam
     * with no null check.
     */
    @NonNull
    static DataRequest<CartListBean> getCartListOfTopic(Long specialTopicId) {
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/getShopCartListOfSpecialTopicId"), CartListBean.class)
                .addParam("specialTopicId", specialTopicId).withPostBody();
    }

    /**
     * 添加购物车
     *
     * @return DataRequest<AddCartResultBean>
     */
    @NonNull
    static DataRequest<AddCartResultBean> addCart(@NonNull AddCartRequestParams addCartRequestParams) {
        // The params object becomes the body whole through withBody instead of being split into
        // single addParam keys.
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/addShopcart"), AddCartResultBean.class)
                .withBody(addCartRequestParams).withPostBody();
    }

    /**
     * 根据订单号复购
     *
     * @param orderNumber 订单号
     * @return DataRequest<BatchAddCartResultBean>
     */
    @NonNull
    static DataRequest<BatchAddCartResultBean> batchAddCart(String orderNumber) {
        // Built on DataRequest directly rather than ShopRequest; the order number goes out under
        // the key orderSn.
        return new DataRequest<>(UrlUtils.absUrl("/shopcart/batchAddShopcart"), BatchAddCartResultBean.class)
                .addParam("orderSn", orderNumber).withPostBody();
    }

    /**
     * 购物车结算
     *
     * @return DataRequest<CartSettleBean>
     */
    @NonNull
    static DataRequest<CartSettleBean> settleCart(@NonNull SettleCartRequestParams settleCartRequestParams) {
        // getSettleCartMultiList takes the same SettleCartRequestParams type, so one params object
        // can feed both builders, each parsed into its own bean.
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/settleShopCart"), CartSettleBean.class)
                .withBody(settleCartRequestParams).withPostBody();
    }

    /**
     * 更新购物车商品数量
     *
     * @return DataRequest<AddCartResultBean>
     */
    @NonNull
    static DataRequest<AddCartResultBean> updateGoodsCount(@NonNull UpdateGoodsCountRequestParams updateGoodsCountRequestParams) {
        // Replies with AddCartResultBean, the same type as addCart.
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/updateGoodsCount"), AddCartResultBean.class)
                .withBody(updateGoodsCountRequestParams).withPostBody();
    }

    /**
     * 清空购物车
     *
     * @return BasicRequest<BooleanRemoteBean>
     */
    @NonNull
    static BasicRequest<BooleanRemoteBean> clearCart() {
        // Built as a BasicRequest returning BooleanRemoteBean, unlike the other builders in this
        // file. Its only parameter is read from LanvaRioManager when the request is built, not
        // passed in by the caller.
        return new BasicRequest<>(UrlUtils.absUrl("/shopcart/clear"), BooleanRemoteBean.class)
                .putField("shopId", LanvaRioManager.Companion.getInstance().getCacheTimestamp()).withPostBody();
    }

    /**
     * 把套餐加入购物车
     *
     * @return DataRequest
     */
    @NonNull
    static DataRequest<TorroZaAddCartResultBean> addTorroZaToCart(AddTorroZaToCartRequestParams addTorroZaToCartParams) {
        // Posts the set-meal params whole to addShopCartOfSpecial; unlike addCart's, this
        // parameter carries no @NonNull.
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/addShopCartOfSpecial"), TorroZaAddCartResultBean.class)
                .withBody(addTorroZaToCartParams).withPostBody();
    }

    /**
     * 删除购物车商品
     *
     * @return DataRequest
     */
    @NonNull
    static DataRequest<DeleteCartResultBean> deleteCart(Long shopCartId) {
        // Passing null makes deleteCartWithSource leave out the exchangeSource key, so the two
        // builders differ only in that key.
        return deleteCartWithSource(shopCartId, null);
    }

    /**
     * 删除购物车商品，可带换购来源
     *
     * @return DataRequest
     */
    @NonNull
    static DataRequest<DeleteCartResultBean> deleteCartWithSource(Long shopCartId, @Nullable Integer exchangeSource) {
        // Held in a local rather than returned at once, so the optional key below can still be
        // added.
        DataRequest<DeleteCartResultBean> request = new ShopRequest<>(
                UrlUtils.absUrl("/shopcart/deleteShopCart"), DeleteCartResultBean.class)
                .addParam("shopCartId", shopCartId).withPostBody();
        // A null source leaves the key out rather than sending it. For example, deleteCart(5L)
        // carries only the shopCartId key, while deleteCartWithSource(5L, 2) also carries
        // exchangeSource with 2.
        if (exchangeSource != null) {
            request.addParam("exchangeSource", exchangeSource);
        }
        return request;
    }

    /**
     * 获取分单结算信息
     *
     * @return DataRequest<SeparateSettleResponseBean>
     */
    @NonNull
    static DataRequest<SeparateSettleResponseBean> getSettleCartMultiList(@NonNull SettleCartRequestParams settleCartRequestParams) {
        // Asks for the split-order settle list for the same kind of params that settleCart posts,
        // parsed into SeparateSettleResponseBean.
        return new ShopRequest<>(UrlUtils.absUrl("/shopcart/getShopCartMultiSettleList"), SeparateSettleResponseBean.class)
                .withBody(settleCartRequestParams).withPostBody();
    }

    /**
     * 获取换购主题商品
     *
     * @return DataRequest<ExchangeTopicBean>
     */
    @NonNull
    static DataRequest<ExchangeTopicBean> getExchangeTopicInfo(long topicId) {
        // topicId is a primitive long, so an id is always sent. The request ends with withPostBody().
        return new ShopRequest<>(UrlUtils.absUrl("/topic/getExchangeTopicInfo"), ExchangeTopicBean.class)
                .addParam("specialTopicId", topicId)
                .withPostBody();
    }
}
