/*
 * Parcelable view parameters carrying a single keyword string. It is the only field written to and
 * read from the Parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.query.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class AddressQueryListViewParams extends BaseViewParams {

    private String keyword;

    public AddressQueryListViewParams(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null, so a missing keyword
        // survives the round trip.
        dest.writeString(this.keyword);
    }

    /**
     * Leaves keyword null; only the String constructor or the setter gives it a value.
     */
    public AddressQueryListViewParams() {
    }

    protected AddressQueryListViewParams(Parcel in) {
        this.keyword = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when rebuilding the params from a Parcel.
     */
    public static final Parcelable.Creator<AddressQueryListViewParams> CREATOR = new Parcelable.Creator<AddressQueryListViewParams>() {
        @Override
        public AddressQueryListViewParams createFromParcel(Parcel source) {
            return new AddressQueryListViewParams(source);
        }

        @Override
        public AddressQueryListViewParams[] newArray(int size) {
            return new AddressQueryListViewParams[size];
        }
    };
}
