/*
 * Carries the full SKU choices of one product and moves them through a Parcel: spec groups, tag
 * groups, the valid spec combinations with their prices, a default SKU id and several limit
 * counts. Both the Parcel constructor and readFromParcel read the fields in exactly the order
 * writeToParcel writes them. A field added to one of these three must be added to the other two at
 * the same position. Nested lists are rebuilt through the CREATOR of SkuBean, TagGroupBean and
 * SkuValidCombinationBean.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import lib.router.core.api.annotation.entity.marker.Router;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Router
public class SkuDetailBean extends BaseDataBean {

    private long defaultSkuId;
    private List<SkuBean> sku;
    private int tagLimit;
    /**
     * tagLimitLower: -2 ({@link #NO_SKU}) then no sku.
     */
    private int tagLimitLower;

    /**
     * Value of tagLimitLower that marks a product without SKUs, as the field's comment states; it
     * is written and read like any other int.
     */
    public static final int NO_SKU=-2;

    private List<TagGroupBean> tagModels;
    private List<SkuValidCombinationBean> validCombination;
    private int limitNum;

    private int buyLimitMin;

    public SkuDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.defaultSkuId);
        dest.writeTypedList(this.sku);
        dest.writeInt(this.tagLimit);
        dest.writeInt(this.tagLimitLower);
        dest.writeTypedList(this.tagModels);
        dest.writeTypedList(this.validCombination);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.buyLimitMin);
    }

    /**
     * Refills an existing instance in place, matching the protected constructor step for step;
     * unlike the constructor, it can be called on an object that already exists.
     */
    public void readFromParcel(Parcel in) {
        this.defaultSkuId = in.readLong();
        this.sku = in.createTypedArrayList(SkuBean.CREATOR);
        this.tagLimit = in.readInt();
        this.tagLimitLower = in.readInt();
        this.tagModels = in.createTypedArrayList(TagGroupBean.CREATOR);
        this.validCombination = in.createTypedArrayList(SkuValidCombinationBean.CREATOR);
        this.limitNum = in.readInt();
        this.buyLimitMin = in.readInt();
    }

    protected SkuDetailBean(Parcel in) {
        this.defaultSkuId = in.readLong();
        this.sku = in.createTypedArrayList(SkuBean.CREATOR);
        this.tagLimit = in.readInt();
        this.tagLimitLower = in.readInt();
        this.tagModels = in.createTypedArrayList(TagGroupBean.CREATOR);
        this.validCombination = in.createTypedArrayList(SkuValidCombinationBean.CREATOR);
        this.limitNum = in.readInt();
        this.buyLimitMin = in.readInt();
    }

    public static final Creator<SkuDetailBean> CREATOR = new Creator<SkuDetailBean>() {
        @Override
        public SkuDetailBean createFromParcel(Parcel source) {
            return new SkuDetailBean(source);
        }

        @Override
        public SkuDetailBean[] newArray(int size) {
            return new SkuDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
