package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The pay-the-bill discount module of a group-buy store (GroupStoreDataBean.buyOrderDiscountModuleVO): the bottom button's title and its benefit line,
 * the module's name, benefit and cashback rule shown in the voucher list, and the cashback ratios the store browse event reports.
 */
public class GroupCheckoutDiscountModuleBean extends BaseParcelableBean {

    private String buttonName;
    private String buttonBenefitContent;
    private String moduleName;
    private String benefitContent;
    private String cashbackRule;
    private String cashbackRatio;
    private String cashbackRatioNew;

    public GroupCheckoutDiscountModuleBean() {
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonBenefitContent() {
        return buttonBenefitContent;
    }

    public void setButtonBenefitContent(String buttonBenefitContent) {
        this.buttonBenefitContent = buttonBenefitContent;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getBenefitContent() {
        return benefitContent;
    }

    public void setBenefitContent(String benefitContent) {
        this.benefitContent = benefitContent;
    }

    public String getCashbackRule() {
        return cashbackRule;
    }

    public void setCashbackRule(String cashbackRule) {
        this.cashbackRule = cashbackRule;
    }

    public String getCashbackRatio() {
        return cashbackRatio;
    }

    public void setCashbackRatio(String cashbackRatio) {
        this.cashbackRatio = cashbackRatio;
    }

    public String getCashbackRatioNew() {
        return cashbackRatioNew;
    }

    public void setCashbackRatioNew(String cashbackRatioNew) {
        this.cashbackRatioNew = cashbackRatioNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buttonName);
        dest.writeString(this.buttonBenefitContent);
        dest.writeString(this.moduleName);
        dest.writeString(this.benefitContent);
        dest.writeString(this.cashbackRule);
        dest.writeString(this.cashbackRatio);
        dest.writeString(this.cashbackRatioNew);
    }

    protected GroupCheckoutDiscountModuleBean(Parcel in) {
        this.buttonName = in.readString();
        this.buttonBenefitContent = in.readString();
        this.moduleName = in.readString();
        this.benefitContent = in.readString();
        this.cashbackRule = in.readString();
        this.cashbackRatio = in.readString();
        this.cashbackRatioNew = in.readString();
    }

    public static final Creator<GroupCheckoutDiscountModuleBean> CREATOR = new Creator<GroupCheckoutDiscountModuleBean>() {
        @Override
        public GroupCheckoutDiscountModuleBean createFromParcel(Parcel source) {
            return new GroupCheckoutDiscountModuleBean(source);
        }

        @Override
        public GroupCheckoutDiscountModuleBean[] newArray(int size) {
            return new GroupCheckoutDiscountModuleBean[size];
        }
    };
}
