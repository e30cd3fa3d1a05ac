/*
 * Carries the search text and a source-type string to the search results screen as view
 * parameters. It is built with both values, or built empty and filled by the setters. It is
 * Parcelable so it can travel with the screen's launch arguments.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SearchResultViewParams extends BaseViewParams {

    private String searchText;
    private String searchSourceType;

    /**
     * Both values are stored as given, so either may be null. Parcel.writeString accepts null, and
     * readString returns it as null.
     */
    public SearchResultViewParams(String searchText, String searchSourceType) {
        this.searchText = searchText;
        this.searchSourceType = searchSourceType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchSourceType() {
        return searchSourceType;
    }

    public void setSearchSourceType(String searchSourceType) {
        this.searchSourceType = searchSourceType;
    }

    public SearchResultViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the parent's own data, the text is written first and the source type second.
        dest.writeString(this.searchText);
        dest.writeString(this.searchSourceType);
    }

    protected SearchResultViewParams(Parcel in) {
        // The two strings are read in the order they were written: text, then source type.
        this.searchText = in.readString();
        this.searchSourceType = in.readString();
    }

    public static final Parcelable.Creator<SearchResultViewParams> CREATOR = new Parcelable.Creator<SearchResultViewParams>() {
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
