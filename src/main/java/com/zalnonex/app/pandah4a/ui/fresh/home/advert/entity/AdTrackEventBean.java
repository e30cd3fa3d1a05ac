/*
 * Carries the five string fields of one advertisement tracking event: id, type, content, name and
 * element name. It lets them travel in a Parcel. Nothing from the base class is written or read.
 * writeToParcel writes the five strings and the Parcel constructor reads them back in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class AdTrackEventBean extends BaseParcelableBean {
    /**
     * All five fields are strings, so ids and types are kept as text and never parsed here.
     */
    private String advertsId;  //广告ID
    private String advertsType; //广告分类
    private String advertsContent; //广告内容
    private String advertsName;  //广告名称
    private String elementName;  //元素名称

    public String getAdvertsId() {
        return advertsId;
    }

    public void setAdvertsId(String advertsId) {
        this.advertsId = advertsId;
    }

    public String getAdvertsType() {
        return advertsType;
    }

    public void setAdvertsType(String advertsType) {
        this.advertsType = advertsType;
    }

    public String getAdvertsContent() {
        return advertsContent;
    }

    public void setAdvertsContent(String advertsContent) {
        this.advertsContent = advertsContent;
    }

    public String getAdvertsName() {
        return advertsName;
    }

    public void setAdvertsName(String advertsName) {
        this.advertsName = advertsName;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: advertsId, advertsType, advertsContent, advertsName, elementName. Since
        // every field is a string, a mismatch with the reads would not fail but would quietly put
        // values in the wrong fields.
        dest.writeString(this.advertsId);
        dest.writeString(this.advertsType);
        dest.writeString(this.advertsContent);
        dest.writeString(this.advertsName);
        dest.writeString(this.elementName);
    }

    /**
     * Leaves all five fields null until setters fill them.
     */
    public AdTrackEventBean() {
    }

    protected AdTrackEventBean(Parcel in) {
        // readString returns null for a field written as null, so unset fields stay null after the
        // round trip.
        this.advertsId = in.readString();
        this.advertsType = in.readString();
        this.advertsContent = in.readString();
        this.advertsName = in.readString();
        this.elementName = in.readString();
    }

    public static final Parcelable.Creator<AdTrackEventBean> CREATOR = new Parcelable.Creator<AdTrackEventBean>() {
        @Override
        public AdTrackEventBean createFromParcel(Parcel source) {
            return new AdTrackEventBean(source);
        }

        @Override
        public AdTrackEventBean[] newArray(int size) {
            return new AdTrackEventBean[size];
        }
    };
}
