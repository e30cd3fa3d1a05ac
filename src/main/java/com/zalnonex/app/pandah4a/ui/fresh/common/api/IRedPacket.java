/*
 * Builds the coupon requests for the fresh section: listing a user's coupons, counting them,
 * listing those usable on an order, and claiming either a whole coupon pack or one coupon. All
 * paths sit under the fresh host, but the two account-level calls use the base Request type while
 * the checkout and claim calls use FreshRequest.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.CouponCountBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.ReceiveCouponResponseBean;

public interface IRedPacket extends IFreshAppHost {

    /**
     * 获取用户所有优惠券
     *
     * @return Response
     */
    static Request<CouponBeanList> getCouponList(CouponListRequestParams requestParams) {
        // Takes its filters as a body, in contrast to getCouponCount below, which takes no input.
        return new Request<>(IFreshAppHost.app("/redPacket/getRedPacketList"), CouponBeanList.class).setBody(requestParams);
    }

    /**
     * 获取用户当前优惠券数量
     *
     * @return Response
     */
    static Request<CouponCountBean> getCouponCount() {
        // selectMethod is always sent as 1; callers have no way to change it.
        return new Request<>(IFreshAppHost.app("/redPacket/getRedPacketCount"), CouponCountBean.class).add("selectMethod", 1);
    }

    /**
     * 获取当前订单可用优惠券列表
     *
     * @return Response
     */
    static Request<CheckoutCouponListBean> getCheckoutCouponList(CheckoutCouponListRequestParams requestParams) {
        // The params describe the current order, so the reply lists only coupons that order can
        // use.
        return new FreshRequest<>(IFreshAppHost.app("/redPacket/getRedPacketListByOrder"), CheckoutCouponListBean.class).setBody(requestParams);
    }

    /**
     * 领取现金券包
     *
     * @return Response
     */
    static Request<DefaultDataBean> getAllCoupons(Long redPacketTopicId) {
        // Claims by pack topic id in one call, and only a DefaultDataBean comes back.
        return new FreshRequest<>(IFreshAppHost.app("/redPacket/receiveRedPacket"), DefaultDataBean.class)
                .add("redPacketTopicId", redPacketTopicId);
    }

    /**
     * 领取单张现金券
     *
     * @return Response
     */
    static Request<ReceiveCouponResponseBean> getSingleCoupon(Long couponId) {
        // The coupon id is sent under the key id, and the reply is a ReceiveCouponResponseBean
        // rather than the bare DefaultDataBean of the pack claim.
        return new FreshRequest<>(IFreshAppHost.app("/redPacket/receiveRedPacketById"), ReceiveCouponResponseBean.class)
                .add("id", couponId);
    }
}
