/*
 * Holds one membership detail bean together with a pay-pattern tip string, so a price view can
 * read both from one object.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;

public class OpenVipAutoRenewPriceModel {

    private OpenVipDetailBean vipDetailBean;
    private String payPatternTipValue;

    /**
     * Only the detail bean is set here; the tip stays null until setPayPatternTipValue is called.
     */
    public OpenVipAutoRenewPriceModel(OpenVipDetailBean vipDetailBean) {
        this.vipDetailBean = vipDetailBean;
    }

    public OpenVipDetailBean getVipDetailBean() {
        return vipDetailBean;
    }

    public void setVipDetailBean(OpenVipDetailBean vipDetailBean) {
        this.vipDetailBean = vipDetailBean;
    }

    public String getPayPatternTipValue() {
        return payPatternTipValue;
    }

    public void setPayPatternTipValue(String payPatternTipValue) {
        this.payPatternTipValue = payPatternTipValue;
    }
}
