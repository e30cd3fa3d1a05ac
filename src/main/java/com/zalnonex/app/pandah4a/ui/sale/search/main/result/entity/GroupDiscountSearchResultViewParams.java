/*
 * Carries a search keyword string as view parameters for a result screen. The public constructor
 * requires the keyword, and the setter can replace it later. When parcelled, the base class state
 * is written first and the keyword string follows. CREATOR rebuilds instances through the
 * protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GroupDiscountSearchResultViewParams extends BaseViewParams {
    /**
     * 搜索关键字
     */
    private String keyWords;

    /**
     * The only public constructor, so callers creating params directly must pass a keyword, though
     * null is accepted.
     */
    public GroupDiscountSearchResultViewParams(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void readFromParcel(android.os.Parcel in) {
        keyWords = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Base class state goes into the parcel ahead of the keyword, so the keyword string sits
        // after whatever the superclass writes.
        super.writeToParcel(dest, flags);
        dest.writeString(keyWords);
    }

    protected GroupDiscountSearchResultViewParams(android.os.Parcel in) {
        // Reads a single string and does not call a superclass Parcel constructor.
        keyWords = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public static final Creator<GroupDiscountSearchResultViewParams> CREATOR = new Creator<GroupDiscountSearchResultViewParams>() {
        @Override
        public GroupDiscountSearchResultViewParams createFromParcel(android.os.Parcel in) {
            return new GroupDiscountSearchResultViewParams(in);
        }

        @Override
        public GroupDiscountSearchResultViewParams[] newArray(int size) {
            return new GroupDiscountSearchResultViewParams[size];
        }
    };
}
