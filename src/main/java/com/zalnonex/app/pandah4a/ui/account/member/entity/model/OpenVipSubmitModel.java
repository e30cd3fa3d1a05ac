/*
 * Gathers the state of a purchase section: one of three price models, whether the pay button is
 * hidden, a limited-price tip, and two agreement flags. Each constructor fills exactly one price
 * model and leaves the other two null, so a reader can tell which layout applies by checking which
 * getter returns non-null.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

public class OpenVipSubmitModel {


    private OpenVipMultiplePriceModel multiplePriceModel;
    private OpenVipPriceModel singlePriceModel;
    private OpenVipAutoRenewPriceModel autoRenewPriceModel;

    private boolean isUnShowPayBtn;
    /**
     * Null unless setLimitedPriceTip is called.
     */
    private String limitedPriceTip;

    /**
     * Both agreement flags start false, since no constructor sets them.
     */
    private boolean isAgreement;
    private boolean isShowAgreementAnim;

    /**
     * For example, new OpenVipSubmitModel(autoRenewModel) leaves getMultiplePriceModel and
     * getSinglePriceModel returning null until their setters run.
     */
    public OpenVipSubmitModel(OpenVipAutoRenewPriceModel autoRenewPriceModel) {
        this.autoRenewPriceModel = autoRenewPriceModel;
    }

    public OpenVipSubmitModel(OpenVipMultiplePriceModel multiplePriceModel) {
        this.multiplePriceModel = multiplePriceModel;
    }

    public OpenVipSubmitModel(OpenVipPriceModel singlePriceModel) {
        this.singlePriceModel = singlePriceModel;
    }

    public OpenVipMultiplePriceModel getMultiplePriceModel() {
        return multiplePriceModel;
    }

    public void setMultiplePriceModel(OpenVipMultiplePriceModel multiplePriceModel) {
        this.multiplePriceModel = multiplePriceModel;
    }

    public OpenVipPriceModel getSinglePriceModel() {
        return singlePriceModel;
    }

    public void setSinglePriceModel(OpenVipPriceModel singlePriceModel) {
        this.singlePriceModel = singlePriceModel;
    }

    public OpenVipAutoRenewPriceModel getAutoRenewPriceModel() {
        return autoRenewPriceModel;
    }

    public void setAutoRenewPriceModel(OpenVipAutoRenewPriceModel autoRenewPriceModel) {
        this.autoRenewPriceModel = autoRenewPriceModel;
    }

    public boolean isUnShowPayBtn() {
        return isUnShowPayBtn;
    }

    /**
     * Unlike the other setters, this one returns this, so it can be chained right after a
     * constructor.
     */
    public OpenVipSubmitModel setUnShowPayBtn(boolean unShowPayBtn) {
        isUnShowPayBtn = unShowPayBtn;
        return this;
    }

    public String getLimitedPriceTip() {
        return limitedPriceTip;
    }

    public void setLimitedPriceTip(String limitedPriceTip) {
        this.limitedPriceTip = limitedPriceTip;
    }

    public boolean isAgreement() {
        return isAgreement;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }

    public boolean isShowAgreementAnim() {
        return isShowAgreementAnim;
    }

    public void setShowAgreementAnim(boolean showAgreementAnim) {
        isShowAgreementAnim = showAgreementAnim;
    }
}
