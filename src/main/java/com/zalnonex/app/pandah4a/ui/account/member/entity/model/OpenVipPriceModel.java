/*
 * Holds a membership detail bean, a pay-pattern tip and two flags, retain and pay-support-renew,
 * for a single price view.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;

/**
 * There is no declared constructor, so a new instance starts with a null bean and tip and both
 * flags false until the setters fill them in.
 */
public class OpenVipPriceModel {

    private OpenVipDetailBean vipDetailBean;
    private boolean isRetain;
    private boolean paySupportRenew;
    private String payPatternTipValue;

    public boolean isRetain() {
        return isRetain;
    }

    public void setRetain(boolean retain) {
        isRetain = retain;
    }

    public boolean isPaySupportRenew() {
        return paySupportRenew;
    }

    public void setPaySupportRenew(boolean paySupportRenew) {
        this.paySupportRenew = paySupportRenew;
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
