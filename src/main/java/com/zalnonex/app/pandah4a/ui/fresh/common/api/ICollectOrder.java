/*
 * Builds the requests behind the make-up-order screen: the price ranges, the sorted goods list for
 * a given body of filters, and a hint on whether a coupon's discount can be reached. The interface
 * does not extend IFreshAppHost but calls its static app method directly to get the fresh host
 * path.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.PriceRangeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;

public interface ICollectOrder {

    /**
     * 获取凑单区间列表
     * @return response
     */
    static Request<PriceRangeListBean> getPriceRange() {
        return new FreshRequest<>(IFreshAppHost.app("/collectOrder/priceRange"), PriceRangeListBean.class);
    }

    /**
     * 获取凑单页排序商品列表
     * @return response
     */
    static Request<MakeUpGoodsListBean> getSortGoodsList(MakeUpGoodsRequestParams requestParams) {
        return new FreshRequest<>(IFreshAppHost.app("/collectOrder/goods"), MakeUpGoodsListBean.class)
                .setBody(requestParams);
    }

    /**
     * 获取优惠券是否可满减
     * @return response
     */
    static Request<MakeUpFavorResponseBean> getFavorCouponCollectHint(Long couponId, Long userCouponId) {
        // The coupon id is sent as redPacketId and the user's coupon id as redPacketUserId, both
        // as named parameters rather than a body.
        return new FreshRequest<>(IFreshAppHost.app("/collectOrder/collectTip"), MakeUpFavorResponseBean.class)
                .add("redPacketId", couponId)
                .add("redPacketUserId", userCouponId);
    }
}
