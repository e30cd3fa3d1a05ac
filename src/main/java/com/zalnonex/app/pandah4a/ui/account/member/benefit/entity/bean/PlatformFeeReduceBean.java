/*
 * Parcelable bean with three int values and a content string on top of BaseCurrencyBean.
 * writeToParcel writes the parent data, then remainNum, useNumLimit, thriftAmount and
 * benefitContent. The protected constructor reads them back after super(in).
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class PlatformFeeReduceBean extends BaseCurrencyBean {

    /**
     * Lets Parcel and typed-list helpers rebuild this type through the protected constructor.
     */
    public static final Parcelable.Creator<PlatformFeeReduceBean> CREATOR = new Parcelable.Creator<PlatformFeeReduceBean>() {
        @Override
        public PlatformFeeReduceBean createFromParcel(Parcel source) {
            return new PlatformFeeReduceBean(source);
        }

        @Override
        public PlatformFeeReduceBean[] newArray(int size) {
            return new PlatformFeeReduceBean[size];
        }
    };

    private int remainNum;
    private int useNumLimit;
    private int thriftAmount;
    private String benefitContent;

    public PlatformFeeReduceBean() {
    }

    protected PlatformFeeReduceBean(Parcel in) {
        super(in);
        this.remainNum = in.readInt();
        this.useNumLimit = in.readInt();
        this.thriftAmount = in.readInt();
        this.benefitContent = in.readString();
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public int getUseNumLimit() {
        return useNumLimit;
    }

    public void setUseNumLimit(int useNumLimit) {
        this.useNumLimit = useNumLimit;
    }

    public int getThriftAmount() {
        return thriftAmount;
    }

    public void setThriftAmount(int thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public String getBenefitContent() {
        return benefitContent;
    }

    public void setBenefitContent(String benefitContent) {
        this.benefitContent = benefitContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, matching super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.remainNum);
        dest.writeInt(this.useNumLimit);
        dest.writeInt(this.thriftAmount);
        dest.writeString(this.benefitContent);
    }

    /**
     * Reads only this class's four fields, in the order writeToParcel writes them after the parent
     * data. It makes no call into the parent, so the parcel must already be positioned just past
     * the parent's data when this runs.
     */
    public void readFromParcel(Parcel source) {
        this.remainNum = source.readInt();
        this.useNumLimit = source.readInt();
        this.thriftAmount = source.readInt();
        this.benefitContent = source.readString();
    }
}
