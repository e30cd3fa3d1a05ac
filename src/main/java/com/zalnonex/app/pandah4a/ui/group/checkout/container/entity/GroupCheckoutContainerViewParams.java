/*
 * Parcelable arguments for the group checkout container: a path naming the view to show first,
 * plus that view's params sent as a nested Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupCheckoutContainerViewParams extends BaseViewParams {

    private String defaultViewPath;

    private BaseViewParams defaultViewParams;

    public GroupCheckoutContainerViewParams() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.defaultViewPath);
        // writeParcelable stores the concrete class name, so any BaseViewParams subclass can be
        // sent and rebuilt, and a null value is also allowed.
        dest.writeParcelable(this.defaultViewParams, flags);
    }

    protected GroupCheckoutContainerViewParams(Parcel in) {
        this.defaultViewPath = in.readString();
        // The BaseViewParams class loader resolves the stored subclass name, so it must be able to
        // load that subclass.
        this.defaultViewParams = in.readParcelable(BaseViewParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupCheckoutContainerViewParams> CREATOR = new Parcelable.Creator<GroupCheckoutContainerViewParams>() {
        @Override
        public GroupCheckoutContainerViewParams createFromParcel(Parcel source) {
            return new GroupCheckoutContainerViewParams(source);
        }

        @Override
        public GroupCheckoutContainerViewParams[] newArray(int size) {
            return new GroupCheckoutContainerViewParams[size];
        }
    };
}
