/*
 * Carries a set of parameters: city and address-config ids, an action flag, an activation code and
 * a protocol URL. Callers either use the three-argument constructor and add the code and URL
 * through setters, or start empty and use setters for everything. writeToParcel writes the
 * BaseViewParams data and then these five fields.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VipConvertViewParams extends BaseViewParams {
    private long memberCityId;
    private long addressConfigId;
    /**
     * 功能标识
     */
    private int actionFlag;
    /**
     * cdk激活码
     */
    private String vipCdKey;
    private String protocolUrl;

    /**
     * Sets only the two ids and the flag; vipCdKey and protocolUrl stay null until their setters
     * run.
     */
    public VipConvertViewParams(long memberCityId, long addressConfigId, int actionFlag) {
        this.memberCityId = memberCityId;
        this.addressConfigId = addressConfigId;
        this.actionFlag = actionFlag;
    }

    public VipConvertViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getVipCdKey() {
        return vipCdKey;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setVipCdKey(String vipCdKey) {
        this.vipCdKey = vipCdKey;
    }

    /**
     * The five writes after the base call must keep the types and order that the Parcel
     * constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.memberCityId);
        dest.writeLong(this.addressConfigId);
        dest.writeInt(this.actionFlag);
        dest.writeString(this.vipCdKey);
        dest.writeString(this.protocolUrl);
    }

    /**
     * Reads memberCityId, addressConfigId, actionFlag, vipCdKey and protocolUrl with calls whose
     * types match the writes, in the same order.
     */
    protected VipConvertViewParams(Parcel in) {
        this.memberCityId = in.readLong();
        this.addressConfigId = in.readLong();
        this.actionFlag = in.readInt();
        this.vipCdKey = in.readString();
        this.protocolUrl = in.readString();
    }

    /**
     * Android looks this field up to rebuild the params; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VipConvertViewParams> CREATOR = new Parcelable.Creator<VipConvertViewParams>() {
        @Override
        public VipConvertViewParams createFromParcel(Parcel source) {
            return new VipConvertViewParams(source);
        }

        @Override
        public VipConvertViewParams[] newArray(int size) {
            return new VipConvertViewParams[size];
        }
    };
}
