/*
 * Represents one invoice history row: order and shop identifiers, issue time, customer name and
 * email, an int order amount, an int status and an int exceedLimit. It is layered on
 * BaseCurrencyBean and shipped as a Parcelable. Base-class data is written and read first, then
 * the nine own fields in one fixed order. Unlike the other beans here it has no readFromParcel, so
 * a Parcel can only populate a fresh instance through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.history.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class InvoiceHistoryBean extends BaseCurrencyBean {

    /**
     * These are three distinct status codes, 0, 1 and 2. Nothing in this class reads them or
     * checks receiptStatus against them, so receiptStatus can hold any int.
     */
    public static final int STATUS_OPENING = 0;
    public static final int STATUS_OPENED = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    private int id;
    private String issueTime;
    private String shopName;
    private String orderSn;
    private int receiptStatus;
    /**
     * orderAmount is stored as a raw int, and this class applies no scaling or currency formatting
     * to it.
     */
    private int orderAmount;
    private String customerName;
    private String email;
    private int exceedLimit;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getExceedLimit() {
        return exceedLimit;
    }

    public void setExceedLimit(int exceedLimit) {
        this.exceedLimit = exceedLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must stay first because the Parcel constructor calls super(in)
        // before it reads id, and swapping the order on either side misaligns every field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.issueTime);
        dest.writeString(this.shopName);
        dest.writeString(this.orderSn);
        dest.writeInt(this.receiptStatus);
        dest.writeInt(this.orderAmount);
        dest.writeString(this.customerName);
        dest.writeString(this.email);
        dest.writeInt(this.exceedLimit);
    }

    public InvoiceHistoryBean() {
    }

    protected InvoiceHistoryBean(Parcel in) {
        // Reads in the writer's order: base data, then an int id, three strings, two ints, two
        // strings and a final int.
        super(in);
        this.id = in.readInt();
        this.issueTime = in.readString();
        this.shopName = in.readString();
        this.orderSn = in.readString();
        this.receiptStatus = in.readInt();
        this.orderAmount = in.readInt();
        this.customerName = in.readString();
        this.email = in.readString();
        this.exceedLimit = in.readInt();
    }

    public static final Parcelable.Creator<InvoiceHistoryBean> CREATOR = new Parcelable.Creator<InvoiceHistoryBean>() {
        @Override
        public InvoiceHistoryBean createFromParcel(Parcel source) {
            return new InvoiceHistoryBean(source);
        }

        @Override
        public InvoiceHistoryBean[] newArray(int size) {
            return new InvoiceHistoryBean[size];
        }
    };
}
