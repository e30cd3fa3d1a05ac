/*
 * Static builders for the red packet endpoints under /redPacket: claiming by topic or by id,
 * counting, listing, and listing for an order at checkout. Each sets a path through
 * UrlUtils.absUrl, a response bean, its arguments and POST mode, and returns the request unsent.
 * getCouponCount and getCouponList are built on DataRequest directly; the rest use ShopRequest.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.CouponCountBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.ReceiveCouponResponseBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 红包相关BFF层接口
 *
 */
public interface CouponApi extends UrlUtils {

    /**
     * 按红包主题领取红包
     *
     * @return DataRequest<DefaultDataBean>
     */
    @NonNull
    static DataRequest<DefaultDataBean> receiveRedPacket(Long redPacketTopicId) {
        // The topic id goes out under the key redPacketTopicId, and the reply is parsed into a
        // DefaultDataBean rather than a coupon-specific bean.
        return new ShopRequest<>(UrlUtils.absUrl("/redPacket/receiveRedPacket"), DefaultDataBean.class)
                .addParam("redPacketTopicId", redPacketTopicId).withPostBody();
    }

    /**
     * 领取某红包
     *
     * @param redPacketId 红包id
     * @return DataRequest<ReceiveCouponResponseBean>
     */
    @NonNull
    static DataRequest<ReceiveCouponResponseBean> receiveRedPacketById(Long redPacketId) {
        // Here the id is sent under the plain key id, not redPacketId.
        return new ShopRequest<>(UrlUtils.absUrl("/redPacket/receiveRedPacketById"), ReceiveCouponResponseBean.class)
                .addParam("id", redPacketId).withPostBody();
    }


    /**
     * 获取红包数量
     *
     * @return DataRequest<CouponCountBean>
     */
    @NonNull
    static DataRequest<CouponCountBean> getCouponCount() {
        // selectMethod is fixed at 1, so the caller cannot choose another value.
        return new DataRequest<>(UrlUtils.absUrl("/redPacket/getRedPacketCount"), CouponCountBean.class)
                .addParam("selectMethod", 1).withPostBody();
    }

    /**
     * 获取红包列表
     *
     * @return DataRequest<CouponBeanList>
     */
    @NonNull
    static DataRequest<CouponBeanList> getCouponList(@NonNull CouponListRequestParams couponListRequestParams) {
        // Unlike getCheckoutCouponList, this builds a DataRequest rather than a ShopRequest, and
        // it posts the whole params object as the body.
        return new DataRequest<>(UrlUtils.absUrl("/redPacket/getRedPacketList"), CouponBeanList.class)
                .withBody(couponListRequestParams).withPostBody();
    }

    /**
     * 获取结算页优惠券列表
     *
     * @param checkoutCouponListRequestParams 请求参数
     * @return DataRequest<CheckoutCouponListBean>
     */
    @NonNull
    static DataRequest<CheckoutCouponListBean> getCheckoutCouponList(CheckoutCouponListRequestParams checkoutCouponListRequestParams) {
        // Lists the coupons that apply to an order at checkout; the params carry no @NonNull,
        // unlike getCouponList's.
        return new ShopRequest<>(UrlUtils.absUrl("/redPacket/getRedPacketListByOrder"), CheckoutCouponListBean.class)
                .withBody(checkoutCouponListRequestParams).withPostBody();
    }
}
