/*
 * Holds a navigation path and the view params to open it with, so that a destination can be packed
 * into a Parcel and rebuilt later. The path is written before the params and read back in that
 * same order by the Parcel constructor, which the CREATOR calls.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.coupon.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class DialogRedirectionModel extends BaseViewParams {

    private String path;
    /**
     * Nested params travel as a Parcelable, so they come back as the concrete BaseViewParams
     * subclass that was written.
     */
    private BaseViewParams params;

    public DialogRedirectionModel(String path, BaseViewParams params) {
        this.path = path;
        this.params = params;
    }

    public BaseViewParams getParams() {
        return params;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        // Written through writeParcelable so a null params value is recorded and comes back as
        // null.
        dest.writeParcelable(this.params, flags);
    }

    /**
     * Leaves both path and params null.
     */
    public DialogRedirectionModel() {
    }

    protected DialogRedirectionModel(Parcel in) {
        this.path = in.readString();
        // BaseViewParams' class loader is used to find the CREATOR of the subclass that was
        // stored.
        this.params = in.readParcelable(BaseViewParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<DialogRedirectionModel> CREATOR = new Parcelable.Creator<DialogRedirectionModel>() {
        @Override
        public DialogRedirectionModel createFromParcel(Parcel source) {
            return new DialogRedirectionModel(source);
        }

        @Override
        public DialogRedirectionModel[] newArray(int size) {
            return new DialogRedirectionModel[size];
        }
    };
}
