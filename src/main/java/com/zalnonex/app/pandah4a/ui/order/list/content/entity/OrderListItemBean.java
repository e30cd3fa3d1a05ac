/*
 * Models one order shown in the order list, holding shop, delivery, status, payment and nested
 * detail values as plain fields behind getters and setters. Flags are kept as int codes and
 * coordinates as strings, and this class does no conversion or checking of them. The object
 * travels between Android components as a Parcelable: writeToParcel lays out the base-class data
 * and then every field in one fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the entry point that rebuilds single objects and arrays, and nested beans and
 * lists go through their own parcel code.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean;

import java.util.List;

/**
 * description  订单 Bean
 */

public class OrderListItemBean extends BaseDataBean {

    /**
     * Used by the platform to rebuild instances: createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of the requested size, filled with
     * nulls.
     */
    public static final Parcelable.Creator<OrderListItemBean> CREATOR = new Parcelable.Creator<OrderListItemBean>() {
        @Override
        public OrderListItemBean createFromParcel(Parcel in) {
            return new OrderListItemBean(in);
        }

        @Override
        public OrderListItemBean[] newArray(int size) {
            return new OrderListItemBean[size];
        }
    };
    /**
     * 按钮集合
     */
    private List<String> buttonList;
    /**
     * 配送地址纬度
     */
    private String deliveryLatitude;
    /**
     * 配送地址经度
     */
    private String deliveryLongitude;
    /**
     * 跑腿类型 0:众包 1:专送
     */
    private int deliveryRunType;
    /**
     * 配送时间
     */
    private String deliveryTime;
    /**
     * 配送类型 0:送货/代购 1:堂食/自提
     */
    private int deliveryType;
    /**
     * 配送目的地纬度，专送时必传
     */
    private String fixPointLat;
    /**
     * 配送目的地经度，专送时必传
     */
    private String fixPointLng;
    /**
     * 订单是否展示一口价 0或null:否；1：展示一口价
     */
    private int fixedPrice;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 该值仅是用于标记团购券
     */
    private int orderType;
    /**
     * 订单状态 0:待付款 4: 已完成 3:外卖状态 8:忙碌,配送状态 9:堂食和自提忙碌
     */
    private int orderStatus;
    /**
     *  订单状态文本
     */
    private String orderStatusName;
    /**
     *  订单多语言状态
     */
    private String orderViewStatusStr;
    /**
     * 送货范围状态 是否超出送货距离 0:否 1:是
     */
    private int outOfRange;
    /**
     * 商品详情列表
     */
    private List<ProductDetailBean> productDetailList;
    /**
     * 预约类型 0：否 1：是
     */
    private int reserveType;
    /**
     * 店铺编号
     */
    private long shopId;
    /**
     * 店铺封面图
     */
    private String shopImg;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 总购买件数
     */
    private int totalBuyCount;
    /**
     * 团购券编号
     */
    private String voucherOrderSn;
    /**
     * 商铺纬度
     */
    private String shopLatitude;
    /**
     * 商铺经度
     */
    private String shopLongitude;
    /**
     * 店铺优惠活动
     */
    private List<StorePromoteBean> shopPromoteList;
    /**
     * 商铺状态 （1.打烊中 2.繁忙中 3.即将开始营业）
     */
    private int shopStatus;

    /**
     * 未付款订单-失效倒计时
     */
    private long payCountDown;
    /**
     * 打烊后是否支持继续下单 0:否 1:是
     */
    private int preorderClosedSupport;
    /**
     * 是否为打包带走/堂食/外卖历史订单的重购订单,1：是
     */
    private int isHistoryOrder;
    /**
     * 是否是售后中订单  1：是 0：否
     */
    private int refundStatus;
    /**
     * 订单创建时间
     */
    private String createTimeStr;
    /**
     * 外卖地址
     */
    private String orderAddress;
    /**
     * 背景图片
     */
    private String bgImage;
    /**
     *  订单状态子标题
     */
    private OrderDetailTipBean orderStatusSubTitle;
    /**
     * 是否超过配餐时间
     */
    private int isOutMealTime;
    /**
     * 拼团信息
     */
    private OrderListItemSpellBean spellGroupVO;
    /**
     * 是否先提餐后付款订单 1：是
     */
    private int isHpf;
    /**
     * 先提餐后付款编码
     */
    private String hpfPickUpCode;
    /**
     * 是否是超市 0不是 1是
     */
    private int isSupermarket;
    /**
     * 门店状态对应时间文本
     */
    private String shopStatusTimeStr;
    /**
     * 堂食订单取餐码
     */
    private String takeMealCode;
    /**
     * 店铺卡片信息
     */
    private RecommendStoreBean shopCardVO;
    /**
     * 先提餐后付款订单信息
     */
    private PfOrderExtraInfoBean hpfOrderExtraInfo;
    /**
     * 骑手信息
     */
    private OrderDetailDeliveryInfoBean orderDeliveryInfo;

