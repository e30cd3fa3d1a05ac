/*
 * Holds checkout data for a voucher purchase: per-shop order lists, a count summary, any unpaid
 * order number, the total amount and an int marking whether a consignee email is needed. It
 * extends BaseDataBean and parcels the parent's data first. Its own fields follow in an order that
 * differs from their declaration: shop list, total, unpaid order number, count summary, email
 * flag. The Parcel constructor must keep exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherCheckoutBean extends BaseDataBean {

    /**
     * 是否需要提交收件人email
     */
    private int needConsigneeEmail;
    /**
     * 清单信息
     */
    private List<ShopOrderInfoBean> shopOrderInfoList;
    /**
     * 购物车金额汇总
     */
    private VoucherCountInfoBean countInfo;
    /**
     * 未支付的订单号
     */
    private String unPayOrderSn;
    /**
     * 订单总金额
     */
    private String totalAmount;

    public List<ShopOrderInfoBean> getShopOrderInfoList() {
        return shopOrderInfoList;
    }

    public void setShopOrderInfoList(List<ShopOrderInfoBean> shopOrderInfoList) {
        this.shopOrderInfoList = shopOrderInfoList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUnPayOrderSn() {
        return unPayOrderSn;
    }

    public void setUnPayOrderSn(String unPayOrderSn) {
        this.unPayOrderSn = unPayOrderSn;
    }

    public VoucherCountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(VoucherCountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    public int getNeedConsigneeEmail() {
        return needConsigneeEmail;
    }

    public void setNeedConsigneeEmail(int needConsigneeEmail) {
        this.needConsigneeEmail = needConsigneeEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null shop list is written as -1 and read back as null.
        dest.writeTypedList(this.shopOrderInfoList);
        dest.writeString(this.totalAmount);
        dest.writeString(this.unPayOrderSn);
        // writeParcelable records the class name with the content and accepts null, so a missing
        // count summary comes back as null.
        dest.writeParcelable(this.countInfo, flags);
        dest.writeInt(this.needConsigneeEmail);
}

    public VoucherCheckoutBean() {
    }

    protected VoucherCheckoutBean(Parcel in) {
        super(in);
        this.shopOrderInfoList = in.createTypedArrayList(ShopOrderInfoBean.CREATOR);
        this.totalAmount = in.readString();
        this.unPayOrderSn = in.readString();
        // The VoucherCountInfoBean class loader lets readParcelable resolve the class name written
        // above and find its CREATOR.
        this.countInfo = in.readParcelable(VoucherCountInfoBean.class.getClassLoader());
        // Read last, matching its place as the final write.
        this.needConsigneeEmail = in.readInt();
    }

    public static final Parcelable.Creator<VoucherCheckoutBean> CREATOR = new Parcelable.Creator<VoucherCheckoutBean>() {
        @Override
        public VoucherCheckoutBean createFromParcel(Parcel source) {
            return new VoucherCheckoutBean(source);
        }

        @Override
        public VoucherCheckoutBean[] newArray(int size) {
            return new VoucherCheckoutBean[size];
        }
    };
}
