/*
 * Holds payment details for one order: identifiers, prices, currency, balance, timing and an
 * optional combined checkout. It extends BaseDataBean and parcels the base class's data first,
 * then its own sixteen fields. writeToParcel, readFromParcel and the Parcel constructor share that
 * field order. The share packet and combined checkout beans travel inside the same parcel.
 * setupPointRemainTime derives orderTime from serviceNowTime and remainTime, so both must be set
 * before it is called.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;

public class PayInfoBean extends BaseDataBean {

    private String country;
    private String orderSn;
    /**
     * A String here, while totalPrice is a double and orderAmount an int; nothing in this class
     * converts between them.
     */
    private String fixedPrice;
    private double totalPrice;
    private SharePacketBean shareRacket;
    private long orderTime;
    private long serviceNowTime;
    private String currencyCode;
    private double balance;

    private int passwordNotSet;// 支付密码是否未设置
    /**
     * setupPointRemainTime compares this with 900, and a value of 900 or more leaves orderTime
     * unchanged.
     */
    private int remainTime;

    private String voucherOrderSn;//代金券订单号

    private int orderAmount;

    /**
     * 支付方式
     **/
    private int paymentType;


    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel.
     */
    private CheckStandCombinedBean checkStandCombinedDTO;

    /**
     * 订单类型
     **/
    private int orderType;


    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    public long getServiceNowTime() {
        return serviceNowTime;
    }

    public void setServiceNowTime(long serviceNowTime) {
        this.serviceNowTime = serviceNowTime;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /**
     * The accessors say SharePacket while the field is shareRacket; both refer to the same value.
     */
    public SharePacketBean getSharePacket() {
        return shareRacket;
    }

    public void setSharePacket(SharePacketBean sharePacketBean) {
        this.shareRacket = sharePacketBean;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * When remainTime is under 900, this overwrites orderTime so that orderTime + 900 * 1000
     * equals serviceNowTime + remainTime * 1000. Any earlier orderTime is lost. Example:
     * remainTime 600 and serviceNowTime 1,000,000 give temp 300 and orderTime 1,000,000 - 300,000
     * = 700,000. Check: 700,000 + 900,000 = 1,600,000 = 1,000,000 + 600,000. With remainTime 900
     * or more, nothing changes.
     */
    public void setupPointRemainTime() {
        if (remainTime < 900) {
            int temp = 900 - remainTime;
            long curtime = serviceNowTime;
            orderTime = curtime - temp * 1000;
        }
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public CheckStandCombinedBean getCheckStandCombinedDTO() {
        return checkStandCombinedDTO;
    }

    public void setCheckStandCombinedDTO(CheckStandCombinedBean checkStandCombinedDTO) {
        this.checkStandCombinedDTO = checkStandCombinedDTO;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields are written first, and the Parcel constructor's super(in)
        // consumes them before country is read, so these two calls must stay paired.
        super.writeToParcel(dest, flags);
        dest.writeString(this.country);
        dest.writeString(this.orderSn);
        dest.writeString(this.fixedPrice);
        dest.writeDouble(this.totalPrice);
        dest.writeParcelable(this.shareRacket, flags);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.serviceNowTime);
        dest.writeString(this.currencyCode);
        dest.writeDouble(this.balance);
        dest.writeInt(this.passwordNotSet);
        dest.writeInt(this.remainTime);
        dest.writeString(this.voucherOrderSn);
        dest.writeInt(this.orderAmount);
        dest.writeInt(this.paymentType);
        dest.writeParcelable(this.checkStandCombinedDTO, flags);
        dest.writeInt(this.orderType);
    }

    /**
     * Fills an existing instance, assigning fields in the order writeToParcel writes them from
     * country onward. The caller's parcel must already be positioned at that field.
     */
    public void readFromParcel(Parcel source) {
        this.country = source.readString();
        this.orderSn = source.readString();
        this.fixedPrice = source.readString();
        this.totalPrice = source.readDouble();
        this.shareRacket = source.readParcelable(SharePacketBean.class.getClassLoader());
        this.orderTime = source.readLong();
        this.serviceNowTime = source.readLong();
        this.currencyCode = source.readString();
        this.balance = source.readDouble();
        this.passwordNotSet = source.readInt();
        this.remainTime = source.readInt();
        this.voucherOrderSn = source.readString();
        this.orderAmount = source.readInt();
        this.paymentType = source.readInt();
        this.checkStandCombinedDTO = source.readParcelable(CheckStandCombinedBean.class.getClassLoader());
        this.orderType = source.readInt();
    }

    public PayInfoBean() {
    }

    /**
     * super(in) must run first to consume the base class's data; then each field is read in
     * exactly the writeToParcel order. Adding a field means editing writeToParcel, readFromParcel
     * and this constructor together.
     */
    protected PayInfoBean(Parcel in) {
        super(in);
        this.country = in.readString();
        this.orderSn = in.readString();
        this.fixedPrice = in.readString();
        this.totalPrice = in.readDouble();
        // SharePacketBean's class loader is supplied so the nested object can be resolved, and a
        // null share packet comes back as null.
        this.shareRacket = in.readParcelable(SharePacketBean.class.getClassLoader());
        this.orderTime = in.readLong();
        this.serviceNowTime = in.readLong();
        this.currencyCode = in.readString();
        this.balance = in.readDouble();
        this.passwordNotSet = in.readInt();
        this.remainTime = in.readInt();
        this.voucherOrderSn = in.readString();
        this.orderAmount = in.readInt();
        this.paymentType = in.readInt();
        this.checkStandCombinedDTO = in.readParcelable(CheckStandCombinedBean.class.getClassLoader());
        this.orderType = in.readInt();
    }

    /**
     * Rebuilds objects through the protected Parcel constructor, so readFromParcel is not used on
     * this path.
     */
    public static final Parcelable.Creator<PayInfoBean> CREATOR = new Parcelable.Creator<PayInfoBean>() {
        @Override
        public PayInfoBean createFromParcel(Parcel source) {
            return new PayInfoBean(source);
        }

        @Override
        public PayInfoBean[] newArray(int size) {
            return new PayInfoBean[size];
        }
    };
}
