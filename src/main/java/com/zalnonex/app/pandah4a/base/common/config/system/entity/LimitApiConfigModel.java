/*
 * Carries one health API path string and a list of limit API path strings, and moves them through
 * an Android Parcel. Writing and both reading paths (the CREATOR constructor and readFromParcel)
 * must keep the same field order.
 */
package com.zalnonex.app.pandah4a.base.common.config.system.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * Parcelable settings object whose field order in writeToParcel is the wire format.
 */
public class LimitApiConfigModel extends BaseParcelableModel {

    private String healthApiPath;
    private List<String> limitApiPaths;

    public String getHealthApiPath() {
        return healthApiPath;
    }

    public void setHealthApiPath(String healthApiPath) {
        this.healthApiPath = healthApiPath;
    }

    public List<String> getLimitApiPaths() {
        return limitApiPaths;
    }

    public void setLimitApiPaths(List<String> limitApiPaths) {
        this.limitApiPaths = limitApiPaths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the string first, then the list. Any new field must be appended in the same
        // position in both readers, or later values are read misaligned.
        dest.writeString(this.healthApiPath);
        dest.writeStringList(this.limitApiPaths);
    }

    public void readFromParcel(Parcel source) {
        this.healthApiPath = source.readString();
        // createStringArrayList gives null back when a null list was written, so callers must
        // handle a null list.
        this.limitApiPaths = source.createStringArrayList();
    }

    public LimitApiConfigModel() {
    }

    protected LimitApiConfigModel(Parcel in) {
        this.healthApiPath = in.readString();
        this.limitApiPaths = in.createStringArrayList();
    }

    /**
     * CREATOR builds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LimitApiConfigModel> CREATOR = new Parcelable.Creator<LimitApiConfigModel>() {
        @Override
        public LimitApiConfigModel createFromParcel(Parcel source) {
            return new LimitApiConfigModel(source);
        }

        @Override
        public LimitApiConfigModel[] newArray(int size) {
            return new LimitApiConfigModel[size];
        }
    };
}
