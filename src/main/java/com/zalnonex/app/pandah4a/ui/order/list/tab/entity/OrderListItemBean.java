/*
 * Holds the data for a single order row and moves it through Android Parcels. Most fields are
 * plain strings, ints and longs, and coordinates are kept as text. The product list and the
 * promotion list are nested typed lists, and the status help bar and spell group are nested
 * Parcelables. writeToParcel writes the superclass part and then every field in declaration order,
 * and the protected Parcel constructor reads them back in that same order, so adding, removing or
 * reordering a field needs the same change on both sides. OrderListDetailBean builds its two lists
 * through the CREATOR here.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean;

import java.util.List;

/**
 * 一条 item
 */
public class OrderListItemBean extends BaseDataBean {

    /**
     * May be null; the Parcel round trip keeps null as null because writeStringList and
     * createStringArrayList use a -1 length marker.
     */
    private List<String> buttonList;
    private String completeTime;
    /**
     * Delivery coordinates are stored as text, not numbers, so a caller that needs arithmetic must
     * parse them and handle null or non-numeric values itself.
     */
    private String deliveryLatitude;
    private String deliveryLongitude;
    /**
     * deliveryRunType, deliveryType and the other int codes in this class are stored and parcelled
     * as given; nothing here checks or maps their values, and an unset code reads as 0.
     */
    private int deliveryRunType;
    private String deliveryTime;
    private int deliveryType;
    /**
     * The five fixPoint strings are written and read one after another, in the order they are
     * declared.
     */
    private String fixPointId;
    private String fixPointLat;
    private String fixPointLng;
    private String fixPointName;
    private String fixPointTimeLinkId;
    private int fixedPrice;
    private String orderSn;
    private int orderType;
    private int orderStatus;// 订单状态
    private String orderViewStatusStr;
    private int outOfRange;
    /**
     * Each element is flattened by ProductDetailBean's own writeToParcel and rebuilt through
     * ProductDetailBean.CREATOR; a null list stays null after a round trip.
     */
    private List<ProductDetailBean> productDetailList;
    private int reserveType;
    /**
     * A long, so it goes through writeLong and readLong; changing its type on only one side would
     * shift every later field in the Parcel.
     */
    private long shopId;
    private String shopImg;
    private String shopName;
    private int totalBuyCount;
    private String voucherOrderSn;
    private String shopLatitude;
    private String shopLongitude;
    /**
     * Parcelled like productDetailList, but rebuilt through StorePromoteBean.CREATOR.
     */
    private List<StorePromoteBean> shopPromoteList;
    private int shopStatus; // 营业状态
    private String businessId;
    private String orderStatusName;
    /**
     * Parcelled as a long and never converted here; whoever fills it sets its unit.
     */
    private long payCountDown; // 待支付倒计时
    private String orderLongitude;//订单地址
    private String orderLatitude;//订单地址
    /**
     * This flag and the other is-flags below are ints, not booleans, and nothing here limits them
     * to 0 or 1.
     */
    private int preorderClosedSupport;//是否支持预定关店
    private int isHistoryOrder;//是否历史订单
    private int refundStatus;//退款状态
    private String createTimeStr;//订单创建时间
    private String shopDeliveryDistanceStr;//店铺配送距离
    private String addrDeliveryDistanceStr;//收货地址配送距离
    private String orderAddress;//订单地址
    private String bgImage;//外卖订单背景图
    /**
     * Written with writeParcelable, which stores the class name so readParcelable can find the
     * matching CREATOR; null is allowed on both sides.
     */
    private OrderDetailTipBean orderStatusSubTitle;//状态帮助栏
    private int isOutMealTime;//是否已错过就餐时间
    /**
     * Parcelled the same way as orderStatusSubTitle; it comes back as null when none was set.
     */
    private OrderListItemSpellBean spellGroupVO; // 拼单
    private int isHpf;//合伙人小铺
    private String hpfPickUpCode;//自提码
    private int isSupermarket;// 是否为超市订单

    /**
     * Declared last and also written and read last, after isSupermarket.
     */
    private String shopStatusTimeStr;

    public OrderListItemBean() {
    }

