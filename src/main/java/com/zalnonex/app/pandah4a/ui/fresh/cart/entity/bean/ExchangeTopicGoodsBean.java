/*
 * Describes one goods entry in an exchange topic: its picture, spec text, whether it is in the
 * cart, cart and topic ids, sort value, link and menu name. It extends BaseGoodsBean and is
 * Parcelable. writeToParcel writes the parent's state and then these fields in a fixed order. The
 * Parcel constructor reads them in that same order, so the two must always change together.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ExchangeTopicGoodsBean extends BaseGoodsBean {

    private String goodsPic;
    private String specValue;
    private boolean isAdded;
    private long shopCartId;
    private long specialTopicDataId;
    private long specialTopicMenuId;
    private int specialTopicDataSort;
    private String deepLink;
    private String menuName;

    @Override
    public int describeContents() {
        return 0;
    }

    public ExchangeTopicGoodsBean() {
    }

    /**
     * For a boolean field named isAdded, Lombok generates isAdded() and setAdded(); these explicit
     * methods also provide the getIsAdded and setIsAdded names.
     */
    public boolean getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsPic);
        dest.writeString(this.specValue);
        // The flag travels as one byte, 1 for true and 0 for false, and the read side treats any
        // nonzero byte as true.
        dest.writeByte(this.isAdded ? (byte) 1 : (byte) 0);
        dest.writeLong(this.shopCartId);
        dest.writeLong(this.specialTopicDataId);
        dest.writeLong(this.specialTopicMenuId);
        dest.writeInt(this.specialTopicDataSort);
        dest.writeString(this.deepLink);
        dest.writeString(this.menuName);
    }

    /**
     * super(in) first consumes the BaseGoodsBean state, then the fields are read in exactly the
     * order writeToParcel wrote them.
     */
    protected ExchangeTopicGoodsBean(Parcel in) {
        super(in);
        this.goodsPic = in.readString();
        this.specValue = in.readString();
        this.isAdded = in.readByte() != 0;
        this.shopCartId = in.readLong();
        this.specialTopicDataId = in.readLong();
        this.specialTopicMenuId = in.readLong();
        this.specialTopicDataSort = in.readInt();
        this.deepLink = in.readString();
        this.menuName = in.readString();
    }

    public static final Parcelable.Creator<ExchangeTopicGoodsBean> CREATOR = new Parcelable.Creator<ExchangeTopicGoodsBean>() {
        @Override
        public ExchangeTopicGoodsBean createFromParcel(Parcel source) {
            return new ExchangeTopicGoodsBean(source);
        }

        @Override
        public ExchangeTopicGoodsBean[] newArray(int size) {
            return new ExchangeTopicGoodsBean[size];
        }
    };
}
