/*
 * Holds one order as the order list shows it and carries it between Android components as a
 * Parcel. writeToParcel writes the fields, and either the Parcel constructor used by CREATOR or
 * readFromParcel reads them back; all three must keep the same field order and types, because a
 * Parcel carries no field names. Several int fields are codes that the list adapter compares with
 * fixed values to choose texts, icons and buttons.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;

import java.util.Map;

/**
 * 订单列表返回的数据
 */
public class OrderListBean extends BaseParcelableBean {
    private String orderSn;
    private String fixedPrice;
    /**
     * Shown as the row's price; the adapter does not format fixedPrice itself.
     */
    private String fixedPriceStr;
    private int totalBuyCount;
    private long createTime;
    /**
     * Preformatted creation time that the row shows, rather than formatting createTime.
     */
    private String createTimeStr;
    private String shopName;
    /**
     * 综合五分制评分
     */
    private String compositeFiveStrByUser;
    private String orderProductName;
    private String shopLogo;
    /**
     * Older status code; the adapter uses it when orderStatusNew is 0 and compares it with 0, 25
     * and 26.
     */
    private int orderStatus;
    /**
     * Text shown for the order state when orderStatusNew is 0 or the order type is 3.
     */
    private String orderStatusVaue;
    private String deliveryPhone;
    private String orderStatusNewValue;
    /**
     * A value of 0 makes the adapter fall back to orderStatus and orderStatusVaue; 27 adds
     * operation code 5014.
     */
    private int orderStatusNew;
    /**
     * The reorder button is shown only when this is 101.
     */
    private int isPending;
    /**
     * Exactly 1 sets the evaluate flag used when filtering operations.
     */
    private int isEvaluate;
    /**
     * Read through getRealRemindTime; a value above zero lets the second-half button show for
     * orders not of type 3.
     */
    private long remainTime;
    private long remainEndTime;
    private long serverTime;
    private String country;
    /**
     * 0 hides the shop status icon, and 1 to 4 each pick one icon.
     */
    private int shopLabel;
    /**
     * The adapter checks 1, 3 and 4: 1 and 4 hide the reorder button, 3 with orderStatus 26 shows
     * the delivered button, and 4 with orderStatus 25 adds code 5015.
     */
    private int shopType;
    /**
     * Type 3 switches the row to fix-point content: its icon, point name and delivery time.
     */
    private int orderType;
    /**
     * Any nonzero value shows the preorder flag.
     */
    private int isPreorder;
    private long shopId;
    /**
     * Only the keys of the inner maps are read as operation codes; the outer keys and the inner
     * values are not used by the list adapter.
     */
    private Map<Integer, Map<Integer, Integer>> getOperationCode;
    private String deliveryTime;
    /**
     * Written and read through Java serialization, unlike the other fields.
     */
    private FixPointTime fixPointTime;
    /**
     * Exactly 1 enables swiping the row.
     */
    private int userCanDelete;

    public String getCompositeFiveStrByUser() {
        return compositeFiveStrByUser;
    }

    public void setCompositeFiveStrByUser(String compositeFiveStrByUser) {
        this.compositeFiveStrByUser = compositeFiveStrByUser;
    }

    public String getOrderProductName() {
        return orderProductName;
    }

