/*
 * Holds one code string and carries it across Android Parcel boundaries. writeToParcel writes only
 * that string. The Parcel constructor and readFromParcel each read one string back, so CREATOR can
 * rebuild a model with the same code.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 说明：打开 code 搜索
 */
public class SearchCodeModel extends BaseParcelableModel {
    /**
     * May be null: Parcel.writeString accepts null and readString then returns null, so a null
     * code survives the round trip.
     */
    private String code;

    public SearchCodeModel() {
    }

    public SearchCodeModel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Refills an existing instance using the same one-string layout that writeToParcel produces.
     */
    public void readFromParcel(android.os.Parcel in) {
        code = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(code);
    }

    protected SearchCodeModel(android.os.Parcel in) {
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates an empty
     * typed array.
     */
    public static final Creator<SearchCodeModel> CREATOR = new Creator<SearchCodeModel>() {
        @Override
        public SearchCodeModel createFromParcel(android.os.Parcel in) {
            return new SearchCodeModel(in);
        }

        @Override
        public SearchCodeModel[] newArray(int size) {
            return new SearchCodeModel[size];
        }
    };
}
