/*
 * Carries a search keyword and its keyword type into the search result screen, and writes and
 * reads both strings through a Parcel so they can travel as parcelable view params.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SearchResultViewParams extends BaseViewParams {
    private String keyWord;

    private String keyWordType;

    public SearchResultViewParams (String keyWord, String keyWordType) {
        super();
        this.keyWord = keyWord;
        this.keyWordType= keyWordType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getKeyWordType() {
        return keyWordType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setKeyWordType(String keyWordType) {
        this.keyWordType = keyWordType;
    }

    /**
     * Writes the superclass's data first, then keyWord before keyWordType. The Parcel constructor
     * below reads the two strings back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyWord);
        dest.writeString(this.keyWordType);
    }

    protected SearchResultViewParams(Parcel in) {
        this.keyWord = in.readString();
        this.keyWordType = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances. newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator <SearchResultViewParams> CREATOR = new Parcelable.Creator <SearchResultViewParams>() {
        @Override
        public SearchResultViewParams createFromParcel(Parcel source) {
            return new SearchResultViewParams(source);
        }

        @Override
        public SearchResultViewParams[] newArray(int size) {
            return new SearchResultViewParams[size];
        }
    };

}
