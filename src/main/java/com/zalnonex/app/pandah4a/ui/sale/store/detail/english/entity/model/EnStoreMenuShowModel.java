/*
 * Extends the menu show model with the start and end positions of a menu's products, set through
 * plain setters. Both positions are carried across a Parcel by appending them after the
 * superclass's own data.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;

public class EnStoreMenuShowModel extends StoreMenuShowModel {


    /**
     * 对应的菜品开始对应的position
     */
    private int productStartPosition;

    /**
     * 对应的菜品结束对应的position
     */
    private int productEndPosition;


    /**
     * Positions are not derived from the menu info; both stay 0 until their setters run.
     */
    public EnStoreMenuShowModel(StoreMenuInfoBean storeMenuInfo) {
        super(storeMenuInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getProductEndPosition() {
        return productEndPosition;
    }

    public int getProductStartPosition() {
        return productStartPosition;
    }

    public void setProductEndPosition(int productEndPosition) {
        this.productEndPosition = productEndPosition;
    }

    public void setProductStartPosition(int productStartPosition) {
        this.productStartPosition = productStartPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, then the two ints in start, end order. The Parcel
        // constructor reads them back in that same order, so a new field must be added at the same
        // place in both.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.productStartPosition);
        dest.writeInt(this.productEndPosition);
    }

    public EnStoreMenuShowModel() {
    }

    protected EnStoreMenuShowModel(Parcel in) {
        super(in);
        this.productStartPosition = in.readInt();
        this.productEndPosition = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<EnStoreMenuShowModel> CREATOR = new Parcelable.Creator<EnStoreMenuShowModel>() {
        @Override
        public EnStoreMenuShowModel createFromParcel(Parcel source) {
            return new EnStoreMenuShowModel(source);
        }

        @Override
        public EnStoreMenuShowModel[] newArray(int size) {
            return new EnStoreMenuShowModel[size];
        }
    };
}
