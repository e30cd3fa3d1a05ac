/*
 * Holds a membership detail bean, a pay-pattern tip and one selection flag for a view that offers
 * more than one price option.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;

public class OpenVipMultiplePriceModel {

    private OpenVipDetailBean vipDetailBean;
    private boolean isLeftRecommendSelected;
    private String payPatternTipValue;

    /**
     * This constructor does not set the tip, so it stays null until its setter runs.
     */
    public OpenVipMultiplePriceModel(OpenVipDetailBean vipDetailBean, boolean isLeftRecommendSelected) {
        this.vipDetailBean = vipDetailBean;
        this.isLeftRecommendSelected = isLeftRecommendSelected;
    }

    /**
     * The getter and setter expose the isLeftRecommendSelected field under the RenewalRecommend
     * name; both names read and write the same flag.
     */
    public boolean isRenewalRecommendSelected() {
        return isLeftRecommendSelected;
    }

    public void setRenewalRecommendSelected(boolean left) {
        isLeftRecommendSelected = left;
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
