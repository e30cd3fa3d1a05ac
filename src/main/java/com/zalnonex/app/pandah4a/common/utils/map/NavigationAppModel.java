/*
 * Parcelable pair of a display name and a package name. It has no setters, so values come only
 * from the public constructor or, via CREATOR, from a Parcel.
 */
package com.zalnonex.app.pandah4a.common.utils.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class NavigationAppModel extends BaseParcelableModel {

    private String name;
    private String packageName;

    public NavigationAppModel(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * name is written before packageName, and the Parcel constructor reads them in that same
     * order; swapping either side would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.packageName);
    }

    protected NavigationAppModel(Parcel in) {
        this.name = in.readString();
        this.packageName = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<NavigationAppModel> CREATOR = new Parcelable.Creator<NavigationAppModel>() {
        @Override
        public NavigationAppModel createFromParcel(Parcel source) {
            return new NavigationAppModel(source);
        }

        @Override
        public NavigationAppModel[] newArray(int size) {
            return new NavigationAppModel[size];
        }
    };
}
