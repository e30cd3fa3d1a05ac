package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The pay-the-bill discount module of a group-buy store (GroupStoreDataBean.buyOrderDiscountModuleVO): the bottom button's title and its benefit line.
 */
public class GroupCheckoutDiscountModuleBean extends BaseParcelableBean {

    private String buttonName;
    private String buttonBenefitContent;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buttonName);
        dest.writeString(this.buttonBenefitContent);
    }

    protected GroupCheckoutDiscountModuleBean(Parcel in) {
        this.buttonName = in.readString();
        this.buttonBenefitContent = in.readString();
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
