/*
 * Carries the search keyword to the search screen as Parcelable view parameters. writeToParcel
 * appends the keyword after whatever BaseViewParams writes.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 搜索入参.
 *
 */

public class SearchViewParams extends BaseViewParams {

    public static final Parcelable.Creator<SearchViewParams> CREATOR = new Parcelable.Creator<SearchViewParams>() {
        @Override
        public SearchViewParams createFromParcel(Parcel in) {
            return new SearchViewParams(in);
        }

        @Override
        public SearchViewParams[] newArray(int size) {
            return new SearchViewParams[size];
        }
    };
    private String keyWord;

    /**
     * The keyword may be null; writeString and readString carry a null through unchanged.
     */
    public SearchViewParams(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyWord);
    }

    /**
     * Leaves keyWord null until setKeyWord is called.
     */
    public SearchViewParams() {
    }

    protected SearchViewParams(Parcel in) {
        this.keyWord = in.readString();
    }
}
