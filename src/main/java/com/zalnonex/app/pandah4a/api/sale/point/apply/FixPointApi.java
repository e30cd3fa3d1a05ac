package com.zalnonex.app.pandah4a.api.sale.point.apply;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.sale.point.apply.entity.RequestApplyFixPointAddressParams;

/**
 * 定点取餐地址申请 api
 */
public interface FixPointApi {

    /**
     * 申请新的定点取餐地址；整个参数对象作为 body 提交
     */
    static Request<DefaultDataBean> applyFixPointAddress(RequestApplyFixPointAddressParams params) {
        return new Request<>(IAppHost.app("/api/user/fixed/point/address/apply"), params, DefaultDataBean.class)
                .setMethodPost();
    }
}
