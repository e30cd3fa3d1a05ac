package com.zalnonex.app.pandah4a.ui.account.member.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 会员中心页的参数：会员配置（地址配置 id）、来源、是否会员，以及打开后要做的事（actionFlag 1：兑换 vipCdKey）
 */
public class MemberCenterViewParams extends BaseViewParams {
    private long addressConfigId;
    private int from;
    private int isMember;
    private int actionFlag;
    private String vipCdKey;
    private boolean showConvertVip;

    public MemberCenterViewParams() {
    }

    public MemberCenterViewParams(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    protected MemberCenterViewParams(Parcel in) {
        this.addressConfigId = in.readLong();
        this.from = in.readInt();
        this.isMember = in.readInt();
        this.actionFlag = in.readInt();
        this.vipCdKey = in.readString();
        this.showConvertVip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemberCenterViewParams> CREATOR = new Parcelable.Creator<MemberCenterViewParams>() {
        @Override
        public MemberCenterViewParams createFromParcel(Parcel in) {
            return new MemberCenterViewParams(in);
        }

        @Override
        public MemberCenterViewParams[] newArray(int size) {
            return new MemberCenterViewParams[size];
        }
    };

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getVipCdKey() {
        return vipCdKey;
    }

    public void setVipCdKey(String vipCdKey) {
        this.vipCdKey = vipCdKey;
    }

    public boolean isShowConvertVip() {
        return showConvertVip;
    }

    public void setShowConvertVip(boolean showConvertVip) {
        this.showConvertVip = showConvertVip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.addressConfigId);
        dest.writeInt(this.from);
        dest.writeInt(this.isMember);
        dest.writeInt(this.actionFlag);
        dest.writeString(this.vipCdKey);
        dest.writeByte(this.showConvertVip ? (byte) 1 : (byte) 0);
    }
}