    /**
     * Getters return stored values as they are. Lists and nested beans are handed out by
     * reference, so a caller that changes them changes this object, and unset fields come back as
     * null or 0.
     */
    public String getBgImage() {
        return bgImage;
    }

    /**
     * The same list instance that was passed to setButtonList or rebuilt from a parcel; null when
     * neither has happened, or when a null list was parcelled.
     */
    public List<String> getButtonList() {
        return buttonList;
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

    /**
     * Raw int code. The field is a primitive, so an unset value reads as 0 and cannot be told
     * apart from code 0.
     */
    public int getDeliveryRunType() {
        return deliveryRunType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getFixPointLat() {
        return fixPointLat;
    }

    public String getFixPointLng() {
        return fixPointLng;
    }

    /**
     * The field comment allows null, but as a primitive int this can only be 0 when unset, which
     * the comment treats the same as "no".
     */
    public int getFixedPrice() {
        return fixedPrice;
    }

    /**
     * Nested bean restored through readParcelable; it is null if it was null when written.
     */
    public PfOrderExtraInfoBean getHpfOrderExtraInfo() {
        return hpfOrderExtraInfo;
    }

    public String getHpfPickUpCode() {
        return hpfPickUpCode;
    }

    /**
     * Only the value 1 is named in the field comment; any other value, including the default 0, is
     * returned unchanged.
     */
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

    public OrderDetailDeliveryInfoBean getOrderDeliveryInfo() {
        return orderDeliveryInfo;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Returns the numeric status code. orderStatusName and orderViewStatusStr hold separate text
     * and are not derived from this code here.
     */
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

    /**
     * Kept as a long and parcelled with writeLong and readLong; this class does not fix its unit.
     */
    public long getPayCountDown() {
        return payCountDown;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    /**
     * Rebuilt from a parcel with ProductDetailBean.CREATOR, so elements come back as that exact
     * type.
     */
    public List<ProductDetailBean> getProductDetailList() {
        return productDetailList;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getReserveType() {
        return reserveType;
    }

    public RecommendStoreBean getShopCardVO() {
        return shopCardVO;
    }

    /**
     * Kept as a long, not an int, and parcelled with writeLong; switching either side to int would
     * shift every later read.
     */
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

    /**
     * Rebuilt with StorePromoteBean.CREATOR; a null list survives the round trip as null.
     */
    public List<StorePromoteBean> getShopPromoteList() {
        return shopPromoteList;
    }

    /**
     * The codes in the field comment start at 1, so an unset value of 0 matches none of them.
     */
    public int getShopStatus() {
        return shopStatus;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    /**
     * Null unless it was set, or was restored non-null from a parcel.
     */
    public OrderListItemSpellBean getSpellGroupVO() {
        return spellGroupVO;
    }

    public String getTakeMealCode() {
        return takeMealCode;
    }

    public int getTotalBuyCount() {
        return totalBuyCount;
    }

    /**
     * Independent of orderSn; setting one does not change the other.
     */
    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }


    /**
     * Setters assign the argument directly, with no copy, validation or null check, so a list
     * passed in stays shared with the caller.
     */
    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setButtonList(List<String> buttonList) {
        this.buttonList = buttonList;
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

    /**
     * Accepts any int; no check limits it to the codes listed in the field comment.
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFixPointLat(String fixPointLat) {
        this.fixPointLat = fixPointLat;
    }

    public void setFixPointLng(String fixPointLng) {
        this.fixPointLng = fixPointLng;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setHpfOrderExtraInfo(PfOrderExtraInfoBean hpfOrderExtraInfo) {
        this.hpfOrderExtraInfo = hpfOrderExtraInfo;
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

    public void setOrderDeliveryInfo(OrderDetailDeliveryInfoBean orderDeliveryInfo) {
        this.orderDeliveryInfo = orderDeliveryInfo;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Updates only the code; the name and view-text fields keep their old values unless they are
     * set separately.
     */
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

    /**
     * Stores the caller's list, so later changes to that list show up through the getter and in
     * any later parcel.
     */
    public void setProductDetailList(List<ProductDetailBean> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public void setShopCardVO(RecommendStoreBean shopCardVO) {
        this.shopCardVO = shopCardVO;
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

    public void setTakeMealCode(String takeMealCode) {
        this.takeMealCode = takeMealCode;
    }

    public void setTotalBuyCount(int totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    /**
     * Leaves every field at its Java default: null for references and 0 for int and long codes.
     */
    public OrderListItemBean() {
    }


    /**
     * The Parcel constructor must read the same types in the same order as this method writes
     * them. Moving or adding a write without the matching read makes every later read take the
     * wrong bytes. For example, an extra int written before shopId would make readLong for shopId
     * take that int plus the first four bytes of the real id.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base state goes first so the base class's Parcel constructor, called through super(in),
        // consumes it before this class reads its own fields.
        super.writeToParcel(parcel, i);
        // writeStringList handles null by writing a length of -1, which createStringArrayList
        // turns back into null.
        parcel.writeStringList(this.buttonList);
        parcel.writeString(this.deliveryLatitude);
        parcel.writeString(this.deliveryLongitude);
        parcel.writeInt(this.deliveryRunType);
        parcel.writeString(this.deliveryTime);
        parcel.writeInt(this.deliveryType);
        parcel.writeString(this.fixPointLat);
        parcel.writeString(this.fixPointLng);
        parcel.writeInt(this.fixedPrice);
        parcel.writeString(this.orderSn);
        parcel.writeInt(this.orderType);
        parcel.writeInt(this.orderStatus);
        parcel.writeString(this.orderViewStatusStr);
        parcel.writeInt(this.outOfRange);
        // writeTypedList writes each element's own fields without a class name, so the reader must
        // supply the element CREATOR.
        parcel.writeTypedList(this.productDetailList);
        parcel.writeInt(this.reserveType);
        parcel.writeLong(this.shopId);
        parcel.writeString(this.shopImg);
        parcel.writeString(this.shopName);
        parcel.writeInt(this.totalBuyCount);
        parcel.writeString(this.voucherOrderSn);
        parcel.writeString(this.shopLatitude);
        parcel.writeString(this.shopLongitude);
        parcel.writeTypedList(this.shopPromoteList);
        parcel.writeInt(this.shopStatus);
        // Placed after shopStatus rather than beside orderStatus, so the parcel order differs from
        // the declaration order and must not be rearranged to match it.
        parcel.writeString(this.orderStatusName);
        parcel.writeLong(this.payCountDown);
        parcel.writeInt(this.preorderClosedSupport);
        parcel.writeInt(this.isHistoryOrder);
        parcel.writeInt(this.refundStatus);
        parcel.writeString(this.createTimeStr);
        parcel.writeString(this.orderAddress);
        parcel.writeString(this.bgImage);
        // writeParcelable stores the class name before the contents, so a null value or a subclass
        // is restored correctly; the flags in i are passed on to the nested writer.
        parcel.writeParcelable(this.orderStatusSubTitle, i);
        parcel.writeInt(this.isOutMealTime);
        parcel.writeParcelable(this.spellGroupVO, i);
        parcel.writeInt(this.isHpf);
        parcel.writeString(this.hpfPickUpCode);
        parcel.writeInt(this.isSupermarket);
        parcel.writeString(this.shopStatusTimeStr);
        parcel.writeString(this.takeMealCode);
        parcel.writeParcelable(this.shopCardVO, i);
        parcel.writeParcelable(this.hpfOrderExtraInfo, i);
        parcel.writeParcelable(this.orderDeliveryInfo, i);
    }

    /**
     * Reports no special content such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel and is reached through CREATOR. Each read must match the write at the
     * same position in type and order, ending with orderDeliveryInfo, the last value written.
     */
    protected OrderListItemBean(Parcel in) {
        // Lets the base class read its own data first, matching super.writeToParcel.
        super(in);
        this.buttonList = in.createStringArrayList();
        this.deliveryLatitude = in.readString();
        this.deliveryLongitude = in.readString();
        this.deliveryRunType = in.readInt();
        this.deliveryTime = in.readString();
        this.deliveryType = in.readInt();
        this.fixPointLat = in.readString();
        this.fixPointLng = in.readString();
        this.fixedPrice = in.readInt();
        this.orderSn = in.readString();
        this.orderType = in.readInt();
        this.orderStatus = in.readInt();
        this.orderViewStatusStr = in.readString();
        this.outOfRange = in.readInt();
        // The element type comes from the given CREATOR, not from the parcel, so it must match the
        // list's declared element type.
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
        // Read after shopStatus because that is where writeToParcel put it.
        this.orderStatusName = in.readString();
        // Read with readLong to match writeLong; readInt here would leave four bytes behind and
        // shift every following field.
        this.payCountDown = in.readLong();
        this.preorderClosedSupport = in.readInt();
        this.isHistoryOrder = in.readInt();
        this.refundStatus = in.readInt();
        this.createTimeStr = in.readString();
        this.orderAddress = in.readString();
        this.bgImage = in.readString();
        // Each nested class's own loader is used to resolve the class name stored by
        // writeParcelable.
        this.orderStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.isOutMealTime = in.readInt();
        this.spellGroupVO = in.readParcelable(OrderListItemSpellBean.class.getClassLoader());
        this.isHpf = in.readInt();
        this.hpfPickUpCode = in.readString();
        this.isSupermarket = in.readInt();
        this.shopStatusTimeStr = in.readString();
        this.takeMealCode = in.readString();
        this.shopCardVO = in.readParcelable(RecommendStoreBean.class.getClassLoader());
        this.hpfOrderExtraInfo = in.readParcelable(PfOrderExtraInfoBean.class.getClassLoader());
        this.orderDeliveryInfo = in.readParcelable(OrderDetailDeliveryInfoBean.class.getClassLoader());
    }

}