    public String getAddrDeliveryDistanceStr() {
        return addrDeliveryDistanceStr;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean
     * and in anything later parcelled from it.
     */
    public List<String> getButtonList() {
        return buttonList;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public int getDeliveryRunType() {
        return deliveryRunType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getFixPointId() {
        return fixPointId;
    }

    public String getFixPointLat() {
        return fixPointLat;
    }

    public String getFixPointLng() {
        return fixPointLng;
    }

    public String getFixPointName() {
        return fixPointName;
    }

    public String getFixPointTimeLinkId() {
        return fixPointTimeLinkId;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public String getHpfPickUpCode() {
        return hpfPickUpCode;
    }

    public int getIsHistoryOrder() {
        return isHistoryOrder;
    }

    public int getIsHpf() {
        return isHpf;
    }

    public int getIsOutMealTime() {
        return isOutMealTime;
    }

    public int getIsSupermarket() {
        return isSupermarket;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderLatitude() {
        return orderLatitude;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public OrderDetailTipBean getOrderStatusSubTitle() {
        return orderStatusSubTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderViewStatusStr() {
        return orderViewStatusStr;
    }

    public int getOutOfRange() {
        return outOfRange;
    }

    public long getPayCountDown() {
        return payCountDown;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public List<ProductDetailBean> getProductDetailList() {
        return productDetailList;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getReserveType() {
        return reserveType;
    }

    public String getShopDeliveryDistanceStr() {
        return shopDeliveryDistanceStr;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public List<StorePromoteBean> getShopPromoteList() {
        return shopPromoteList;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public OrderListItemSpellBean getSpellGroupVO() {
        return spellGroupVO;
    }

    public int getTotalBuyCount() {
        return totalBuyCount;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setAddrDeliveryDistanceStr(String addrDeliveryDistanceStr) {
        this.addrDeliveryDistanceStr = addrDeliveryDistanceStr;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list change
     * this bean too.
     */
    public void setButtonList(List<String> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public void setDeliveryRunType(int deliveryRunType) {
        this.deliveryRunType = deliveryRunType;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFixPointId(String fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setFixPointLat(String fixPointLat) {
        this.fixPointLat = fixPointLat;
    }

    public void setFixPointLng(String fixPointLng) {
        this.fixPointLng = fixPointLng;
    }

    public void setFixPointName(String fixPointName) {
        this.fixPointName = fixPointName;
    }

    public void setFixPointTimeLinkId(String fixPointTimeLinkId) {
        this.fixPointTimeLinkId = fixPointTimeLinkId;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setHpfPickUpCode(String hpfPickUpCode) {
        this.hpfPickUpCode = hpfPickUpCode;
    }

    public void setIsHistoryOrder(int isHistoryOrder) {
        this.isHistoryOrder = isHistoryOrder;
    }

    public void setIsHpf(int isHpf) {
        this.isHpf = isHpf;
    }

    public void setIsOutMealTime(int isOutMealTime) {
        this.isOutMealTime = isOutMealTime;
    }

    public void setIsSupermarket(int isSupermarket) {
        this.isSupermarket = isSupermarket;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderLatitude(String orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderStatusSubTitle(OrderDetailTipBean orderStatusSubTitle) {
        this.orderStatusSubTitle = orderStatusSubTitle;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderViewStatusStr(String orderViewStatusStr) {
        this.orderViewStatusStr = orderViewStatusStr;
    }

    public void setOutOfRange(int outOfRange) {
        this.outOfRange = outOfRange;
    }

    public void setPayCountDown(long payCountDown) {
        this.payCountDown = payCountDown;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public void setProductDetailList(List<ProductDetailBean> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public void setShopDeliveryDistanceStr(String shopDeliveryDistanceStr) {
        this.shopDeliveryDistanceStr = shopDeliveryDistanceStr;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPromoteList(List<StorePromoteBean> shopPromoteList) {
        this.shopPromoteList = shopPromoteList;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    public void setSpellGroupVO(OrderListItemSpellBean spellGroupVO) {
        this.spellGroupVO = spellGroupVO;
    }

    public void setTotalBuyCount(int totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    /**
     * Writes every field in declaration order, and each write matches a read of the same kind and
     * width in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes first because the Parcel constructor calls super(in) before it reads any field
        // here.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.buttonList);
        dest.writeString(this.completeTime);
        dest.writeString(this.deliveryLatitude);
        dest.writeString(this.deliveryLongitude);
        dest.writeInt(this.deliveryRunType);
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.fixPointId);
        dest.writeString(this.fixPointLat);
        dest.writeString(this.fixPointLng);
        dest.writeString(this.fixPointName);
        dest.writeString(this.fixPointTimeLinkId);
        dest.writeInt(this.fixedPrice);
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderType);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderViewStatusStr);
        dest.writeInt(this.outOfRange);
        // writeTypedList does not record the element class, so the reader must name the element
        // type; that is why the constructor passes ProductDetailBean.CREATOR.
        dest.writeTypedList(this.productDetailList);
        dest.writeInt(this.reserveType);
        // Takes 8 bytes; the matching readLong must stay at the same position or every later field
        // is misread.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeInt(this.totalBuyCount);
        dest.writeString(this.voucherOrderSn);
        dest.writeString(this.shopLatitude);
        dest.writeString(this.shopLongitude);
        dest.writeTypedList(this.shopPromoteList);
        dest.writeInt(this.shopStatus);
        dest.writeString(this.businessId);
        dest.writeString(this.orderStatusName);
        dest.writeLong(this.payCountDown);
        dest.writeString(this.orderLongitude);
        dest.writeString(this.orderLatitude);
        dest.writeInt(this.preorderClosedSupport);
        dest.writeInt(this.isHistoryOrder);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.shopDeliveryDistanceStr);
        dest.writeString(this.addrDeliveryDistanceStr);
        dest.writeString(this.orderAddress);
        dest.writeString(this.bgImage);
        // Passes the same flags down so the nested bean is written with the same write flags as
        // this one.
        dest.writeParcelable(this.orderStatusSubTitle, flags);
        dest.writeInt(this.isOutMealTime);
        dest.writeParcelable(this.spellGroupVO, flags);
        dest.writeInt(this.isHpf);
        dest.writeString(this.hpfPickUpCode);
        dest.writeInt(this.isSupermarket);
        dest.writeString(this.shopStatusTimeStr);
    }

    /**
     * Rebuilds a bean by reading in the same order writeToParcel used. For example, reading
     * deliveryTime before deliveryRunType would treat the int as a string length and shift every
     * field after it.
     */
    protected OrderListItemBean(Parcel in) {
        // Reads the superclass part first, mirroring the first step of writeToParcel.
        super(in);
        // A -1 length marker from a null list comes back as null, not as an empty list.
        this.buttonList = in.createStringArrayList();
        this.completeTime = in.readString();
        this.deliveryLatitude = in.readString();
        this.deliveryLongitude = in.readString();
        this.deliveryRunType = in.readInt();
        this.deliveryTime = in.readString();
        this.deliveryType = in.readInt();
        this.fixPointId = in.readString();
        this.fixPointLat = in.readString();
        this.fixPointLng = in.readString();
        this.fixPointName = in.readString();
        this.fixPointTimeLinkId = in.readString();
        this.fixedPrice = in.readInt();
        this.orderSn = in.readString();
        this.orderType = in.readInt();
        this.orderStatus = in.readInt();
        this.orderViewStatusStr = in.readString();
        this.outOfRange = in.readInt();
        // Needs ProductDetailBean.CREATOR because writeTypedList stored no class names for the
        // elements.
        this.productDetailList = in.createTypedArrayList(ProductDetailBean.CREATOR);
        this.reserveType = in.readInt();
        this.shopId = in.readLong();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.totalBuyCount = in.readInt();
        this.voucherOrderSn = in.readString();
        this.shopLatitude = in.readString();
        this.shopLongitude = in.readString();
        this.shopPromoteList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.shopStatus = in.readInt();
        this.businessId = in.readString();
        this.orderStatusName = in.readString();
        this.payCountDown = in.readLong();
        this.orderLongitude = in.readString();
        this.orderLatitude = in.readString();
        this.preorderClosedSupport = in.readInt();
        this.isHistoryOrder = in.readInt();
        this.refundStatus = in.readInt();
        this.createTimeStr = in.readString();
        this.shopDeliveryDistanceStr = in.readString();
        this.addrDeliveryDistanceStr = in.readString();
        this.orderAddress = in.readString();
        this.bgImage = in.readString();
        // Uses the nested type's class loader so the class name stored by writeParcelable can be
        // resolved; a null value comes back as null.
        this.orderStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.isOutMealTime = in.readInt();
        this.spellGroupVO = in.readParcelable(OrderListItemSpellBean.class.getClassLoader());
        this.isHpf = in.readInt();
        this.hpfPickUpCode = in.readString();
        this.isSupermarket = in.readInt();
        this.shopStatusTimeStr = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks for a static field with exactly this name to rebuild instances;
     * OrderListDetailBean also passes it to createTypedArrayList for both of its lists.
     */
    public static final Creator<OrderListItemBean> CREATOR = new Creator<OrderListItemBean>() {
        @Override
        public OrderListItemBean createFromParcel(Parcel source) {
            return new OrderListItemBean(source);
        }

        // Returns an array of the requested size with every slot null, ready for Parcel to fill.
        @Override
        public OrderListItemBean[] newArray(int size) {
            return new OrderListItemBean[size];
        }
    };
}
