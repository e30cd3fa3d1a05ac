/*
 * Carries one city id to the member user info view and moves it through an Android Parcel as a
 * single long.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.user.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MemberUserInfoViewParams extends BaseViewParams {

    public MemberUserInfoViewParams(long cityId) {
        this.cityId = cityId;
    }

    private long cityId;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.cityId);
    }

    /**
     * Leaves cityId at 0 until setCityId fills it.
     */
    public MemberUserInfoViewParams() {
    }

    /**
     * Reads cityId as a long for CREATOR, matching the long that writeToParcel writes.
     */
    protected MemberUserInfoViewParams(Parcel in) {
        this.cityId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the params from a Parcel and create typed arrays of them.
     */
    public static final Creator<MemberUserInfoViewParams> CREATOR = new Creator<MemberUserInfoViewParams>() {

        @Override
        public MemberUserInfoViewParams createFromParcel(Parcel source) {
            return new MemberUserInfoViewParams(source);
        }

        @Override
        public MemberUserInfoViewParams[] newArray(int size) {
            return new MemberUserInfoViewParams[size];
        }
    };
}
