/*
 * Builds the requests of the pay success page (share red packet, second-half discount) and of the
 * balance trading details.
 */
package com.zalnonex.app.pandah4a.ui.pay.api.remote;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeAdDataBean;

/**
 * 支付结果相关接口 api
 */
public interface PayApi {

    /**
     * 支付成功后可分享的红包（result 为 JSON 字符串）
     */
    static OldRequest<StringRemoteBean> getSharePacket(String orderSn) {
        return new OldRequest<>(IAppHost.app("/api/user/paySuccess/getSharePacket"), StringRemoteBean.class)
                .add("orderSn", orderSn)
                .setMethodGet();
    }

    /**
     * 支付成功后的第二份半价活动
     */
    static Request<SecondHalfBean> getSecondHalf(SecondHalfRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/user/paySuccess/secondHalf"), requestParams, SecondHalfBean.class)
                .setMethodPost();
    }

    /**
     * 支付成功页的弹窗广告（showEntry 为弹窗入口）
     */
    static Request<HomeAdDataBean> getHomeAd(int showEntry) {
        return new Request<>(IAppHost.app("/api/user/popup"), HomeAdDataBean.class)
                .setMethodGet()
                .add("showEntry", showEntry);
    }

    /**
     * 余额交易详情（result 为 JSON 字符串）
     */
    static OldRequest<StringRemoteBean> getBalanceTradingDetails(long tradingDetailsId) {
        return new OldRequest<>(IAppHost.app("/api/user/balance/trading/detail"), StringRemoteBean.class)
                .add("id", tradingDetailsId)
                .setMethodGet();
    }
}
