/*
 * Carries the route path and parameters of the view to open next, as a parcelable view-params
 * object that can itself be passed between screens. Callers build it either from the path and
 * params or as an empty instance filled through the setters. Android's Parcelable machinery writes
 * it with writeToParcel and rebuilds it through CREATOR and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * activity重定向传参model.
 *
 */
public class ActivityRedirectionModel extends BaseViewParams {

    /**
     * 下一视图路由地址
     */
    private String nextViewPath;
    /**
     * 下一视图路由传参
     */
    private BaseViewParams nextViewParams;


    public ActivityRedirectionModel(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams) {

        this.nextViewPath = nextViewPath;
        this.nextViewParams = nextViewParams;

    }

    public BaseViewParams getNextViewParams() {
        return nextViewParams;
    }

    public String getNextViewPath() {
        return nextViewPath;
    }

    public void setNextViewParams(BaseViewParams nextViewParams) {
        this.nextViewParams = nextViewParams;
    }

    public void setNextViewPath(String nextViewPath) {
        this.nextViewPath = nextViewPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextViewPath);
        // The nested params are written as a Parcelable, so their concrete class is recorded with
        // them and its own CREATOR is used when they are read back.
        dest.writeParcelable(this.nextViewParams, flags);
    }

    public ActivityRedirectionModel() {
    }

    protected ActivityRedirectionModel(Parcel in) {
        this.nextViewPath = in.readString();
        // The BaseViewParams class loader is used to find the concrete params class named in the
        // parcel.
        this.nextViewParams = in.readParcelable(BaseViewParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityRedirectionModel> CREATOR = new Parcelable.Creator<ActivityRedirectionModel>() {
        @Override
        public ActivityRedirectionModel createFromParcel(Parcel source) {
            return new ActivityRedirectionModel(source);
        }

        @Override
        public ActivityRedirectionModel[] newArray(int size) {
            return new ActivityRedirectionModel[size];
        }
    };
}
