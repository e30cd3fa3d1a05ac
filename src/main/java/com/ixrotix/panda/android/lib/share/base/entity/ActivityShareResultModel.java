/*
 * Immutable Parcelable holder for the requestCode, resultCode and Intent returned to an activity,
 * so a share result that arrives through an activity result can be passed on or bundled intact.
 */
package com.ixrotix.panda.android.lib.share.base.entity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * activity的result实体
 */
public class ActivityShareResultModel implements Parcelable {

    private final int requestCode;
    private final int resultCode;
    private final Intent resultIntent;

    public ActivityShareResultModel(int requestCode, int resultCode, Intent resultIntent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultIntent() {
        return resultIntent;
    }

    @Override
    public String toString() {
        return "ActivityResultModel{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", resultIntent=" + resultIntent +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order requestCode, resultCode, intent must match the read order in the Parcel
        // constructor; a null intent is written and read back as null.
        dest.writeInt(this.requestCode);
        dest.writeInt(this.resultCode);
        dest.writeParcelable(this.resultIntent, flags);
    }

    protected ActivityShareResultModel(Parcel in) {
        this.requestCode = in.readInt();
        this.resultCode = in.readInt();
        // Intent's own class loader is given so the stored Intent can be recreated from the
        // parcel.
        this.resultIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityShareResultModel> CREATOR = new Parcelable.Creator<ActivityShareResultModel>() {
        @Override
        public ActivityShareResultModel createFromParcel(Parcel source) {
            // Android finds CREATOR by name to rebuild instances from a Parcel; it delegates to
            // the protected Parcel constructor.
            return new ActivityShareResultModel(source);
        }

        @Override
        public ActivityShareResultModel[] newArray(int size) {
            return new ActivityShareResultModel[size];
        }
    };
}
