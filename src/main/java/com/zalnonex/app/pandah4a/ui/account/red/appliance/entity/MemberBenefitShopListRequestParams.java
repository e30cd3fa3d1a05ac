/*
 * Holds the three integer keys (member city, benefit type and benefit id) that select which
 * member-benefit shop list to request; it stores values and has no logic.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.entity;

/**
 * Desc ： 会员红包指定商户 请求参数
 *
 */
public class MemberBenefitShopListRequestParams {

    /**
     * 会员购买城市id
     */
    private int memberCityId;
    /**
     * 会员权益类型
     */
    private int memberBenefitType;
    /**
     * 会员权益分类id
     */
    private int benefitId;


    /**
     * All three values are set together here; the setters let a caller change any one of them
     * afterwards without building a new object.
     */
    public MemberBenefitShopListRequestParams(int memberCityId, int memberBenefitType, int benefitId) {
        this.memberCityId = memberCityId;
        this.memberBenefitType = memberBenefitType;
        this.benefitId = benefitId;
    }

    public int getBenefitId() {
        return benefitId;
    }

    public int getMemberBenefitType() {
        return memberBenefitType;
    }

    public int getMemberCityId() {
        return memberCityId;
    }

    public void setBenefitId(int benefitId) {
        this.benefitId = benefitId;
    }

    public void setMemberBenefitType(int memberBenefitType) {
        this.memberBenefitType = memberBenefitType;
    }

    public void setMemberCityId(int memberCityId) {
        this.memberCityId = memberCityId;
    }
}
