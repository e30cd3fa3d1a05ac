/*
 * Holds two server values, an int isShow flag and a sceneTypes string, with getters and setters.
 * It is passed on as a Parcelable: after the base class's fields it writes isShow and then
 * sceneTypes, and the Parcel constructor calls super(in) before reading them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class AppEvaluationOffBean extends BaseDataBean {
    private int isShow;
    private String sceneTypes;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getSceneTypes() {
        return sceneTypes;
    }

    public void setSceneTypes(String sceneTypes) {
        this.sceneTypes = sceneTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // isShow is stored as a full int, not a byte, so any value the server sends survives the
        // round trip, not just 0 and 1.
        dest.writeInt(this.isShow);
        dest.writeString(this.sceneTypes);
    }

    public AppEvaluationOffBean() {
    }

    protected AppEvaluationOffBean(Parcel in) {
        // Consumes the base class's data first so that readInt lands on isShow.
        super(in);
        this.isShow = in.readInt();
        this.sceneTypes = in.readString();
    }

    public static final Parcelable.Creator<AppEvaluationOffBean> CREATOR = new Parcelable.Creator<AppEvaluationOffBean>() {
        @Override
        public AppEvaluationOffBean createFromParcel(Parcel source) {
            return new AppEvaluationOffBean(source);
        }

        @Override
        public AppEvaluationOffBean[] newArray(int size) {
            return new AppEvaluationOffBean[size];
        }
    };
}
