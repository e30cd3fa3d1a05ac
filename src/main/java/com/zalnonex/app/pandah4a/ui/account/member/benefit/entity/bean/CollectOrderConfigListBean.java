/*
 * Parcelable bean holding one int count and one description string; it is the element type of the
 * config list in CollectOrderBenefitBean. The constructor, writeToParcel and readFromParcel all
 * move the int first and the string second. Changing the order in one of them without the others
 * makes reads return mismatched values.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CollectOrderConfigListBean extends BaseParcelableBean {

    public static final Parcelable.Creator<CollectOrderConfigListBean> CREATOR = new Parcelable.Creator<CollectOrderConfigListBean>() {
        @Override
        public CollectOrderConfigListBean createFromParcel(Parcel source) {
            return new CollectOrderConfigListBean(source);
        }

        @Override
        public CollectOrderConfigListBean[] newArray(int size) {
            return new CollectOrderConfigListBean[size];
        }
    };

    private int collectNum;
    private String redPacketSimpleDesc;

    public CollectOrderConfigListBean() {
    }

    protected CollectOrderConfigListBean(Parcel in) {
        this.collectNum = in.readInt();
        this.redPacketSimpleDesc = in.readString();
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getRedPacketSimpleDesc() {
        return redPacketSimpleDesc;
    }

    public void setRedPacketSimpleDesc(String redPacketSimpleDesc) {
        this.redPacketSimpleDesc = redPacketSimpleDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.collectNum);
        dest.writeString(this.redPacketSimpleDesc);
    }

    /**
     * Refills an existing instance instead of creating a new one. It reads the same two values in
     * the order writeToParcel wrote them, so the parcel must be positioned at the start of this
     * bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.collectNum = source.readInt();
        this.redPacketSimpleDesc = source.readString();
    }
}
