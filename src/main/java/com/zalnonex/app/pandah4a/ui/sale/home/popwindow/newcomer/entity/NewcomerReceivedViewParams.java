/*
 * Carries one NewcomerRedContainerDataBean as screen parameters that can cross a Parcel.
 * writeToParcel writes the base class's data and then the bean. The Parcel constructor, reached
 * through CREATOR, reads the bean back.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class NewcomerReceivedViewParams extends BaseViewParams {

    private NewcomerRedContainerDataBean redContainerBean;

    public NewcomerReceivedViewParams(NewcomerRedContainerDataBean redContainerBean) {
        this.redContainerBean = redContainerBean;
    }


    public NewcomerRedContainerDataBean getRedContainerBean() {
        return redContainerBean;
    }

    public void setRedContainerBean(NewcomerRedContainerDataBean redContainerBean) {
        this.redContainerBean = redContainerBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name with the data so readParcelable can find the
        // matching creator. A null bean is written as a null marker.
        dest.writeParcelable(this.redContainerBean, flags);
    }

    public NewcomerReceivedViewParams() {
    }

    protected NewcomerReceivedViewParams(Parcel in) {
        // Passes the bean class's own loader so its creator can be resolved when unparcelling.
        this.redContainerBean = in.readParcelable(NewcomerRedContainerDataBean.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild the params from a Parcel; newArray only allocates.
     */
    public static final Parcelable.Creator<NewcomerReceivedViewParams> CREATOR = new Parcelable.Creator<NewcomerReceivedViewParams>() {
        @Override
        public NewcomerReceivedViewParams createFromParcel(Parcel source) {
            return new NewcomerReceivedViewParams(source);
        }

        @Override
        public NewcomerReceivedViewParams[] newArray(int size) {
            return new NewcomerReceivedViewParams[size];
        }
    };
}
