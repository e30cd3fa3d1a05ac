package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Order data for the robot entities; SubjectBean and RobotMessage carry it as a nested Parcelable.
 * In a parcel, base-class data comes first, then this class's fields in the order writeToParcel
 * writes them.
 */
public class OrderBean extends BaseDataBean {
    /**
     * Android finds this public static CREATOR field by reflection when unparcelling, for example
     * through readParcelable. Renaming or removing it breaks every nested OrderBean.
     */
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so base-class data is read before the order
            // fields.
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
    /**
     * 订单Id
     */
    private int orderId;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 订单类型
     */
    private int orderType;

    /**
     * Parcelled right after orderType, not next to orderStatus. Only its position in the three
     * parcel methods matters, not where it is declared.
     */
    private int orderStatusNew;
    /**
     * 配送方式
     */
    private int deliveryType;
    /**
     * 自提点地址
     */
    private String fixpointName;
    /**
     * 商家Id
     */
    private int shopId;
    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 商家logo
     */
    private String shopLogo;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 订单状态描述
     */
    private String orderStatusStr;
    /**
     * 商品金额
     */
    private String totalPrice;
    /**
     * 实际支付金额
     */
    private String finalPrice;
    /**
     * 订单商品数量
     */
    private int itemCount;
    /**
     * 下单时间
     */
    private String createTime;

    private String deliverymanProfilePhoto;

    private String deliverymanName;

    private String deliverymanPhone;

    private String merchantPhone;

    private String ops;

    private String productName;

    /**
     * Written and read last. A new field must take the same position in writeToParcel, the Parcel
     * constructor and readFromParcel.
     */
    private String orderStatusNewValue;

    /**
     * Instantiates a new order bean.
     */
    public OrderBean() {
    }

    /**
     * Gets the creates the time.
     *
     * @return the creates the time
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Gets the delivery type.
     *
     * @return the delivery type
     */
    public int getDeliveryType() {
        return deliveryType;
    }

    /**
     * Gets the deliveryman name.
     *
     * @return the deliveryman name
     */
    public String getDeliverymanName() {
        return deliverymanName;
    }

    /**
     * Gets the deliveryman phone.
     *
     * @return the deliveryman phone
     */
    public String getDeliverymanPhone() {
        return deliverymanPhone;
    }

    /**
     * Gets the deliveryman profile photo.
     *
     * @return the deliveryman profile photo
     */
    public String getDeliverymanProfilePhoto() {
        return deliverymanProfilePhoto;
    }

    /**
     * Gets the final price.
     *
     * @return the final price
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    /**
     * Gets the fixpoint name.
     *
     * @return the fixpoint name
     */
    public String getFixpointName() {
        return fixpointName;
    }

    /**
     * Gets the item count.
     *
     * @return the item count
     */
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Gets the merchant phone.
     *
     * @return the merchant phone
     */
    public String getMerchantPhone() {
        return merchantPhone;
    }

    /**
     * Gets the ops.
     *
     * @return the ops
     */
    public String getOps() {
        return ops;
    }

    /**
     * Gets the order id.
     *
     * @return the order id
     */
    public int getOrderId() {
        return orderId;
    }

    /**
     * Gets the order sn.
     *
     * @return the order sn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Gets the order status.
     *
     * @return the order status
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    /**
     * Gets the order status str.
     *
     * @return the order status str
     */
    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    /**
     * Gets the order type.
     *
     * @return the order type
     */
    public int getOrderType() {
        return orderType;
    }

    /**
     * Gets the product name.
     *
     * @return the product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets the shop id.
     *
     * @return the shop id
     */
    public int getShopId() {
        return shopId;
    }

    /**
     * Gets the shop logo.
     *
     * @return the shop logo
     */
    public String getShopLogo() {
        return shopLogo;
    }

    /**
     * Gets the shop name.
     *
     * @return the shop name
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * Gets the total price.
     *
     * @return the total price
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Reads only this class's fields and no base-class data, in exactly the order writeToParcel
     * writes them. Parcel values carry no tags, so one swapped or missing read shifts every later
     * field.
     */
    public void readFromParcel(Parcel source) {
        orderId = source.readInt();
        orderSn = source.readString();
        orderType = source.readInt();
        orderStatusNew = source.readInt();
        deliveryType = source.readInt();
        fixpointName = source.readString();
        shopId = source.readInt();
        shopName = source.readString();
        shopLogo = source.readString();
        orderStatus = source.readInt();
        orderStatusStr = source.readString();
        // Prices are kept as strings and parcelled unchanged; no number parsing happens here.
        totalPrice = source.readString();
        finalPrice = source.readString();
        itemCount = source.readInt();
        createTime = source.readString();
        deliverymanProfilePhoto = source.readString();
        deliverymanName = source.readString();
        deliverymanPhone = source.readString();
        merchantPhone = source.readString();
        ops = source.readString();
        productName = source.readString();
        orderStatusNewValue=source.readString();
    }


