/*
 * Describes a marketing venue page with background and foreground images, a background color and a
 * list of hot areas, and makes it Parcelable. writeToParcel writes the fields in a fixed order and
 * the protected constructor reads them back in that same order, rebuilding the hot areas through
 * MarkingVenueAreaBean.CREATOR. CREATOR exposes that constructor to the framework.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class HomeMarkingVenueBean extends BaseParcelableBean {

    /**
     * venueId : 1268363136572420097
     * hotType : 1
     * backgroundImg : string
     * backgroundColor : #FFE5C5
     * hotAreaList : [{"x":737,"y":131,"altitude":16,"entityId":"1273391759746441217","type":1}]
     */
    private long venueId;
    private int hotType;
    private String backgroundImg;
    private String foregroundImg;
    private String backgroundColor;
    /**
     * Each hot area is itself Parcelable and is rebuilt element by element through its own
     * CREATOR.
     */
    private List<MarkingVenueAreaBean> hotAreaList;
    private int templateType;

    public String getForegroundImg() {
        return foregroundImg;
    }

    public void setForegroundImg(String foregroundImg) {
        this.foregroundImg = foregroundImg;
    }

    public long getVenueId() {
        return venueId;
    }

    public void setVenueId(long venueId) {
        this.venueId = venueId;
    }

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<MarkingVenueAreaBean> getHotAreaList() {
        return hotAreaList;
    }

    public void setHotAreaList(List<MarkingVenueAreaBean> hotAreaList) {
        this.hotAreaList = hotAreaList;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public HomeMarkingVenueBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // venueId is written as a long because values such as 1268363136572420097 in the sample
        // above are far larger than the int maximum of 2147483647, so it must be read back with
        // readLong.
        dest.writeLong(this.venueId);
        dest.writeInt(this.hotType);
        dest.writeString(this.backgroundImg);
        // foregroundImg sits between backgroundImg and backgroundColor in the stream rather than
        // where it is declared, and the constructor mirrors that order.
        dest.writeString(this.foregroundImg);
        dest.writeString(this.backgroundColor);
        // A null hotAreaList is written as a length of -1 and comes back from createTypedArrayList
        // as null, not as an empty list.
        dest.writeTypedList(this.hotAreaList);
        dest.writeInt(this.templateType);
    }

    protected HomeMarkingVenueBean(Parcel in) {
        this.venueId = in.readLong();
        this.hotType = in.readInt();
        this.backgroundImg = in.readString();
        this.foregroundImg = in.readString();
        this.backgroundColor = in.readString();
        this.hotAreaList = in.createTypedArrayList(MarkingVenueAreaBean.CREATOR);
        this.templateType = in.readInt();
    }

    public static final Creator<HomeMarkingVenueBean> CREATOR = new Creator<HomeMarkingVenueBean>() {
        @Override
        public HomeMarkingVenueBean createFromParcel(Parcel source) {
            return new HomeMarkingVenueBean(source);
        }

        @Override
        public HomeMarkingVenueBean[] newArray(int size) {
            return new HomeMarkingVenueBean[size];
        }
    };
}
