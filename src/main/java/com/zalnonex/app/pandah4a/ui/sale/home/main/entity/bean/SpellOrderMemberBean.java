/*
 * Holds one member of a group order as a parcelable bean: an avatar image string, a leader flag
 * and a member state code, each set through a plain setter. writeToParcel writes a string and then
 * two ints. Both the parcel constructor, which CREATOR uses, and readFromParcel read the three
 * fields back in that same order. It never calls the superclass writeToParcel, so only these three
 * fields cross a parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SpellOrderMemberBean extends BaseParcelableBean {


    /**
     * 头像
     */
    private String headImg;

    /**
     * 是否为团长 1是 0否
     */
    private int groupPrimary;

    /**
     * 0 正在参团 1参团成功 2支付超时 3已退款 4拼单超时
     */
    private int memberState;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getGroupPrimary() {
        return groupPrimary;
    }

    public void setGroupPrimary(int groupPrimary) {
        this.groupPrimary = groupPrimary;
    }

    public int getMemberState() {
        return memberState;
    }

    public void setMemberState(int memberState) {
        this.memberState = memberState;
    }

    /**
     * Android looks this static field up by name when unparcelling. createFromParcel delegates to
     * the protected parcel constructor, so a new field must be added there, in writeToParcel and
     * in readFromParcel together.
     */
    public static final Parcelable.Creator<SpellOrderMemberBean> CREATOR = new Parcelable.Creator<SpellOrderMemberBean>() {
        @Override
        public SpellOrderMemberBean createFromParcel(Parcel source) {
            return new SpellOrderMemberBean(source);
        }

        @Override
        public SpellOrderMemberBean[] newArray(int size) {
            return new SpellOrderMemberBean[size];
        }
    };

    public SpellOrderMemberBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeInt(this.groupPrimary);
        dest.writeInt(this.memberState);
    }

    /**
     * Refills an existing instance in place. The reads must follow the write order exactly
     * (string, int, int), or the avatar and the two codes would be misread.
     */
    public void readFromParcel(Parcel source) {
        this.headImg = source.readString();
        this.groupPrimary = source.readInt();
        this.memberState = source.readInt();
    }

    protected SpellOrderMemberBean(Parcel in) {
        this.headImg = in.readString();
        this.groupPrimary = in.readInt();
        this.memberState = in.readInt();
    }
}
