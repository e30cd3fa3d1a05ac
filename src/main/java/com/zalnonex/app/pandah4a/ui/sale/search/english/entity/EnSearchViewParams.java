/*
 * Carries a search keyword and a business type as parcelable view parameters, so they can be
 * passed between screens through an Android Parcel; writeToParcel writes the base class's data
 * first and then the two fields, and CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnSearchViewParams extends BaseViewParams {
    /**
     * 搜索关键词
     */
    private String keyWord;

    private int businessType;


    /**
     * Leaves businessType at its default of 0, so callers who need another value must call
     * setBusinessType.
     */
    public EnSearchViewParams(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyWord);
        dest.writeInt(this.businessType);
    }

    public EnSearchViewParams() {
    }

    protected EnSearchViewParams(Parcel in) {
        this.keyWord = in.readString();
        this.businessType = in.readInt();
    }

    public static final Creator<EnSearchViewParams> CREATOR = new Creator<EnSearchViewParams>() {
        @Override
        public EnSearchViewParams createFromParcel(Parcel source) {
            return new EnSearchViewParams(source);
        }

        @Override
        public EnSearchViewParams[] newArray(int size) {
            return new EnSearchViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors or other special objects.
        return 0;
    }
}