    /**
     * Sets the creates the time.
     *
     * @param createTime the new creates the time
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets the delivery type.
     *
     * @param deliveryType the new delivery type
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Sets the deliveryman name.
     *
     * @param deliverymanName the new deliveryman name
     */
    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    /**
     * Sets the deliveryman phone.
     *
     * @param deliverymanPhone the new deliveryman phone
     */
    public void setDeliverymanPhone(String deliverymanPhone) {
        this.deliverymanPhone = deliverymanPhone;
    }

    /**
     * Sets the deliveryman profile photo.
     *
     * @param deliverymanProfilePhoto the new deliveryman profile photo
     */
    public void setDeliverymanProfilePhoto(String deliverymanProfilePhoto) {
        this.deliverymanProfilePhoto = deliverymanProfilePhoto;
    }

    /**
     * Sets the final price.
     *
     * @param finalPrice the new final price
     */
    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Sets the fixpoint name.
     *
     * @param fixpointName the new fixpoint name
     */
    public void setFixpointName(String fixpointName) {
        this.fixpointName = fixpointName;
    }

    /**
     * Sets the item count.
     *
     * @param itemCount the new item count
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Sets the merchant phone.
     *
     * @param merchantPhone the new merchant phone
     */
    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    /**
     * Sets the ops.
     *
     * @param ops the new ops
     */
    public void setOps(String ops) {
        this.ops = ops;
    }

    /**
     * Sets the order id.
     *
     * @param orderId the new order id
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the order sn.
     *
     * @param orderSn the new order sn
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Sets the order status.
     *
     * @param orderStatus the new order status
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    /**
     * Sets the order status str.
     *
     * @param orderStatusStr the new order status str
     */
    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Sets the order type.
     *
     * @param orderType the new order type
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Sets the product name.
     *
     * @param productName the new product name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Sets the shop id.
     *
     * @param shopId the new shop id
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Sets the shop logo.
     *
     * @param shopLogo the new shop logo
     */
    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    /**
     * Sets the shop name.
     *
     * @param shopName the new shop name
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Sets the total price.
     *
     * @param totalPrice the new total price
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Layout is base-class data, then 22 fields: 7 ints and 15 strings. It must stay in step with
     * the Parcel constructor and readFromParcel, because a Parcel stores values by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderId);
        // writeString accepts null, and readString returns null for it, so unset string fields
        // come back as null.
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderType);
        dest.writeInt(this.orderStatusNew);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.fixpointName);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusStr);
        dest.writeString(this.totalPrice);
        dest.writeString(this.finalPrice);
        dest.writeInt(this.itemCount);
        dest.writeString(this.createTime);
        dest.writeString(this.deliverymanProfilePhoto);
        dest.writeString(this.deliverymanName);
        dest.writeString(this.deliverymanPhone);
        dest.writeString(this.merchantPhone);
        dest.writeString(this.ops);
        dest.writeString(this.productName);
        dest.writeString(this.orderStatusNewValue);
    }

    /**
     * Mirrors writeToParcel. super(in) consumes the base-class data before the order fields are
     * read.
     */
    protected OrderBean(Parcel in) {
        super(in);
        this.orderId = in.readInt();
        this.orderSn = in.readString();
        this.orderType = in.readInt();
        this.orderStatusNew = in.readInt();
        this.deliveryType = in.readInt();
        this.fixpointName = in.readString();
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusStr = in.readString();
        this.totalPrice = in.readString();
        this.finalPrice = in.readString();
        this.itemCount = in.readInt();
        this.createTime = in.readString();
        this.deliverymanProfilePhoto = in.readString();
        this.deliverymanName = in.readString();
        this.deliverymanPhone = in.readString();
        this.merchantPhone = in.readString();
        this.ops = in.readString();
        this.productName = in.readString();
        this.orderStatusNewValue=in.readString();

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
