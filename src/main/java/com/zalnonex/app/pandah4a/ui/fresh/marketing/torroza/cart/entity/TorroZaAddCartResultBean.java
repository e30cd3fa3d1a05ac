/*
 * Holds the server's answer to adding an experience activity's goods to the cart: a success flag,
 * a result type, a message, the total price, the cart and activity ids, and the goods to add as
 * TorroZaAddCartGoodsBean items. It travels as a Parcelable built on BaseDataBean. writeToParcel
 * and the Parcel constructor must keep one field order, and that order is not the declaration
 * order, since shopCartId is written last, after the goods list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class TorroZaAddCartResultBean extends BaseDataBean {

    /**
     * 刷新当前购物车页面
     */
    public static final int RESULT_TYPE_REFRESH = 1;

    private boolean result;

    /**
     * RESULT_TYPE_REFRESH is the only type value this class gives a name to.
     */
    private int type;

    /**
     * type = 1 时候表示 描述用户无法添加到购物车的原因每个商品一个
     */
    private String message;

    /**
     * 当前体验活动需要添加的商品总金额
     */
    private String price;

    /**
     * 购物车主键
     */
    private long shopCartId;

    /**
     * 活动id
     */
    private long specialTopicId;

    /**
     * 需要添加到购物车的 商品数据
     */
    private List<TorroZaAddCartGoodsBean> specialTopicDataList;


    public TorroZaAddCartResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public String getPrice() {
        return price;
    }

    public long getShopCartId() {
        return shopCartId;
    }

    public List<TorroZaAddCartGoodsBean> getSpecialTopicDataList() {
        return specialTopicDataList;
    }

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public int getType() {
        return type;
    }

    public boolean isResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setShopCartId(long shopCartId) {
        this.shopCartId = shopCartId;
    }

    public void setSpecialTopicDataList(List<TorroZaAddCartGoodsBean> specialTopicDataList) {
        this.specialTopicDataList = specialTopicDataList;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The result flag is written as one byte, 1 for true and 0 for false, and the constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.message);
        dest.writeString(this.price);
        dest.writeLong(this.specialTopicId);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null rather than into an empty list.
        dest.writeTypedList(this.specialTopicDataList);
        // shopCartId goes last here, so its read must also stay last in the constructor, after the
        // goods list.
        dest.writeLong(this.shopCartId);
    }

    protected TorroZaAddCartResultBean(Parcel in) {
        // Base-class fields are read first, to match the super.writeToParcel call at the start of
        // writeToParcel.
        super(in);
        this.result = in.readByte() != 0;
        this.type = in.readInt();
        this.message = in.readString();
        this.price = in.readString();
        this.specialTopicId = in.readLong();
        // Each element is rebuilt through TorroZaAddCartGoodsBean.CREATOR, so that class's parcel
        // order must stay in step too.
        this.specialTopicDataList = in.createTypedArrayList(TorroZaAddCartGoodsBean.CREATOR);
        this.shopCartId = in.readLong();
    }

    public static final Parcelable.Creator<TorroZaAddCartResultBean> CREATOR = new Parcelable.Creator<TorroZaAddCartResultBean>() {
        @Override
        public TorroZaAddCartResultBean createFromParcel(Parcel source) {
            return new TorroZaAddCartResultBean(source);
        }

        @Override
        public TorroZaAddCartResultBean[] newArray(int size) {
            return new TorroZaAddCartResultBean[size];
        }
    };
}
