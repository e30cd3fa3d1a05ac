/*
 * Data bean for a group-buy order detail: order number, status, time and countdown, prices and
 * balance amounts, the shop's id, name, image and address, and an optional popup. It extends
 * BaseDataBean and is Parcelable. The parcel order is not the declaration order: orderSn comes
 * right after the base fields and the popup fields come last, and writeToParcel and the Parcel
 * constructor follow that same sequence. Amounts and counts are plain ints and shopId is a long;
 * no units are converted here, so callers format the raw values.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @Desc 拼团免费单详情
 */
public class GroupCheckoutOrderDetailBean extends BaseDataBean {

    /**
     * 返现金额
     */
    private int cashbackAmount;
    /**
     * 下单时间
     */
    private String createTimeStr;
    /**
     * 订单最终金额
     */
    private int finalPrice;
    /**
     * 固定价格
     */
    private int fixedPrice;

    /**
     * 是否弹窗
     */
    private int isPopup;
    /**
     * 弹窗标题
     */
    private String popupTitle;
    /**
     * 弹窗内容
     */
    private String popupContent;

    /**
     * 订单编号SN
     */
    private String orderSn;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 订单状态名字
     */
    private String orderStatusStr;
    /**
     * 支付倒计时
     */
    private int payCountDown;

    /**
     * 支付方式名称
     */
    private String payWayName;

    /**
     * 商店id
     */
    private long shopId;


    private String shopImg;
    /**
     * 商家名称
     */
    private String shopName;

    /**
     * 商家地址
     */
    private String shopAddress;
    /**
     * 选择消费的总余额
     */
    private int useBalanceTotalAmount;
    /**
     * 本单选择使用的 免费余额
     */
    private int useCashbackBalanceAmount;
    /**
     * 本单选择使用的 自由金余额
     */
    private int useGeneralBalanceAmount;

    /**
     * The no-argument constructor leaves numbers 0 and strings null until setters or a parser fill
     * them.
     */
    public GroupCheckoutOrderDetailBean() {
    }

    public int getCashbackAmount() {
        return cashbackAmount;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public int getPayCountDown() {
        return payCountDown;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    /**
     * A long, unlike the int fields, so it is written and read with writeLong and readLong; a
     * mismatch would shift every field after it.
     */
    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public int getUseBalanceTotalAmount() {
        return useBalanceTotalAmount;
    }

    public int getUseCashbackBalanceAmount() {
        return useCashbackBalanceAmount;
    }

    public int getUseGeneralBalanceAmount() {
        return useGeneralBalanceAmount;
    }

    public void setCashbackAmount(int cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setPayCountDown(int payCountDown) {
        this.payCountDown = payCountDown;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUseBalanceTotalAmount(int useBalanceTotalAmount) {
        this.useBalanceTotalAmount = useBalanceTotalAmount;
    }

    public void setUseCashbackBalanceAmount(int useCashbackBalanceAmount) {
        this.useCashbackBalanceAmount = useCashbackBalanceAmount;
    }

    public void setUseGeneralBalanceAmount(int useGeneralBalanceAmount) {
        this.useGeneralBalanceAmount = useGeneralBalanceAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then orderSn, and the three popup fields go last. The write
        // types must match the Parcel constructor's read types one for one, because parcels carry
        // no field names.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.cashbackAmount);
        dest.writeString(this.createTimeStr);
        dest.writeInt(this.finalPrice);
        dest.writeInt(this.fixedPrice);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusStr);
        dest.writeInt(this.payCountDown);
        dest.writeString(this.payWayName);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeString(this.shopAddress);
        dest.writeInt(this.useBalanceTotalAmount);
        dest.writeInt(this.useCashbackBalanceAmount);
        dest.writeInt(this.useGeneralBalanceAmount);
        dest.writeInt(this.isPopup);
        dest.writeString(this.popupTitle);
        dest.writeString(this.popupContent);
    }

    /**
     * Reads in the same order and with the same types that writeToParcel writes. Reordering either
     * method alone makes values land in the wrong fields, for example cashbackAmount reading the
     * create-time string's bytes.
     */
    protected GroupCheckoutOrderDetailBean(Parcel in) {
        super(in);
        this.orderSn = in.readString();
        this.cashbackAmount = in.readInt();
        this.createTimeStr = in.readString();
        this.finalPrice = in.readInt();
        this.fixedPrice = in.readInt();
        this.orderStatus = in.readInt();
        this.orderStatusStr = in.readString();
        this.payCountDown = in.readInt();
        this.payWayName = in.readString();
        this.shopId = in.readLong();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.shopAddress = in.readString();
        this.useBalanceTotalAmount = in.readInt();
        this.useCashbackBalanceAmount = in.readInt();
        this.useGeneralBalanceAmount = in.readInt();
        this.isPopup = in.readInt();
        this.popupTitle = in.readString();
        this.popupContent = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the bean from a parcel through the protected constructor,
     * and to size arrays of it.
     */
    public static final Parcelable.Creator<GroupCheckoutOrderDetailBean> CREATOR = new Parcelable.Creator<GroupCheckoutOrderDetailBean>() {
        @Override
        public GroupCheckoutOrderDetailBean createFromParcel(Parcel source) {
            return new GroupCheckoutOrderDetailBean(source);
        }

        @Override
        public GroupCheckoutOrderDetailBean[] newArray(int size) {
            return new GroupCheckoutOrderDetailBean[size];
        }
    };
}
