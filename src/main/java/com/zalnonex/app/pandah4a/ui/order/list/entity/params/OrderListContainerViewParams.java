/*
 * Carries the start-up arguments for the order list container screen: whether it was opened on a
 * return from a shop, and which order tab to show. Its constructors leave omitted values at false
 * and 0. It is written as a Parcelable: after the BaseViewParams fields, isShopReturn goes as one
 * byte and orderTab as an int.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderListContainerViewParams extends BaseViewParams {
    /**
     * Leaves isShopReturn false and orderTab 0.
     */
    public OrderListContainerViewParams(){}

    /**
     * orderTab stays 0 with this constructor.
     */
    public OrderListContainerViewParams(boolean isShopReturn) {
        this.isShopReturn = isShopReturn;
    }

    /**
     * The type argument is stored as orderTab.
     */
    public OrderListContainerViewParams(boolean isShopReturn, int type) {
        this.isShopReturn = isShopReturn;
        this.orderTab = type;
    }

    private boolean isShopReturn;
    private int orderTab;

    public boolean isShopReturn() {
        return isShopReturn;
    }

    public void setShopReturn(boolean shopReturn) {
        isShopReturn = shopReturn;
    }

    public int getOrderTab() {
        return orderTab;
    }

    public void setOrderTab(int orderTab) {
        this.orderTab = orderTab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields are written first, and these two fields follow them.
        super.writeToParcel(dest, flags);
        // The boolean goes as a byte, 1 for true and 0 for false. The readers treat any nonzero
        // byte as true.
        dest.writeByte(this.isShopReturn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderTab);
    }

    /**
     * Reads isShopReturn and then orderTab, the same two fields in the same order writeToParcel
     * put them.
     */
    public void readFromParcel(Parcel source) {
        this.isShopReturn = source.readByte() != 0;
        this.orderTab = source.readInt();
    }

    protected OrderListContainerViewParams(Parcel in) {
        // Decodes the boolean with the same nonzero-byte rule that readFromParcel uses.
        this.isShopReturn = in.readByte() != 0;
        this.orderTab = in.readInt();
    }

    public static final Parcelable.Creator<OrderListContainerViewParams> CREATOR = new Parcelable.Creator<OrderListContainerViewParams>() {
        @Override
        public OrderListContainerViewParams createFromParcel(Parcel source) {
            return new OrderListContainerViewParams(source);
        }

        @Override
        public OrderListContainerViewParams[] newArray(int size) {
            return new OrderListContainerViewParams[size];
        }
    };
}
