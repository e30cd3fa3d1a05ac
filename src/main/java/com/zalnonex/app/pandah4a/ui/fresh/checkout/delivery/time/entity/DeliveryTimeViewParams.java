/*
 * Carries the arguments for the delivery-time screen and implements Parcelable so it can be passed
 * between Android components. Callers build it with a delivery method and then chain the setters
 * that return this. The void setters have to be called as separate statements. writeToParcel
 * writes the superclass state and then each field in a fixed sequence, and the Parcel constructor
 * reads the fields back in that same sequence so CREATOR can rebuild them.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;

import java.util.List;

/**
 * description : 选择配送时间界面参数
 */
public class DeliveryTimeViewParams extends BaseViewParams {

    /**
     * 收货地址id
     */
    private Long addressId;

    /**
     * 期望收货的日期
     */
    private String deliveryDate;

    /**
     * 期望收货的时间
     */
    private String deliveryTime;

    /**
     * 订单类型
     */
    private int deliveryMethod;

    /**
     * 是否是预售订单
     */
    private boolean preOrder;

    /**
     * 预售订单的配送日期
     */
    private String preSellDeliveryDate;

    /**
     * 结算页【生鲜】商品集合
     */
    private List<CheckoutGoodsBean> checkoutGoodsList;

    /**
     * 编辑订单-订单编号
     */
    private String orderSn;

    /**
     * 是否是预售订单
     */
    private int isPreSaleOrder;

    /**
     * 编辑订单-发货日期
     */
    private String preSaleSendDate;

    /**
     * 是否从修改地址页面进入
     */
    private boolean isFromModifyAddress;

    /**
     * Only the delivery method is set here; every other field keeps its default of null, false or
     * 0 until a setter runs.
     */
    public DeliveryTimeViewParams(int deliveryMethod) {

        this.deliveryMethod = deliveryMethod;
    }

    public Long getAddressId() {

        return addressId;
    }

    public List<CheckoutGoodsBean> getCheckoutGoodsList() {

        return checkoutGoodsList;
    }

    public String getDeliveryDate() {

        return deliveryDate;
    }

    public int getDeliveryMethod() {

        return deliveryMethod;
    }

    public String getDeliveryTime() {

        return deliveryTime;
    }

    public int getIsPreSaleOrder() {

        return isPreSaleOrder;
    }

    public String getOrderSn() {

        return orderSn;
    }

    public String getPreSaleSendDate() {

        return preSaleSendDate;
    }

    public String getPreSellDeliveryDate() {

        return preSellDeliveryDate;
    }

    public boolean isFromModifyAddress() {

        return isFromModifyAddress;
    }

    public boolean isPreOrder() {

        return preOrder;
    }

    /**
     * Returns this for chaining, like the other builder-style setters; setCheckoutGoodsList,
     * setFromModifyAddress, setIsPreSaleOrder, setOrderSn and setPreSaleSendDate return void and
     * end a chain.
     */
    public DeliveryTimeViewParams setAddressId(Long addressId) {

        this.addressId = addressId;
        return this;
    }

    public void setCheckoutGoodsList(List<CheckoutGoodsBean> checkoutGoodsList) {

        this.checkoutGoodsList = checkoutGoodsList;
    }

    public DeliveryTimeViewParams setDeliveryDate(String deliveryDate) {

        this.deliveryDate = deliveryDate;
        return this;
    }

    public DeliveryTimeViewParams setDeliveryMethod(int deliveryMethod) {

        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public DeliveryTimeViewParams setDeliveryTime(String deliveryTime) {

        this.deliveryTime = deliveryTime;
        return this;
    }

    public void setFromModifyAddress(boolean fromModifyAddress) {

        isFromModifyAddress = fromModifyAddress;
    }

    public void setIsPreSaleOrder(int isPreSaleOrder) {

        this.isPreSaleOrder = isPreSaleOrder;
    }

    public void setOrderSn(String orderSn) {

        this.orderSn = orderSn;
    }

    public DeliveryTimeViewParams setPreOrder(boolean preOrder) {

        this.preOrder = preOrder;
        return this;
    }

    public void setPreSaleSendDate(String preSaleSendDate) {

        this.preSaleSendDate = preSaleSendDate;
    }

    public DeliveryTimeViewParams setPreSellDeliveryDate(String preSellDeliveryDate) {

        this.preSellDeliveryDate = preSellDeliveryDate;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        // writeValue stores a type tag with the boxed id, so a null address id is read back as
        // null instead of failing on unboxing.
        dest.writeValue(this.addressId);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.deliveryMethod);
        // Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.preOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.preSellDeliveryDate);
        // writeTypedList writes the size and then each CheckoutGoodsBean through its own
        // writeToParcel; a null list is written as size -1.
        dest.writeTypedList(this.checkoutGoodsList);
        dest.writeString(this.orderSn);
        dest.writeInt(this.isPreSaleOrder);
        dest.writeString(this.preSaleSendDate);
        dest.writeByte(this.isFromModifyAddress ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves deliveryMethod at 0 along with every other default.
     */
    public DeliveryTimeViewParams() {

    }

    /**
     * Each read mirrors the write at the same position in writeToParcel; adding, removing or
     * reordering a field on one side only shifts every later value onto the wrong field.
     */
    protected DeliveryTimeViewParams(Parcel in) {

        this.addressId = (Long) in.readValue(Long.class.getClassLoader());
        this.deliveryDate = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryMethod = in.readInt();
        this.preOrder = in.readByte() != 0;
        this.preSellDeliveryDate = in.readString();
        // Rebuilds each element with CheckoutGoodsBean.CREATOR; a size of -1 gives null, so a list
        // that was null before parcelling stays null.
        this.checkoutGoodsList = in.createTypedArrayList(CheckoutGoodsBean.CREATOR);
        this.orderSn = in.readString();
        this.isPreSaleOrder = in.readInt();
        this.preSaleSendDate = in.readString();
        this.isFromModifyAddress = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeliveryTimeViewParams> CREATOR = new Parcelable.Creator<DeliveryTimeViewParams>() {
        @Override
        public DeliveryTimeViewParams createFromParcel(Parcel source) {

            return new DeliveryTimeViewParams(source);
        }

        @Override
        public DeliveryTimeViewParams[] newArray(int size) {

            return new DeliveryTimeViewParams[size];
        }
    };
}