    public void setOrderProductName(String orderProductName) {
        this.orderProductName = orderProductName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public FixPointTime getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public long getRemainEndTime() {
        return remainEndTime;
    }

    public void setRemainEndTime(long remainEndTime) {
        this.remainEndTime = remainEndTime;
    }

    /**
     * Returns remainTime, the same field that setRemainTime writes.
     */
    public long getRealRemindTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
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

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public int getTotalBuyCount() {
        return totalBuyCount;
    }

    public void setTotalBuyCount(int totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusVaue() {
        return orderStatusVaue;
    }

    public void setOrderStatusVaue(String orderStatusVaue) {
        this.orderStatusVaue = orderStatusVaue;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public int getIsPending() {
        return isPending;
    }

    public void setIsPending(int isPending) {
        this.isPending = isPending;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public int getIsPreorder() {
        return isPreorder;
    }

    public void setIsPreorder(int isPreorder) {
        this.isPreorder = isPreorder;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the field itself, so changes made to a non-null returned map are seen by the bean.
     */
    public Map<Integer, Map<Integer, Integer>> getGetOperationCode() {
        return getOperationCode;
    }

    public int getUserCanDelete() {
        return userCanDelete;
    }

    public void setUserCanDelete(int userCanDelete) {
        this.userCanDelete = userCanDelete;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that readFromParcel and the Parcel
        // constructor read back; adding, removing or reordering a field here needs the same change
        // in both, or every later field gets the wrong value.
        dest.writeString(this.orderSn);
        dest.writeString(this.fixedPrice);
        dest.writeString(this.fixedPriceStr);
        dest.writeInt(this.totalBuyCount);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.shopName);
        dest.writeString(this.compositeFiveStrByUser);
        dest.writeString(this.orderProductName);
        dest.writeString(this.shopLogo);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusVaue);
        dest.writeString(this.deliveryPhone);
        dest.writeString(this.orderStatusNewValue);
        dest.writeInt(this.orderStatusNew);
        dest.writeInt(this.isPending);
        dest.writeInt(this.isEvaluate);
        dest.writeLong(this.remainTime);
        dest.writeLong(this.remainEndTime);
        dest.writeLong(this.serverTime);
        dest.writeString(this.country);
        dest.writeInt(this.shopLabel);
        dest.writeInt(this.shopType);
        dest.writeInt(this.orderType);
        dest.writeInt(this.isPreorder);
        dest.writeLong(this.shopId);
        dest.writeString(this.deliveryTime);
        // writeSerializable only accepts a Serializable, so FixPointTime must stay serializable
        // for this line to compile.
        dest.writeSerializable(this.fixPointTime);
        dest.writeInt(this.userCanDelete);
    }

    public void readFromParcel(Parcel in) {
        // Refills an existing instance in the same order as the constructor below; a string
        // written as null comes back as null.
        this.orderSn = in.readString();
        this.fixedPrice = in.readString();
        this.fixedPriceStr = in.readString();
        this.totalBuyCount = in.readInt();
        this.createTime = in.readLong();
        this.createTimeStr = in.readString();
        this.shopName = in.readString();
        this.compositeFiveStrByUser = in.readString();
        this.orderProductName = in.readString();
        this.shopLogo = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusVaue = in.readString();
        this.deliveryPhone = in.readString();
        this.orderStatusNewValue = in.readString();
        this.orderStatusNew = in.readInt();
        this.isPending = in.readInt();
        this.isEvaluate = in.readInt();
        this.remainTime = in.readLong();
        this.remainEndTime = in.readLong();
        this.serverTime = in.readLong();
        this.country = in.readString();
        this.shopLabel = in.readInt();
        this.shopType = in.readInt();
        this.orderType = in.readInt();
        this.isPreorder = in.readInt();
        this.shopId = in.readLong();
        this.deliveryTime = in.readString();
        this.fixPointTime = (FixPointTime) in.readSerializable();
        this.userCanDelete = in.readInt();
    }

    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        // Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
        this.orderSn = in.readString();
        this.fixedPrice = in.readString();
        this.fixedPriceStr = in.readString();
        this.totalBuyCount = in.readInt();
        this.createTime = in.readLong();
        this.createTimeStr = in.readString();
        this.shopName = in.readString();
        this.compositeFiveStrByUser = in.readString();
        this.orderProductName = in.readString();
        this.shopLogo = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusVaue = in.readString();
        this.deliveryPhone = in.readString();
        this.orderStatusNewValue = in.readString();
        this.orderStatusNew = in.readInt();
        this.isPending = in.readInt();
        this.isEvaluate = in.readInt();
        this.remainTime = in.readLong();
        this.remainEndTime = in.readLong();
        this.serverTime = in.readLong();
        this.country = in.readString();
        this.shopLabel = in.readInt();
        this.shopType = in.readInt();
        this.orderType = in.readInt();
        this.isPreorder = in.readInt();
        this.shopId = in.readLong();
        this.deliveryTime = in.readString();
        this.fixPointTime = (FixPointTime) in.readSerializable();
        this.userCanDelete = in.readInt();
    }

    /**
     * Builds beans through the protected Parcel constructor and creates typed arrays for bulk
     * reads.
     */
    public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}
