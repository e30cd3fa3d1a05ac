/*
 * Describes one SKU tag group title: its id and name, the minimum and maximum buy counts for the
 * group, and a lowerBuyLimitMin flag. It is a Parcelable model whose writeToParcel and Parcel
 * constructor must list the same five fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class EnSkuTagTitleModel extends BaseParcelableModel implements Parcelable {

    /**
     * tagGroupId : 0
     * tagGroupName : sku规格名字
     * groupBuyLimitMin : xx 限制购买数量 最小值
     * groupBuyLimitMax : xx 限制购买数量 最大值
     */

    private long tagGroupId;
    private String tagGroupName;
    private int groupBuyLimitMin;
    private int groupBuyLimitMax;
    /**
     * Defaults to false and is set only through setLowerBuyLimitMin or from a parcel.
     */
    private boolean lowerBuyLimitMin;

    public long getTagGroupId() {
        return tagGroupId;
    }

    public void setTagGroupId(long tagGroupId) {
        this.tagGroupId = tagGroupId;
    }

    public String getTagGroupName() {
        return tagGroupName;
    }

    public void setTagGroupName(String tagGroupName) {
        this.tagGroupName = tagGroupName;
    }

    public int getGroupBuyLimitMin() {
        return groupBuyLimitMin;
    }

    /**
     * No check ties the minimum to the maximum, so a minimum of 5 with a maximum of 2 is stored as
     * given.
     */
    public void setGroupBuyLimitMin(int groupBuyLimitMin) {
        this.groupBuyLimitMin = groupBuyLimitMin;
    }

    public int getGroupBuyLimitMax() {
        return groupBuyLimitMax;
    }

    public void setGroupBuyLimitMax(int groupBuyLimitMax) {
        this.groupBuyLimitMax = groupBuyLimitMax;
    }

    public boolean isLowerBuyLimitMin() {
        return lowerBuyLimitMin;
    }

    public void setLowerBuyLimitMin(boolean lowerBuyLimitMin) {
        this.lowerBuyLimitMin = lowerBuyLimitMin;
    }

    public EnSkuTagTitleModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long, string, int, int, byte, and the constructor below reads them in that
        // order. A new field must be added at the same position in both.
        dest.writeLong(this.tagGroupId);
        dest.writeString(this.tagGroupName);
        dest.writeInt(this.groupBuyLimitMin);
        dest.writeInt(this.groupBuyLimitMax);
        // The flag is sent as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.lowerBuyLimitMin ? (byte) 1 : (byte) 0);
    }

    protected EnSkuTagTitleModel(Parcel in) {
        this.tagGroupId = in.readLong();
        this.tagGroupName = in.readString();
        this.groupBuyLimitMin = in.readInt();
        this.groupBuyLimitMax = in.readInt();
        this.lowerBuyLimitMin = in.readByte() != 0;
    }

    public static final Creator<EnSkuTagTitleModel> CREATOR = new Creator<EnSkuTagTitleModel>() {
        @Override
        public EnSkuTagTitleModel createFromParcel(Parcel source) {
            return new EnSkuTagTitleModel(source);
        }

        @Override
        public EnSkuTagTitleModel[] newArray(int size) {
            return new EnSkuTagTitleModel[size];
        }
    };
}
