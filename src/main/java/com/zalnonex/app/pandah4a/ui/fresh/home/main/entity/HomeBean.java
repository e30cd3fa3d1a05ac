/*
 * Adds a scene-data string and a delivery countdown text, such as "1 hour 20 minutes", to the
 * fields of BaseDataBean, and carries them across Android Parcels. The parent's data is written
 * first through super. Then indexList and deliveryTime follow. The Parcel constructor calls
 * super(in) before reading the two strings in that same order. Any new field must be added at the
 * same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * select index data bean.
 *
 * @apiNote data bean in addition to public data
 */
public class HomeBean extends BaseDataBean {

    /**
     * Scene data
     */
    private String indexList;

    /**
     * 配送倒计时，如：1小时20分钟
     */
    private String deliveryTime;


    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getIndexList() {
        return indexList;
    }


    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setIndexList(String indexList) {
        this.indexList = indexList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state must come first so that super(in) in the reading constructor consumes
        // exactly the parent's bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.indexList);
        dest.writeString(this.deliveryTime);
    }

    public HomeBean() {
    }

    protected HomeBean(Parcel in) {
        // This must run before the string reads, because the parent's data sits ahead of them in
        // the Parcel.
        super(in);
        this.indexList = in.readString();
        this.deliveryTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild HomeBean instances and
     * arrays.
     */
    public static final Creator<HomeBean> CREATOR = new Creator<HomeBean>() {
        @Override
        public HomeBean createFromParcel(Parcel source) {
            return new HomeBean(source);
        }

        @Override
        public HomeBean[] newArray(int size) {
            return new HomeBean[size];
        }
    };
}
