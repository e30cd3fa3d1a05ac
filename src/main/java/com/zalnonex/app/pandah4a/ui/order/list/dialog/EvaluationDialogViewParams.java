/*
 * Parcelable arguments for the order evaluation dialog. They hold four strings: the order number,
 * shop name, shop logo and order time. The values are set only through the constructors and read
 * through getters. One constructor takes the values directly, another copies them from an older
 * order list row, and the Parcel constructor with CREATOR rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EvaluationDialogViewParams extends BaseViewParams {

    /**
     * 订单号
     */
    private String orderSn;

    /**
     * 店铺名字
     */
    private String shopName;

    /**
     * 店铺logo
     */
    private String shopLogo;

    /**
     * 下单时间
     */
    private String orderTime;

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first, then the four strings in the fixed order orderSn, shopName,
        // shopLogo, orderTime.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.orderTime);
    }

    public EvaluationDialogViewParams(String orderSn, String shopName, String shopLogo, String orderTime) {
        this.orderSn = orderSn;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
        this.orderTime = orderTime;
    }

    /**
     * From a row of the older order list: its order number, shop name and logo, and creation time.
     */
    public EvaluationDialogViewParams(com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListBean orderBean) {
        // The row's creation time string becomes orderTime unchanged, so the dialog shows it as
        // already formatted.
        this(orderBean.getOrderSn(), orderBean.getShopName(), orderBean.getShopLogo(), orderBean.getCreateTimeStr());
    }

    protected EvaluationDialogViewParams(Parcel in) {
        // Reads the four strings in the same order writeToParcel writes them; changing the order
        // on one side alone would put, for example, the shop name into orderSn.
        this.orderSn = in.readString();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.orderTime = in.readString();
    }

    /**
     * Android calls this CREATOR to rebuild single instances and arrays when the params are read
     * back from a parcel.
     */
    public static final Creator<EvaluationDialogViewParams> CREATOR = new Creator<EvaluationDialogViewParams>() {
        @Override
        public EvaluationDialogViewParams createFromParcel(Parcel source) {
            return new EvaluationDialogViewParams(source);
        }

        @Override
        public EvaluationDialogViewParams[] newArray(int size) {
            return new EvaluationDialogViewParams[size];
        }
    };
}
