/*
 * Describes one red packet sent in store requests: the userCdKeyId string, the red packet's
 * numeric id and its scope type code. It serves as an element of redPacketList in both the store
 * view params and the store list request. It parcels its three fields as a string, a long and an
 * int, in that fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 店铺红包信息
 */
public class UnionRedInfoRequestModel extends BaseParcelableModel {

    private String userCdKeyId;
    private long redPacketId;
    private int redPacketScopeType;

    /**
     * Sets all three fields at once. The no-argument constructor leaves them at null, 0 and 0
     * instead.
     */
    public UnionRedInfoRequestModel(String userCdKeyId, long redPacketId, int redPacketScopeType) {
        this.userCdKeyId = userCdKeyId;
        this.redPacketId = redPacketId;
        this.redPacketScopeType = redPacketScopeType;
    }

    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketScopeType() {
        return redPacketScopeType;
    }

    public void setRedPacketScopeType(int redPacketScopeType) {
        this.redPacketScopeType = redPacketScopeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this exact string, long, int order. Reordering one side
        // alone would misread the stream, for example by taking part of the long's bytes as the
        // int.
        dest.writeString(this.userCdKeyId);
        dest.writeLong(this.redPacketId);
        dest.writeInt(this.redPacketScopeType);
    }


    public UnionRedInfoRequestModel() {
    }

    protected UnionRedInfoRequestModel(Parcel in) {
        this.userCdKeyId = in.readString();
        this.redPacketId = in.readLong();
        this.redPacketScopeType = in.readInt();
    }

    public static final Parcelable.Creator<UnionRedInfoRequestModel> CREATOR = new Parcelable.Creator<UnionRedInfoRequestModel>() {
        @Override
        public UnionRedInfoRequestModel createFromParcel(Parcel source) {
            return new UnionRedInfoRequestModel(source);
        }

        @Override
        public UnionRedInfoRequestModel[] newArray(int size) {
            return new UnionRedInfoRequestModel[size];
        }
    };
}
