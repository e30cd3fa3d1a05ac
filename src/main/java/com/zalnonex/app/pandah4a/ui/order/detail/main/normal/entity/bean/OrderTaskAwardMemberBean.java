/*
 * Describes a member card given as a task award: a card type code, a key code string, a status
 * code and a long id. It packs these into an Android Parcel. It is the innermost bean of the chain
 * from OrderSubTaskDetailBean to OrderTaskAwardBean to this class. It is restored through CREATOR
 * when OrderTaskAwardBean reads its memberCard. writeToParcel and the protected constructor must
 * keep the same int, string, int, long sequence.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderTaskAwardMemberBean extends BaseParcelableBean {
    /**
     * Static but not final, so it is not a compile-time constant. Nothing in this class compares
     * memberCardType with it.
     */
    public static int CARD_TYPE_WEEK = 1;

    private int memberCardType;
    private String cdKeyCode;
    private int memberCardStatus;
    /**
     * Written with writeLong, which takes eight bytes. Changing it to int means changing both the
     * write and the read, since a readInt against a written long would consume only half of it and
     * misalign the data after it.
     */
    private long memberCardId;

    public int getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public String getCdKeyCode() {
        return cdKeyCode;
    }

    public void setCdKeyCode(String cdKeyCode) {
        this.cdKeyCode = cdKeyCode;
    }

    public int getMemberCardStatus() {
        return memberCardStatus;
    }

    public void setMemberCardStatus(int memberCardStatus) {
        this.memberCardStatus = memberCardStatus;
    }

    public long getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public OrderTaskAwardMemberBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberCardType);
        dest.writeString(this.cdKeyCode);
        dest.writeInt(this.memberCardStatus);
        // The long goes last. Any field added after it must also be read at the end of the
        // constructor.
        dest.writeLong(this.memberCardId);
    }

    protected OrderTaskAwardMemberBean(Parcel in) {
        this.memberCardType = in.readInt();
        this.cdKeyCode = in.readString();
        this.memberCardStatus = in.readInt();
        this.memberCardId = in.readLong();
    }

    public static final Parcelable.Creator<OrderTaskAwardMemberBean> CREATOR =
            new Parcelable.Creator<OrderTaskAwardMemberBean>() {
                @Override
                public OrderTaskAwardMemberBean createFromParcel(Parcel source) {
                    return new OrderTaskAwardMemberBean(source);
                }

                @Override
                public OrderTaskAwardMemberBean[] newArray(int size) {
                    return new OrderTaskAwardMemberBean[size];
                }
            };
}
