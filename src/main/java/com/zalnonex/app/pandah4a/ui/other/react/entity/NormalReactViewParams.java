/*
 * Screen parameters for a React-rendered page: a path and a status bar text colour int that
 * defaults to 0.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class NormalReactViewParams extends BaseViewParams {

    private String path;

    private int statusBarTextColor;

    /**
     * Delegates with colour 0, the same value the no-arg constructor leaves.
     */
    public NormalReactViewParams(String path) {
        this(path, 0);
    }

    /**
     * Stores both values as given; neither is checked here.
     */
    public NormalReactViewParams(String path, int statusBarTextColor) {
        this.path = path;
        this.statusBarTextColor = statusBarTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data is written before the path and colour.
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeInt(this.statusBarTextColor);
    }

    public NormalReactViewParams() {
    }

    protected NormalReactViewParams(Parcel in) {
        this.path = in.readString();
        this.statusBarTextColor = in.readInt();
    }

    public static final Parcelable.Creator<NormalReactViewParams> CREATOR = new Parcelable.Creator<NormalReactViewParams>() {
        @Override
        public NormalReactViewParams createFromParcel(Parcel source) {return new NormalReactViewParams(source);}

        @Override
        public NormalReactViewParams[] newArray(int size) {return new NormalReactViewParams[size];}
    };

    public String getPath() {
        return path;
    }

    public int getStatusBarTextColor() {
        return statusBarTextColor;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatusBarTextColor(int statusBarTextColor) {
        this.statusBarTextColor = statusBarTextColor;
    }
}
