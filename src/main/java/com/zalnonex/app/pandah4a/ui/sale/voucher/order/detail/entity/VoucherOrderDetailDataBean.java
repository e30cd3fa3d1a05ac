/*
 * Carries the voucher order detail response: order identifiers, buyer contact, counts, amounts,
 * times, the voucher entities, the menu, the voucher detail and refund information. It adds no
 * logic beyond getters and setters. Its one rule is the Parcel layout: writeToParcel and the
 * Parcel constructor walk the same 25 fields in the same order after the BaseDataBean part.
 * CREATOR rebuilds nested lists and objects with VoucherEntityBean.CREATOR,
 * VoucherMenuListBean.CREATOR and the class loaders of VoucherDetailBean and OrderRefundInfoBean,
 * so those classes must stay Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherMenuListBean;

import java.util.List;

public class VoucherOrderDetailDataBean extends BaseDataBean {

    private String callingCode;

    /**
     * May be null: writeTypedList and createTypedArrayList carry a null list through the Parcel as
     * null, not as an empty list.
     */
    private List<VoucherEntityBean> entityList;

    /**
     * Set on its own and not computed from entityList.size() here, so the count and the list can
     * disagree.
     */
    private int entityNum;

    /**
     * Amounts are kept as strings here, while totalTaxAmount, payAmount and pendingPayAmount below
     * are ints, so the two kinds use different Parcel calls.
     */
    private String goodsAmount;

    private String mobile;

    private String orderAmount;

    private String voucherOrderSn;
    private String orderSn;

    private int orderStatus;

    private String orderStatusName;

    private String orderTimeStr;

    /**
     * The only long field; it is written with writeLong and must be read with readLong, since
     * readInt would take only part of it and shift every later field.
     */
    private long countDown;

    private int isReturnOrder;

    /**
     * Nested Parcelable; writeParcelable records its class name before its content, and a null
     * value is written and read back as null.
     */
    private VoucherDetailBean voucherDetail;

    private int orderType;

    private int remainUseNum;

    private int totalVoucherNum;

    private String afterSalesUrl;

    private List<VoucherMenuListBean> menuList;

    private String voucherSnUrl;

    private String payTimeStr;

    /**
     * Integer amounts are passed to the Parcel unchanged; no unit conversion happens in this
     * class.
     */
    private int totalTaxAmount;

    private int payAmount;

    private int pendingPayAmount;

    /**
     * Parcelled last, so a field added after it must also be read after it.
     */
    private OrderRefundInfoBean refundInfo;

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public List<VoucherEntityBean> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<VoucherEntityBean> entityList) {
        this.entityList = entityList;
    }

    public int getEntityNum() {
        return entityNum;
    }

    public void setEntityNum(int entityNum) {
        this.entityNum = entityNum;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getIsReturnOrder() {
        return isReturnOrder;
    }

    public void setIsReturnOrder(int isReturnOrder) {
        this.isReturnOrder = isReturnOrder;
    }

    public VoucherDetailBean getVoucherDetail() {
        return voucherDetail;
    }

    public void setVoucherDetail(VoucherDetailBean voucherDetail) {
        this.voucherDetail = voucherDetail;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getRemainUseNum() {
        return remainUseNum;
    }

    public void setRemainUseNum(int remainUseNum) {
        this.remainUseNum = remainUseNum;
    }

    public int getTotalVoucherNum() {
        return totalVoucherNum;
    }

    public void setTotalVoucherNum(int totalVoucherNum) {
        this.totalVoucherNum = totalVoucherNum;
    }

    public String getAfterSalesUrl() {
        return afterSalesUrl;
    }

    public void setAfterSalesUrl(String afterSalesUrl) {
        this.afterSalesUrl = afterSalesUrl;
    }

    public List<VoucherMenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<VoucherMenuListBean> menuList) {
        this.menuList = menuList;
    }

    public String getVoucherSnUrl() {
        return voucherSnUrl;
    }

    public void setVoucherSnUrl(String voucherSnUrl) {
        this.voucherSnUrl = voucherSnUrl;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public int getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(int totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getPendingPayAmount() {
        return pendingPayAmount;
    }

    public void setPendingPayAmount(int pendingPayAmount) {
        this.pendingPayAmount = pendingPayAmount;
    }

    public OrderRefundInfoBean getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(OrderRefundInfoBean refundInfo) {
        this.refundInfo = refundInfo;
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.callingCode);
        dest.writeTypedList(this.entityList);
        dest.writeInt(this.entityNum);
        dest.writeString(this.goodsAmount);
        dest.writeString(this.mobile);
        dest.writeString(this.orderAmount);
        dest.writeString(this.voucherOrderSn);
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusName);
        dest.writeString(this.orderTimeStr);
        dest.writeLong(this.countDown);
        dest.writeInt(this.isReturnOrder);
        dest.writeParcelable(this.voucherDetail, flags);
        dest.writeInt(this.orderType);
        dest.writeInt(this.remainUseNum);
        dest.writeInt(this.totalVoucherNum);
        dest.writeString(this.afterSalesUrl);
        dest.writeTypedList(this.menuList);
        dest.writeString(this.voucherSnUrl);
        dest.writeString(this.payTimeStr);
        dest.writeInt(this.totalTaxAmount);
        dest.writeInt(this.payAmount);
        dest.writeInt(this.pendingPayAmount);
        dest.writeParcelable(this.refundInfo, flags);
    }

    public VoucherOrderDetailDataBean() {
    }

    /**
     * Reads must mirror writeToParcel line for line; for example, if orderSn were read before
     * voucherOrderSn, the two identifiers would silently swap, since both are strings.
     */
    protected VoucherOrderDetailDataBean(Parcel in) {
        super(in);
        this.callingCode = in.readString();
        this.entityList = in.createTypedArrayList(VoucherEntityBean.CREATOR);
        this.entityNum = in.readInt();
        this.goodsAmount = in.readString();
        this.mobile = in.readString();
        this.orderAmount = in.readString();
        this.voucherOrderSn = in.readString();
        this.orderSn = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusName = in.readString();
        this.orderTimeStr = in.readString();
        this.countDown = in.readLong();
        this.isReturnOrder = in.readInt();
        // The class loader lets readParcelable find the CREATOR of the class whose name was
        // written, which builds the nested detail.
        this.voucherDetail = in.readParcelable(VoucherDetailBean.class.getClassLoader());
        this.orderType = in.readInt();
        this.remainUseNum = in.readInt();
        this.totalVoucherNum = in.readInt();
        this.afterSalesUrl = in.readString();
        this.menuList = in.createTypedArrayList(VoucherMenuListBean.CREATOR);
        this.voucherSnUrl = in.readString();
        this.payTimeStr = in.readString();
        this.totalTaxAmount = in.readInt();
        this.payAmount = in.readInt();
        this.pendingPayAmount = in.readInt();
        this.refundInfo = in.readParcelable(OrderRefundInfoBean.class.getClassLoader());
    }

    /**
     * Parcelable needs this public static CREATOR; newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<VoucherOrderDetailDataBean> CREATOR = new Parcelable.Creator<VoucherOrderDetailDataBean>() {
        @Override
        public VoucherOrderDetailDataBean createFromParcel(Parcel source) {
            return new VoucherOrderDetailDataBean(source);
        }

        @Override
        public VoucherOrderDetailDataBean[] newArray(int size) {
            return new VoucherOrderDetailDataBean[size];
        }
    };
}
