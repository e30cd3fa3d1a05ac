/*
 * Describes one tab in a store's header: its delivery type, title, subtitle, whether it can be
 * tapped, and whether the location is out of delivery range. Instances travel as Parcelables.
 * writeToParcel and the Parcel constructor share one field order, so each read picks up the value
 * written in the same slot.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class StoreHeaderTabModel extends BaseParcelableModel {

    /**
     * Delivery type
     */
    private int deliveryType;
    /**
     * 标题
     */
    private String title;
    /**
     * 辅助显示内容
     */
    private String subTitle;
    /**
     * 是否可以点击
     */
    private boolean isEnable;

    /**
     * Whether out of distribution range 0:No 1:Yes
     */
    private int isOutDeliveryRange;


    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public int getIsOutDeliveryRange() {
        return isOutDeliveryRange;
    }

    public void setIsOutDeliveryRange(int isOutDeliveryRange) {
        this.isOutDeliveryRange = isOutDeliveryRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deliveryType);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // The boolean is packed into a single byte. The reader treats any non-zero byte as
        // enabled.
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        // isOutDeliveryRange stays an int on the wire, so values other than 0 and 1 pass through
        // unchanged.
        dest.writeInt(this.isOutDeliveryRange);
    }

    public StoreHeaderTabModel() {
    }

    /**
     * Five reads in writeToParcel's order: an int, two strings, a byte and an int. A new field
     * must be added at the same position in both methods, or every later read shifts.
     */
    protected StoreHeaderTabModel(Parcel in) {
        this.deliveryType = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.isEnable = in.readByte() != 0;
        this.isOutDeliveryRange = in.readInt();
    }

    public static final Parcelable.Creator<StoreHeaderTabModel> CREATOR = new Parcelable.Creator<StoreHeaderTabModel>() {
        @Override
        public StoreHeaderTabModel createFromParcel(Parcel source) {
            return new StoreHeaderTabModel(source);
        }

        @Override
        public StoreHeaderTabModel[] newArray(int size) {
            return new StoreHeaderTabModel[size];
        }
    };
}
