/*
 * Parcelable carrier for an event made of an int type, a name and a map of extra values. It
 * extends BaseProtocolParamsModel rather than BaseParcelableModel. The Parcel layout is int,
 * string, map, written by writeToParcel and read back in that order by the Parcel constructor that
 * CREATOR calls.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

import java.util.HashMap;
import java.util.Map;

public class TrackEventRNParamsModel extends BaseProtocolParamsModel {
    private int eventType;
    private String eventName;
    /**
     * Values are typed Object, but parceling only works for types Parcel.writeValue supports. Any
     * other value makes writeMap throw a RuntimeException.
     */
    private Map<String, Object> params;

    public TrackEventRNParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEventName() {
        return this.eventName;
    }

    public int getEventType() {
        return this.eventType;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.eventType);
        dest.writeString(this.eventName);
        // A null params map is written as a negative count. readMap then adds nothing, so the
        // receiving side gets an empty map, not null.
        dest.writeMap(this.params);
    }

    protected TrackEventRNParamsModel(Parcel in) {
        this.eventType = in.readInt();
        this.eventName = in.readString();
        // readMap fills a map that already exists instead of returning one, so a fresh HashMap
        // must be created first. Without it, readMap would be called on null.
        this.params = new HashMap();
        in.readMap(this.params, Object.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrackEventRNParamsModel> CREATOR = new Parcelable.Creator<TrackEventRNParamsModel>() {
        @Override
        public TrackEventRNParamsModel createFromParcel(Parcel source) {
            return new TrackEventRNParamsModel(source);
        }

        @Override
        public TrackEventRNParamsModel[] newArray(int size) {
            return new TrackEventRNParamsModel[size];
        }
    };
}
