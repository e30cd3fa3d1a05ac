/*
 * Carries the parameters for the group search screen: an optional starting keyword and whether the
 * screen was reached from the local-life map. It extends BaseViewParams and moves these two values
 * through a Parcel, the keyword first and then the flag.
 */
package com.zalnonex.app.pandah4a.ui.group.search.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GroupSearchViewParams extends BaseViewParams {
    private String keyWord;
    /**
     * Is from local map
     */
    private boolean isFromLocalLifeMap;

    /**
     * The no-argument constructor below leaves the flag false and the keyword null.
     */
    public GroupSearchViewParams(boolean isFromLocalLifeMap) {
        this.isFromLocalLifeMap = isFromLocalLifeMap;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public boolean isFromLocalLifeMap() {
        return isFromLocalLifeMap;
    }

    public void setFromLocalLifeMap(boolean fromLocalLifeMap) {
        isFromLocalLifeMap = fromLocalLifeMap;
    }

    public GroupSearchViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(keyWord);
        // The flag is written as one byte after the keyword. The Parcel constructor reads the
        // keyword and then that byte, in the same order.
        out.writeByte(isFromLocalLifeMap ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads only keyWord from the parcel and leaves isFromLocalLifeMap as it was.
     */
    public void readFromParcel(Parcel in) {
        keyWord = in.readString();
    }

    protected GroupSearchViewParams(Parcel in) {
        keyWord = in.readString();
        isFromLocalLifeMap = in.readByte() != 0;
    }

    public static final Creator<GroupSearchViewParams> CREATOR = new Creator<GroupSearchViewParams>() {

        @Override
        public GroupSearchViewParams createFromParcel(Parcel in) {

            return new GroupSearchViewParams(in);
        }

        @Override
        public GroupSearchViewParams[] newArray(int size) {

            return new GroupSearchViewParams[size];
        }
    };
}
