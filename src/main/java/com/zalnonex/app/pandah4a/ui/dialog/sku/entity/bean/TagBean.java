/*
 * Describes one selectable tag: its id and name, current and original price, per-tag buy limits, a
 * discount limit and a chosen count. Unlike the spec classes here, its Parcel form begins with the
 * base class's data. writeToParcel calls super first and the Parcel constructor calls super(in)
 * first, which keeps the base part and this class's fields in step.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TagBean extends BaseCurrencyBean {


    private long productTagId;
    private String productTagName;
    private int tagPrice;
    private int buyLimitMax;
    private int buyLimitMin;
    private int orgTagPrice;
    private int discountLimitNum;
    /**
     * count is parcelled along with the other fields, so its value survives a write and read.
     */
    private int count;

    public TagBean() {
    }

    /**
     * Reads the base class's currency first and then this class's fields in the order
     * writeToParcel writes them: id, name, price, max, min, original price, discount limit, count.
     */
    public void readFromParcel(Parcel in) {
        // Assigns the inherited currency field directly, because a method cannot make the
        // super(in) call that the constructor uses.
        this.currency = in.readString();
        this.productTagId = in.readLong();
        this.productTagName = in.readString();
        this.tagPrice = in.readInt();
        this.buyLimitMax = in.readInt();
        this.buyLimitMin = in.readInt();
        this.orgTagPrice = in.readInt();
        this.discountLimitNum = in.readInt();
        this.count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class's part first; both readers expect it ahead of productTagId.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productTagId);
        dest.writeString(this.productTagName);
        dest.writeInt(this.tagPrice);
        dest.writeInt(this.buyLimitMax);
        dest.writeInt(this.buyLimitMin);
        dest.writeInt(this.orgTagPrice);
        dest.writeInt(this.discountLimitNum);
        dest.writeInt(this.count);
    }

    protected TagBean(Parcel in) {
        super(in);
        this.productTagId = in.readLong();
        this.productTagName = in.readString();
        this.tagPrice = in.readInt();
        this.buyLimitMax = in.readInt();
        this.buyLimitMin = in.readInt();
        this.orgTagPrice = in.readInt();
        this.discountLimitNum = in.readInt();
        this.count = in.readInt();
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel source) {
            return new TagBean(source);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
