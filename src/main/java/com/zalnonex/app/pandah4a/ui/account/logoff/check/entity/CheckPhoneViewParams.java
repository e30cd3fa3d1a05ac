/*
 * Carries one int, scene, as the parameters for the phone-check view and moves it across a Parcel:
 * writeToParcel writes it, and the CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.check.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CheckPhoneViewParams extends BaseViewParams {

    private int scene;

    /**
     * The scene value is stored exactly as given, and no range check is made on it.
     */
    public CheckPhoneViewParams(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void readFromParcel(Parcel source) {
        scene = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.scene);
    }

    protected CheckPhoneViewParams(Parcel in) {
        this.scene = in.readInt();
    }

    /**
     * Android calls this CREATOR to rebuild the object from a Parcel and to allocate typed arrays
     * of it.
     */
    public static final Creator<CheckPhoneViewParams> CREATOR = new Creator<CheckPhoneViewParams>() {
        @Override
        public CheckPhoneViewParams createFromParcel(Parcel source) {
            return new CheckPhoneViewParams(source);
        }

        @Override
        public CheckPhoneViewParams[] newArray(int size) {
            return new CheckPhoneViewParams[size];
        }
    };
}
