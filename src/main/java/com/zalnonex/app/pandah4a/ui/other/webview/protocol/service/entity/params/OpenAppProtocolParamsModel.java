/*
 * Carries a request to open or probe another app: a package name, an Android scheme, and an int
 * flag for only checking whether the app exists. The values are serialized as two strings and then
 * the int. writeToParcel, the protected Parcel constructor and readFromParcel all use that same
 * order. readFromParcel refills an existing instance, while CREATOR builds a new one through the
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OpenAppProtocolParamsModel extends BaseParcelableModel {
    private String packageName;
    private String androidScheme;
    /**
     * 是否仅检测 app 是否存在
     */
    private int onlyCheckAppExists;

    public OpenAppProtocolParamsModel() {
    }

    public String getAndroidScheme() {
        return androidScheme;
    }

    public int getOnlyCheckAppExists() {
        return onlyCheckAppExists;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Overwrites all three fields on this instance. It must read in the same order as
     * writeToParcel, or the strings and the int would misalign.
     */
    public void readFromParcel(Parcel in) {
        this.packageName = in.readString();
        this.androidScheme = in.readString();
        this.onlyCheckAppExists = in.readInt();
    }

    public void setAndroidScheme(String androidScheme) {
        this.androidScheme = androidScheme;
    }

    public void setOnlyCheckAppExists(int onlyCheckAppExists) {
        this.onlyCheckAppExists = onlyCheckAppExists;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString then returns null. An unset package name
        // or scheme therefore survives the round trip as null.
        dest.writeString(this.packageName);
        dest.writeString(this.androidScheme);
        dest.writeInt(this.onlyCheckAppExists);
    }

    protected OpenAppProtocolParamsModel(Parcel in) {
        this.packageName = in.readString();
        this.androidScheme = in.readString();
        this.onlyCheckAppExists = in.readInt();
    }

    public static final Parcelable.Creator<OpenAppProtocolParamsModel> CREATOR = new Parcelable.Creator<OpenAppProtocolParamsModel>() {
        @Override
        public OpenAppProtocolParamsModel createFromParcel(Parcel source) {
            return new OpenAppProtocolParamsModel(source);
        }

        @Override
        public OpenAppProtocolParamsModel[] newArray(int size) {
            return new OpenAppProtocolParamsModel[size];
        }
    };
}
