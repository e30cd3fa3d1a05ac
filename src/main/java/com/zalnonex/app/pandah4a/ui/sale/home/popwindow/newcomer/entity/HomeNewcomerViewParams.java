/*
 * Parameters of the newcomer red packet dialogs: the red packet payload to show and the type the
 * caller opened it with (1 shows the reissue variant once the packets are collected; see
 * RevisionMode). The user target comes from BaseHomePopupViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.BaseHomePopupViewParams;

public class HomeNewcomerViewParams extends BaseHomePopupViewParams {

    private NewcomerRedContainerDataBean redContainerBean;
    private int type;

    public HomeNewcomerViewParams() {
    }

    public HomeNewcomerViewParams(NewcomerRedContainerDataBean redContainerBean) {
        this.redContainerBean = redContainerBean;
    }

    public HomeNewcomerViewParams(NewcomerRedContainerDataBean redContainerBean, int type) {
        this.redContainerBean = redContainerBean;
        this.type = type;
    }

    public NewcomerRedContainerDataBean getRedContainerBean() {
        return redContainerBean;
    }

    public void setRedContainerBean(NewcomerRedContainerDataBean redContainerBean) {
        this.redContainerBean = redContainerBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.redContainerBean, flags);
        dest.writeInt(this.type);
    }

    protected HomeNewcomerViewParams(Parcel in) {
        setUserTarget(in.readInt());
        this.redContainerBean = in.readParcelable(NewcomerRedContainerDataBean.class.getClassLoader());
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<HomeNewcomerViewParams> CREATOR = new Parcelable.Creator<HomeNewcomerViewParams>() {
        @Override
        public HomeNewcomerViewParams createFromParcel(Parcel source) {
            return new HomeNewcomerViewParams(source);
        }

        @Override
        public HomeNewcomerViewParams[] newArray(int size) {
            return new HomeNewcomerViewParams[size];
        }
    };
}
