/*
 * Carries one paid order's summary: business category, first-order and second-order-in-last-7
 * flags, order serial, shop name, total and original amounts, and the product detail list. It
 * extends BaseDataBean and is Parcelable, so an instance can be passed between Android components
 * and rebuilt via CREATOR. writeToParcel and the Parcel constructor form one contract. The
 * superclass part comes first, then the fields in a fixed order that both sides must keep
 * identical.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class PaymentSuccessOrderInfoBean extends BaseDataBean {

    private String businessCategoryName;
    /**
     * isFirstOrder and has2ndOrderInLast7 are plain ints, not booleans, and are parcelled as ints;
     * both stay 0 when never set.
     */
    private int isFirstOrder;
    private int has2ndOrderInLast7;
    private String orderSn;
    private String shopName;
    /**
     * Both amounts are stored as whole ints, and this class applies no scaling or conversion to
     * them.
     */
    private int totalAmount;
    private int totalOriginalAmount;
    private List<ProductDetailListBean> productDetailList;

    public PaymentSuccessOrderInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBusinessCategoryName() {
        return businessCategoryName;
    }

    public int getHas2ndOrderInLast7() {
        return has2ndOrderInLast7;
    }

    public int getIsFirstOrder() {
        return isFirstOrder;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public List<ProductDetailListBean> getProductDetailList() {
        return productDetailList;
    }

    public String getShopName() {
        return shopName;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTotalOriginalAmount() {
        return totalOriginalAmount;
    }

    public void setBusinessCategoryName(String businessCategoryName) {
        this.businessCategoryName = businessCategoryName;
    }

    public void setHas2ndOrderInLast7(int has2ndOrderInLast7) {
        this.has2ndOrderInLast7 = has2ndOrderInLast7;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        this.isFirstOrder = isFirstOrder;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setProductDetailList(List<ProductDetailListBean> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalOriginalAmount(int totalOriginalAmount) {
        this.totalOriginalAmount = totalOriginalAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.businessCategoryName);
        dest.writeInt(this.isFirstOrder);
        dest.writeInt(this.has2ndOrderInLast7);
        dest.writeString(this.orderSn);
        // The list is written between orderSn and shopName, not at its declaration position, and
        // the constructor reads it at that same point. writeTypedList marks a null list, so
        // createTypedArrayList returns null for it.
        dest.writeTypedList(this.productDetailList);
        dest.writeString(this.shopName);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.totalOriginalAmount);
    }

    protected PaymentSuccessOrderInfoBean(Parcel in) {
        super(in);
        this.businessCategoryName = in.readString();
        this.isFirstOrder = in.readInt();
        this.has2ndOrderInLast7 = in.readInt();
        this.orderSn = in.readString();
        // ProductDetailListBean.CREATOR rebuilds each element, so that class must remain
        // Parcelable with a matching CREATOR.
        this.productDetailList = in.createTypedArrayList(ProductDetailListBean.CREATOR);
        this.shopName = in.readString();
        this.totalAmount = in.readInt();
        this.totalOriginalAmount = in.readInt();
    }

    public static final Parcelable.Creator<PaymentSuccessOrderInfoBean> CREATOR = new Parcelable.Creator<PaymentSuccessOrderInfoBean>() {
        @Override
        public PaymentSuccessOrderInfoBean createFromParcel(Parcel source) {
            return new PaymentSuccessOrderInfoBean(source);
        }

        @Override
        public PaymentSuccessOrderInfoBean[] newArray(int size) {
            return new PaymentSuccessOrderInfoBean[size];
        }
    };
}
