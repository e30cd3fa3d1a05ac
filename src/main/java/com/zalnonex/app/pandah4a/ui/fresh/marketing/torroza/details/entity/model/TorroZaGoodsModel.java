/*
 * Holds one meal-deal goods item together with the counts the deal screen tracks for it: the menu
 * ID it belongs to, how many are picked and how many already sit in the cart. It is Parcelable so
 * it can pass between Android components, and writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaGoodsBean;

/**
 * 携带状态的套餐商品对象
 */
public class TorroZaGoodsModel extends BaseParcelableModel {

    /**
     * The wrapped goods data. It may be null: writeParcelable writes a null marker and
     * readParcelable returns null for it.
     */
    private TorroZaGoodsBean torroZaGoodsBean;

    //专题菜单ID
    private long specialTopicMenuId;

    //取餐数量
    private int pickNumber;

    //所在购物车数量
    private int cartNumber;

    public TorroZaGoodsBean getTorroZaGoodsBean() {
        return torroZaGoodsBean;
    }

    public void setTorroZaGoodsBean(TorroZaGoodsBean torroZaGoodsBean) {
        this.torroZaGoodsBean = torroZaGoodsBean;
    }

    public long getSpecialTopicMenuId() {
        return specialTopicMenuId;
    }

    public void setSpecialTopicMenuId(long specialTopicMenuId) {
        this.specialTopicMenuId = specialTopicMenuId;
    }

    public int getPickNumber() {
        return pickNumber;
    }

    public void setPickNumber(int pickNumber) {
        this.pickNumber = pickNumber;
    }

    public int getCartNumber() {
        return cartNumber;
    }

    public void setCartNumber(int cartNumber) {
        this.cartNumber = cartNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this order: bean, menu ID as a long, then the two counts as ints. The
        // Parcel constructor reads them in exactly this order, so a new field must be added at the
        // same position in both places.
        dest.writeParcelable(this.torroZaGoodsBean, flags);
        dest.writeLong(this.specialTopicMenuId);
        dest.writeInt(this.pickNumber);
        dest.writeInt(this.cartNumber);
    }

    /**
     * Leaves the bean null and the ID and both counts at zero until the setters fill them.
     */
    public TorroZaGoodsModel() {
    }

    protected TorroZaGoodsModel(Parcel in) {
        // The bean's class loader lets the Parcel find TorroZaGoodsBean's own CREATOR when it
        // rebuilds the object.
        this.torroZaGoodsBean = in.readParcelable(TorroZaGoodsBean.class.getClassLoader());
        this.specialTopicMenuId = in.readLong();
        this.pickNumber = in.readInt();
        this.cartNumber = in.readInt();
    }

    public static final Parcelable.Creator<TorroZaGoodsModel> CREATOR = new Parcelable.Creator<TorroZaGoodsModel>() {

        @Override
        public TorroZaGoodsModel createFromParcel(Parcel source) {
            return new TorroZaGoodsModel(source);
        }

        @Override
        public TorroZaGoodsModel[] newArray(int size) {
            return new TorroZaGoodsModel[size];
        }
    };

}
