package com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Eximbay KakaoPay (pay type 128) web payment request: the shared pay fields and the scheme URL that brings the user back to the app.
 */
public class EximbayKaKaoPayRequestParams extends BasePayRequestParams {
    /**
     * 支付完成后回到App的scheme地址
     */
    private String appSchemeUrl;

    public String getAppSchemeUrl() {
        return appSchemeUrl;
    }

    public void setAppSchemeUrl(String appSchemeUrl) {
        this.appSchemeUrl = appSchemeUrl;
    }
}
