package com.ixrotix.panda.android.lib.pay.web.helper.nice.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The NICE (pay types 122, 123) web payment request: the shared pay fields and the scheme URL that brings the user back to the app.
 */
public class NicePayRequestParams extends BasePayRequestParams {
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
