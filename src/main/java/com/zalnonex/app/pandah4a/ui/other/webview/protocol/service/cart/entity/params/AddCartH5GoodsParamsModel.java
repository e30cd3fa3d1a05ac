/*
 * Carries the goods data a web page sends when adding an item to the cart. It extends the shared
 * goods bean with three extra fields, isAdd, itemSpm and isPF, and is Parcelable so it can travel
 * in Android bundles.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.cart.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

/**
 * 添加商品到购物车时，H5传递上来的数据
 */
public class AddCartH5GoodsParamsModel extends BaseGoodsBean {

    private int isAdd;
    private String itemSpm;
    private int isPF;

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public String getItemSpm() {
        return itemSpm;
    }

    public void setItemSpm(String itemSpm) {
        this.itemSpm = itemSpm;
    }

    public int getIsPF() {
        return isPF;
    }

    public void setIsPF(int isPF) {
        this.isPF = isPF;
    }

    public AddCartH5GoodsParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, then isAdd, itemSpm and isPF. The Parcel
        // constructor reads in exactly this order, so adding or moving a field means changing both
        // places together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isAdd);
        dest.writeString(this.itemSpm);
        dest.writeInt(this.isPF);
    }


    protected AddCartH5GoodsParamsModel(Parcel in) {
        // super(in) must consume the parent's fields before the three reads below, mirroring
        // writeToParcel; reading out of step shifts every later value.
        super(in);

        this.isAdd = in.readInt();
        this.itemSpm = in.readString();
        this.isPF = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AddCartH5GoodsParamsModel> CREATOR = new Parcelable.Creator<AddCartH5GoodsParamsModel>() {
        @Override
        public AddCartH5GoodsParamsModel createFromParcel(Parcel source) {return new AddCartH5GoodsParamsModel(source);}

        @Override
        public AddCartH5GoodsParamsModel[] newArray(int size) {return new AddCartH5GoodsParamsModel[size];}
    };

}
