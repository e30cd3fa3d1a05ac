/*
 * Describes one entry in the complaint image list: an item type and an image URL. The multi-item
 * adapter reads the type to pick a layout. The class implements Parcelable so the list can be
 * carried in a parcel.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintImgModel implements MultiItemEntity , Parcelable {

    /**
     * These are the two view types that ComplaintImgAdapter registers layouts for. DEFAULT gets
     * the placeholder layout and no image load, and IMG gets the loaded picture.
     */
    public static final int DEFAULT = 1;
    public static final int IMG = 2;

    /**
     * Returned by getItemType. Any value other than DEFAULT or IMG has no layout registered in
     * ComplaintImgAdapter.
     */
    private int itemType;

    private String url;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes itemType and then url. The parcel constructor below must read them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(itemType);
        parcel.writeString(url);
    }

    public ComplaintImgModel() {
    }

    /**
     * For example, new ComplaintImgModel(IMG, url) shows a loaded picture, while DEFAULT with a
     * null url shows the placeholder.
     */
    public ComplaintImgModel(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    protected ComplaintImgModel(Parcel in) {
        this.itemType = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<ComplaintImgModel> CREATOR = new Creator<ComplaintImgModel>() {
        @Override
        public ComplaintImgModel createFromParcel(Parcel source) {
            return new ComplaintImgModel(source);
        }

        @Override
        public ComplaintImgModel[] newArray(int size) {
            return new ComplaintImgModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
