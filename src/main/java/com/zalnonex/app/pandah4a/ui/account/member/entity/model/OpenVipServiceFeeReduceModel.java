/*
 * Pairs one benefit detail with a currency and a last-item flag for a single service-fee-reduction
 * entry; its fields match OpenVipDeliveryFreeModel one for one.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;

public class OpenVipServiceFeeReduceModel {
    private boolean lastItem;
    private OpenVipBenefitDetail benefitDetail;
    /**
     * Final with no setter, so the currency given to the constructor stays for the life of the
     * object.
     */
    private final String currency;

    public OpenVipServiceFeeReduceModel(boolean lastItem, OpenVipBenefitDetail benefitDetail, String currency) {
        this.lastItem = lastItem;
        this.benefitDetail = benefitDetail;
        this.currency = currency;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public OpenVipBenefitDetail getBenefitDetail() {
        return benefitDetail;
    }

    public void setBenefitDetail(OpenVipBenefitDetail benefitDetail) {
        this.benefitDetail = benefitDetail;
    }

    public String getCurrency() {
        return currency;
    }
}
