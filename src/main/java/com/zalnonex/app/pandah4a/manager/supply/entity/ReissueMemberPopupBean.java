/*
 * Holds the data for a member popup: a description, a jump URL and an opening price. It is carried
 * as a Parcelable, and ReissuePrizesPopupDataBean nests it in its memberVO field.
 */
package com.zalnonex.app.pandah4a.manager.supply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ReissueMemberPopupBean extends BaseParcelableBean {

    private String memberDesc;
    private String memberJumpUrl;
    /**
     * A primitive double, so it reads as 0.0 when the field was never set.
     */
    private double memberOpenPrice;

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public String getMemberJumpUrl() {
        return memberJumpUrl;
    }

    public void setMemberJumpUrl(String memberJumpUrl) {
        this.memberJumpUrl = memberJumpUrl;
    }

    public double getMemberOpenPrice() {
        return memberOpenPrice;
    }

    public void setMemberOpenPrice(double memberOpenPrice) {
        this.memberOpenPrice = memberOpenPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's three fields, in the order desc, URL, price.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberDesc);
        dest.writeString(this.memberJumpUrl);
        dest.writeDouble(this.memberOpenPrice);
    }

    public ReissueMemberPopupBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would put the price
     * bytes into the wrong field.
     */
    protected ReissueMemberPopupBean(Parcel in) {
        this.memberDesc = in.readString();
        this.memberJumpUrl = in.readString();
        this.memberOpenPrice = in.readDouble();
    }

    public static final Parcelable.Creator<ReissueMemberPopupBean> CREATOR = new Parcelable.Creator<ReissueMemberPopupBean>() {
        @Override
        public ReissueMemberPopupBean createFromParcel(Parcel source) {
            return new ReissueMemberPopupBean(source);
        }

        @Override
        public ReissueMemberPopupBean[] newArray(int size) {
            return new ReissueMemberPopupBean[size];
        }
    };
}
