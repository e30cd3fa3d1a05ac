/*
 * Pairs one benefit detail with a currency and a last-item flag for a single free-delivery entry
 * in a list.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;

public class OpenVipDeliveryFreeModel {

    private boolean lastItem;
    private OpenVipBenefitDetail benefitDetail;

    /**
     * Currency is final and has no setter, so it is fixed at construction, while the flag and the
     * detail can be swapped later.
     */
    private final String currency;

    public OpenVipDeliveryFreeModel(boolean lastItem, OpenVipBenefitDetail benefitDetail, String currency) {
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
