/*
 * Parcelable view params for interceptor pages. They carry the route that follows (nextPath and
 * nextViewParams) and an itemSpm string through a Parcel.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public abstract class BaseInterceptorViewParams extends BaseViewParams {


    private String nextPath;

    private BaseViewParams nextViewParams;

    private String itemSpm;

    public String getNextPath() {
        return nextPath;
    }

    public void setNextPath(String nextPath) {
        this.nextPath = nextPath;
    }

    public BaseViewParams getNextViewParams() {
        return nextViewParams;
    }

    public void setNextViewParams(BaseViewParams nextViewParams) {
        this.nextViewParams = nextViewParams;
    }

    public String getItemSpm() {
        return itemSpm;
    }

    public void setItemSpm(String itemSpm) {
        this.itemSpm = itemSpm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written after the parent's data, in the order path, params, itemSpm.
        // readFromParcel and the Parcel constructor read the same three in this order, so a new
        // field must sit at the same position in all three.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextPath);
        dest.writeParcelable(this.nextViewParams, flags);
        dest.writeString(this.itemSpm);
    }

    public void readFromParcel(Parcel source) {
        this.nextPath = source.readString();
        // Read with BaseViewParams' class loader, so the concrete subclass must be loadable by it.
        this.nextViewParams = source.readParcelable(BaseViewParams.class.getClassLoader());
        this.itemSpm = source.readString();
    }

    public BaseInterceptorViewParams() {
    }

    protected BaseInterceptorViewParams(Parcel in) {
        this.nextPath = in.readString();
        this.nextViewParams = in.readParcelable(BaseViewParams.class.getClassLoader());
        this.itemSpm = in.readString();
    }

}
