/*
 * Parcelable record of a user id with two flags, one for showing a bind prompt and one for showing
 * a follow prompt. Values are written to a Parcel and rebuilt from it through CREATOR, so the
 * write steps and the read steps must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class WechatStatusRecordModel extends BaseParcelableModel {

    private long userId;
    private boolean isShowBind;
    private boolean isShowFollow;

    public WechatStatusRecordModel(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isShowBind() {
        return isShowBind;
    }

    public void setShowBind(boolean showBind) {
        isShowBind = showBind;
    }

    public boolean isShowFollow() {
        return isShowFollow;
    }

    public void setShowFollow(boolean showFollow) {
        isShowFollow = showFollow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (id, bind flag, follow flag) must match the Parcel constructor;
        // each boolean takes one byte, with 1 for true.
        dest.writeLong(this.userId);
        dest.writeByte(this.isShowBind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFollow ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the id at 0 and both flags false.
     */
    public WechatStatusRecordModel() {
    }

    protected WechatStatusRecordModel(Parcel in) {
        this.userId = in.readLong();
        // Any nonzero byte reads back as true.
        this.isShowBind = in.readByte() != 0;
        this.isShowFollow = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WechatStatusRecordModel> CREATOR = new Parcelable.Creator<WechatStatusRecordModel>() {
        @Override
        public WechatStatusRecordModel createFromParcel(Parcel source) {
            return new WechatStatusRecordModel(source);
        }

        @Override
        public WechatStatusRecordModel[] newArray(int size) {
            return new WechatStatusRecordModel[size];
        }
    };
}
