/*
 * Parcelable reply model that carries one lifecycle event type string on top of the base H5 reply.
 * The string constants background, destroy and activity are the values the class offers for that
 * field.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

public class AppLifeCycleResponseModel extends BaseH5ResponseModel {

    /**
     * 生命周期事件类型
     */
    public static final String EVENT_TYPE_BACKGROUND = "background";
    public static final String EVENT_TYPE_DESTROY = "destroy";
    public static final String EVENT_TYPE_ACTIVITY = "activity";

    /**
     * 事件类型
     */
    private String eventType;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written before eventType, matching the Parcel constructor, which
        // calls super(in) and then reads the string.
        super.writeToParcel(dest, flags);
        dest.writeString(this.eventType);
    }

    /**
     * Reads only the eventType string at the parcel's current position and leaves the base fields
     * untouched, so the parcel must already be positioned at that string.
     */
    public void readFromParcel(Parcel source) {
        this.eventType = source.readString();
    }

    public AppLifeCycleResponseModel() {
    }

    /**
     * Forwards isCallH5 to the base constructor; eventType stays null until it is set.
     */
    public AppLifeCycleResponseModel(boolean isCallH5) {
        super(isCallH5);
    }

    protected AppLifeCycleResponseModel(Parcel in) {
        super(in);
        this.eventType = in.readString();
    }

    public static final Parcelable.Creator<AppLifeCycleResponseModel> CREATOR = new Parcelable.Creator<AppLifeCycleResponseModel>() {
        @Override
        public AppLifeCycleResponseModel createFromParcel(Parcel source) {
            return new AppLifeCycleResponseModel(source);
        }

        @Override
        public AppLifeCycleResponseModel[] newArray(int size) {
            return new AppLifeCycleResponseModel[size];
        }
    };
}
