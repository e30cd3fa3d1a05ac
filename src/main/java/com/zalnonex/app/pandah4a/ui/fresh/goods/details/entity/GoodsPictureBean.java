/*
 * Describes one media item for goods: a primary picture string and a type code that is TYPE_IMAGE
 * (1) or TYPE_VIDEO (2). It is parceled as the string followed by the int, and the same order is
 * used both by the Parcel constructor and by readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GoodsPictureBean extends BaseParcelableBean {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String primaryPic;
    /**
     * Defaults to 0 when never set, which matches neither TYPE_IMAGE nor TYPE_VIDEO.
     */
    private int type;

    public String getPrimaryPic() {
        return primaryPic;
    }

    public void setPrimaryPic(String primaryPic) {
        this.primaryPic = primaryPic;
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
        dest.writeString(this.primaryPic);
        dest.writeInt(this.type);
    }

    /**
     * Refills an existing object in place, using the same read order as the Parcel constructor;
     * the parcel must be positioned where writeToParcel began writing this bean.
     */
    public void readFromParcel(Parcel source) {
        this.primaryPic = source.readString();
        this.type = source.readInt();
    }

    public GoodsPictureBean() {
    }

    protected GoodsPictureBean(Parcel in) {
        this.primaryPic = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<GoodsPictureBean> CREATOR = new Parcelable.Creator<GoodsPictureBean>() {
        @Override
        public GoodsPictureBean createFromParcel(Parcel source) {
            return new GoodsPictureBean(source);
        }

        @Override
        public GoodsPictureBean[] newArray(int size) {
            return new GoodsPictureBean[size];
        }
    };
}
