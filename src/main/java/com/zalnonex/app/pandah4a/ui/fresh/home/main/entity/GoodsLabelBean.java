/*
 * Holds a display label text and an integer type, and carries them across Android Parcels.
 * writeToParcel writes the type and then the label, and the Parcel constructor reads them back in
 * that same order. Because of this, the two methods must always change together. CREATOR is what
 * the platform uses to rebuild instances and arrays from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GoodsLabelBean extends BaseParcelableBean {

    /**
     * 展示标签名
     */
    private String showLabel;

    /**
     * 类型
     */
    private int type;

    public String getShowLabel() {
        return showLabel;
    }

    public int getType() {
        return type;
    }

    public void setShowLabel(String showLabel) {
        this.showLabel = showLabel;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, then the string, and the reading constructor relies on this exact
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.showLabel);
    }

    public GoodsLabelBean() {
    }

    protected GoodsLabelBean(Parcel in) {
        // The reads follow the write order. Swapping them would read the type's bytes as the
        // label.
        this.type = in.readInt();
        this.showLabel = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    public static final Creator<GoodsLabelBean> CREATOR = new Creator<GoodsLabelBean>() {
        @Override
        public GoodsLabelBean createFromParcel(Parcel source) {
            return new GoodsLabelBean(source);
        }

        @Override
        public GoodsLabelBean[] newArray(int size) {
            return new GoodsLabelBean[size];
        }
    };
}
