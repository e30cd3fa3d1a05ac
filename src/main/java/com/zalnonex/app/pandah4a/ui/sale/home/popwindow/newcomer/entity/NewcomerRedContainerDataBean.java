/*
 * The newcomer red packet payload: the packets, their total amount, the collect status (0 not
 * yet collected, 1 collected), the benefit number used to collect them, the page a collected
 * packet is used on (outUrl) and hold (0 closes the dialog when the user leaves to log in). The
 * currency and the result code come from BaseDataBean.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class NewcomerRedContainerDataBean extends BaseDataBean {

    private List<NewcomerRedBean> redPackets;
    private int amount;
    private int collectStatus;
    private String benefitNo;
    private String outUrl;
    private int hold;

    public NewcomerRedContainerDataBean() {
    }

    public List<NewcomerRedBean> getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(List<NewcomerRedBean> redPackets) {
        this.redPackets = redPackets;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getBenefitNo() {
        return benefitNo;
    }

    public void setBenefitNo(String benefitNo) {
        this.benefitNo = benefitNo;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public int getHold() {
        return hold;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.redPackets);
        dest.writeInt(this.amount);
        dest.writeInt(this.collectStatus);
        dest.writeString(this.benefitNo);
        dest.writeString(this.outUrl);
        dest.writeInt(this.hold);
    }

    protected NewcomerRedContainerDataBean(Parcel in) {
        super(in);
        this.redPackets = in.createTypedArrayList(NewcomerRedBean.CREATOR);
        this.amount = in.readInt();
        this.collectStatus = in.readInt();
        this.benefitNo = in.readString();
        this.outUrl = in.readString();
        this.hold = in.readInt();
    }

    public static final Parcelable.Creator<NewcomerRedContainerDataBean> CREATOR = new Parcelable.Creator<NewcomerRedContainerDataBean>() {
        @Override
        public NewcomerRedContainerDataBean createFromParcel(Parcel source) {
            return new NewcomerRedContainerDataBean(source);
        }

        @Override
        public NewcomerRedContainerDataBean[] newArray(int size) {
            return new NewcomerRedContainerDataBean[size];
        }
    };
}
