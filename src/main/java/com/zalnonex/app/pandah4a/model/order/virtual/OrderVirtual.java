/*
 * Carries one order's data: the delivery address, cart products, shop, the fee, tax and discount
 * amounts with their display strings, delivery ways and times, tip, red packet and contact phone.
 * Nearly every member is a plain getter or setter over its own field. The logic it adds is small:
 * getOperateTime sorts the stored opening times ascending by start time with the inner
 * ComparatorBook, and null-guarded helpers cover the shop id, shop title, address and remark. As a
 * Parcelable, writeToParcel and the Parcel constructor must handle each field declared here in the
 * same order and with the same types, and CREATOR rebuilds instances from that stream.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.model.store.shop.OperateTime;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * writeToParcel below writes only the fields declared in this class and calls nothing on
 * BaseModel, so only this class's state crosses a Parcel.
 */
public class OrderVirtual extends BaseModel implements Parcelable {

    /**
     * 收货地址
     */
    private DeliveryAddress address;

    /**
     * Parceled with writeTypedList and rebuilt through Product.CREATOR, so a null list comes back
     * from a Parcel round trip as null rather than as an empty list.
     */
    private List<Product> productCartList;
    /**
     * 店铺优惠信息
     */
    private String fullSubName;
    /**
     * 全减文本
     */
    private String fullSub;
    /**
     * 首单优惠
     */
    private String firstDiscounts;
    /**
     * Set separately from firstDiscounts; neither string is derived from the other anywhere in
     * this class.
     */
    private String firstDiscountsStr;

    /**
     * 配送费 dollar
     */
    private double delivery;
    /**
     * 配送费 dollar
     */
    private String deliveryStr;

    /**
     * 总价 dollar
     */
    private String totalPrice;
    /**
     * 总价 带货币类型
     */
    private String totalPriceStr;

    /**
     * 固定优惠 dollar
     */
    private String fixedPrice;
    /**
     * 固定优惠 dollar
     */
    private String fixedPriceStr;

    /**
     * 店铺信息实体类
     */
    private Store shop;

    /**
     * 用餐备注
     */
    private OrderRemarkBean remark;

    /**
     * 会员折扣金额 dollar
     */
    private double memberDiscount;
    /**
     * 货币信息
     */
    private String currency;

    /**
     * 折扣提示信息
     */
    private String discountNoticeInfo;

    /**
     * 餐具数量
     */
    private int tableWare;

    /**
     * 配送时间
     */
    private PickerScrollView.ItemModel deliveryTime;

    /**
     * 显示的配送时间
     */
    private PickerScrollView.ItemModel showDeliveryTime;

    /**
     * 配送时间文本的展示
     */
    private String deliveryTimeStr;

    /**
     * 餐具费用展示
     */
    private String tablewarePriceStr;

    /**
     * 餐具费用
     */
    private double tablewarePrice;

    /**
     * 打包费用展示
     */
    private String packingChargesStr;

    /**
     * 打包费用
     */
    private double packingCharges;

    /**
     * 使用的红包
     */
    private RedItemBean redPacket;

    /**
     * 支持的配送方式
     */
    private List<DeliveryWay> deliveryWayList;

    /**
     * 配送方式选择
     */
    private DeliveryWay deliveryWay;

    /**
     * 是否展示配送到门选项（0不展示，1展示）
     */
    private int isShowDlieveryWay;

    /**
     * 时区
     */
    private String timeZone;

    /**
     * Kept as an int rather than a boolean and parceled with writeInt; this class gives its values
     * no meaning and never checks them.
     */
    private int isMember;

    /**
     * Another int flag, set and read as is and parceled with writeInt right after isMember.
     */
    private int isMemberCity;

    /**
     * Display text only; no numeric amount for this value is stored in the class.
     */
    private String deratePriceStr;

    private String memberDeliveryStr;
    /**
     * getOperateTime reorders this very list in place, ascending by start time, so its stored
     * order can change after the first read.
     */
    private List<OperateTime> operateTime;

    /**
     * 小费选择
     */
    private TipsClassBean tip;

    /**
     * 订单使用的红包编号
     */
    private long avHongBaoNo;

    /**
     * 电话
     */
    private String telePhone;

    /**
     * 电话前缀
     */
    private String phoneCode;
    /**
     * 是否使用小费红包
     */
    private boolean deliveryRedPacket;

    /***
     * 平台费
     */
    private long platformFee;
    /**
     * Display form of platformFee, set on its own; nothing here keeps the long amount and this
     * text in step.
     */
    private String platformFeeStr;

    /**
     * 税费
     */
    private String totalTax;

    /**
     * 税费展示
     */
    private String taxContent;

    /**
     * Text only; there is no numeric counterpart among the fields, and it is parceled as a plain
     * string.
     */
    private String takeDiscountPriceStr;

    /**
     * 小额订单费用
     */
    private int smallOrderFee;

    /**
     * 小额订单费用说明
     */
    private String smallOrderFeeInfo;

    /**
     * 发票金额
     */
    private long taxRatePrice;

    /**
     * Display form of taxRatePrice, set independently, so the long amount and this string can
     * disagree if only one setter is called.
     */
    private String taxRatePriceStr;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 预约开放类型
     */
    private int preorderOpenType;

    /**
     * 是否包含烟酒
     */
    private boolean containAlcoholOrTobacco;

    /**
     * 限制购买的年龄
     */
    private int ageLimit;

    /**
     * 店铺首单优惠
     */
    private double shopFirstDiscount;



    /**
     * 预约配送时间列表
     */
    private List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList;

    /**
     * Leaves each field at its Java default: null references, zero numbers and false flags, so
     * lists such as productCartList and operateTime stay null until a setter fills them.
     */
    public OrderVirtual(){}

    public DeliveryAddress getAddress() {
        return address;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public long getAvHongBaoNo() {
        return avHongBaoNo;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDelivery() {
        return delivery;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public PickerScrollView.ItemModel getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public DeliveryWay getDeliveryWay() {
        return deliveryWay;
    }

    public List<DeliveryWay> getDeliveryWayList() {
        return deliveryWayList;
    }

    public String getDeratePriceStr() {
        return deratePriceStr;
    }

    public String getDiscountNoticeInfo() {
        return discountNoticeInfo;
    }

    public String getFirstDiscounts() {
        return firstDiscounts;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public String getFullSub() {
        return fullSub;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsMemberCity() {
        return isMemberCity;
    }

    public int getIsShowDlieveryWay() {
        return isShowDlieveryWay;
    }

    public String getMemberDeliveryStr() {
        return memberDeliveryStr;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    /**
     * Sorts the stored list in place on every call, so the caller and this object share the same
     * reordered list. When operateTime has never been set, nothing is sorted and null is
     * returned.
     */
    public List<OperateTime> getOperateTime() {
        // ComparatorBook is an inner, non-static class, so each instance holds a reference to this
        // OrderVirtual; a new one is built on every call, though it keeps no state of its own.
        ComparatorBook comparatorBook = new ComparatorBook();
        if (operateTime != null) {
            // Collections.sort is stable, so periods with equal start times keep their existing
            // relative order; with the raw Comparator an element that is not an OperateTime throws
            // ClassCastException inside compare.
            Collections.sort(operateTime,comparatorBook);
        }
        // Returns the stored list object itself, so a caller's later edits to it reach this
        // object, and a null field comes back as null.
        return operateTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public long getPlatformFee() {
        return platformFee;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public List<PreorderDeliveryTimeListBean> getPreorderDeliveryTimeList() {
        return preorderDeliveryTimeList;
    }

    public int getPreorderOpenType() {
        return preorderOpenType;
    }

    public List<Product> getProductCartList() {
        return productCartList;
    }

    /**
     * Reads the same redPacket field as getRedPacket, so the two getters always agree.
     */
    public RedItemBean getRedItem() {
        return redPacket;
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public OrderRemarkBean getRemark() {
        return remark;
    }

    public Store getShop() {
        return shop;
    }

    public double getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    /**
     * The local variable shadows the field but holds the value getShop returns; a missing shop
     * gives 0, which callers cannot tell apart from a shop whose id is 0.
     */
    public long getShopId() {
        Store shop = getShop();
        return shop != null?shop.getShopId():0;
    }

    /**
     * Returns an empty string instead of null when no shop is set; with a shop it passes
     * getShopName through unchanged, without checking that name for null.
     */
    public String getShopTitle() {
        if (getShop() == null) {
            return "";
        }
        return getShop().getShopName();
    }

    public PickerScrollView.ItemModel getShowDeliveryTime() {
        return showDeliveryTime;
    }

    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    public int getTableWare() {
        return tableWare;
    }

    public double getTablewarePrice() {
        return tablewarePrice;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public String getTakeDiscountPriceStr() {
        return takeDiscountPriceStr;
    }

    public String getTaxContent() {
        return taxContent;
    }

    public long getTaxRatePrice() {
        return taxRatePrice;
    }

    public String getTaxRatePriceStr() {
        return taxRatePriceStr;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public TipsClassBean getTip() {
        return tip;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public String getTotalTax() {
        return totalTax;
    }

    /**
     * True when no address is set or when the address reports itself empty through its own
     * isAddressNull; the || short-circuits, so that second call never runs on a null address.
     */
    public boolean isAddressNull() {
        return getAddress() == null || getAddress().isAddressNull();
    }

    public boolean isContainAlcoholOrTobacco() {
        return containAlcoholOrTobacco;
    }

    public boolean isDeliveryRedPacket() {
        return deliveryRedPacket;
    }

    /**
     * Reads deliveryRedPacket just as isDeliveryRedPacket does; the setters setDeliveryRedPacket
     * and setRedPacketDelivery also write that one flag, so either naming pair changes the same
     * state.
     */
    public boolean isRedPacketDelivery() {
        return deliveryRedPacket;
    }

    /**
     * Tests only for a missing remark object; a remark that exists but carries no text still
     * counts as present.
     */
    public boolean isRemarkNull() {
        return getRemark() == null;
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public void setAvHongBaoNo(long avHongBaoNo) {
        this.avHongBaoNo = avHongBaoNo;
    }

    public void setContainAlcoholOrTobacco(boolean containAlcoholOrTobacco) {
        this.containAlcoholOrTobacco = containAlcoholOrTobacco;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryRedPacket(boolean deliveryRedPacket) {
        this.deliveryRedPacket = deliveryRedPacket;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public void setDeliveryTime(PickerScrollView.ItemModel deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public void setDeliveryWay(DeliveryWay deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public void setDeliveryWayList(List<DeliveryWay> deliveryWayList) {
        this.deliveryWayList = deliveryWayList;
    }

    public void setDeratePriceStr(String deratePriceStr) {
        this.deratePriceStr = deratePriceStr;
    }

    public void setDiscountNoticeInfo(String discountNoticeInfo) {
        this.discountNoticeInfo = discountNoticeInfo;
    }

    public void setFirstDiscounts(String firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public void setFullSub(String fullSub) {
        this.fullSub = fullSub;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setIsMemberCity(int isMemberCity) {
        this.isMemberCity = isMemberCity;
    }

    public void setIsShowDlieveryWay(int isShowDlieveryWay) {
        this.isShowDlieveryWay = isShowDlieveryWay;
    }

    public void setMemberDeliveryStr(String memberDeliveryStr) {
        this.memberDeliveryStr = memberDeliveryStr;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    /**
     * Stores the caller's list as given; the next getOperateTime call sorts that same list in
     * place, which the caller will also see.
     */
    public void setOperateTime(List<OperateTime> operateTime) {
        this.operateTime = operateTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    public void setPreorderDeliveryTimeList(List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList) {
        this.preorderDeliveryTimeList = preorderDeliveryTimeList;
    }

    public void setPreorderOpenType(int preorderOpenType) {
        this.preorderOpenType = preorderOpenType;
    }

    public void setProductCartList(List<Product> productCartList) {
        this.productCartList = productCartList;
    }

    /**
     * Writes the same field as setRedPacket but returns this, so calls can be chained, for example
     * order.setRedItem(item).getShopId().
     */
    public OrderVirtual setRedItem(RedItemBean redItem) {
        this.redPacket = redItem;
        return this;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * Writes deliveryRedPacket, the flag behind both isDeliveryRedPacket and isRedPacketDelivery.
     */
    public void setRedPacketDelivery(boolean redPacketDelivery) {
        this.deliveryRedPacket = redPacketDelivery;
    }

    public void setRemark(OrderRemarkBean remark) {
        this.remark = remark;
    }

    public void setShop(Store shop) {
        this.shop = shop;
    }

    public void setShopFirstDiscount(double shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    public void setShowDeliveryTime(PickerScrollView.ItemModel showDeliveryTime) {
        this.showDeliveryTime = showDeliveryTime;
    }

    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public void setTableWare(int tableWare) {
        this.tableWare = tableWare;
    }

    public void setTablewarePrice(double tablewarePrice) {
        this.tablewarePrice = tablewarePrice;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public void setTakeDiscountPriceStr(String takeDiscountPriceStr) {
        this.takeDiscountPriceStr = takeDiscountPriceStr;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public void setTaxRatePrice(long taxRatePrice) {
        this.taxRatePrice = taxRatePrice;
    }

    public void setTaxRatePriceStr(String taxRatePriceStr) {
        this.taxRatePriceStr = taxRatePriceStr;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTip(TipsClassBean tip) {
        this.tip = tip;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    @Override
    public String toString() {
        // Lists only part of the state: memberDiscount, currency, showDeliveryTime, the tax,
        // platform and small-order fees, orderType, ageLimit, shopFirstDiscount and
        // preorderDeliveryTimeList, among others, do not appear. Nested objects print through
        // their own toString, and operateTime prints in whatever order it currently holds.
        return "OrderVirtual{" +
                ", address=" + address +
                ", productCartList=" + productCartList +
                ", fullSubName='" + fullSubName + '\'' +
                ", fullSub='" + fullSub + '\'' +
                ", firstDiscounts='" + firstDiscounts + '\'' +
                ", firstDiscountsStr='" + firstDiscountsStr + '\'' +
                ", delivery=" + delivery +
                ", deliveryStr='" + deliveryStr + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", totalPriceStr='" + totalPriceStr + '\'' +
                ", fixedPrice='" + fixedPrice + '\'' +
                ", fixedPriceStr='" + fixedPriceStr + '\'' +
                ", shop=" + shop +
                ", remark=" + remark +
                ", tableWare=" + tableWare +
                ", deliveryTime=" + deliveryTime +
                ", deliveryTimeStr='" + deliveryTimeStr + '\'' +
                ", tablewarePriceStr='" + tablewarePriceStr + '\'' +
                ", tablewarePrice=" + tablewarePrice +
                ", packingChargesStr='" + packingChargesStr + '\'' +
                ", packingCharges=" + packingCharges +
                ", redPacket=" + redPacket +
                ", deliveryWayList=" + deliveryWayList +
                ", deliveryWay=" + deliveryWay +
                ", isShowDlieveryWay=" + isShowDlieveryWay +
                ", timeZone='" + timeZone + '\'' +
                ", isMember=" + isMember +
                ", isMemberCity=" + isMemberCity +
                ", deratePriceStr='" + deratePriceStr + '\'' +
                ", memberDeliveryStr='" + memberDeliveryStr + '\'' +
                ", operateTime=" + operateTime +
                ", deliveryRedPacket=" + deliveryRedPacket +
                ", tip=" + tip +
                ", avHongBaoNo=" + avHongBaoNo +
                ", telePhone='" + telePhone + '\'' +
                ", phoneCode='" + phoneCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in exactly this sequence; a new field written after
        // preorderDeliveryTimeList must also be read after it, or every later read shifts and
        // takes the wrong bytes.
        dest.writeParcelable(this.address, flags);
        // writeTypedList writes the element count and then each element's own fields, without
        // class names, which is why the constructor needs Product.CREATOR to rebuild them.
        dest.writeTypedList(this.productCartList);
        dest.writeString(this.fullSubName);
        dest.writeString(this.fullSub);
        dest.writeString(this.firstDiscounts);
        dest.writeString(this.firstDiscountsStr);
        dest.writeDouble(this.delivery);
        dest.writeString(this.deliveryStr);
        dest.writeString(this.totalPrice);
        dest.writeString(this.totalPriceStr);
        dest.writeString(this.fixedPrice);
        dest.writeString(this.fixedPriceStr);
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.remark, flags);
        // memberDiscount goes out here, between remark and currency, not in field-declaration
        // order; the read side follows this write order.
        dest.writeDouble(this.memberDiscount);
        dest.writeString(this.currency);
        dest.writeString(this.discountNoticeInfo);
        dest.writeInt(this.tableWare);
        // writeParcelable records the class name with the content and writes a null marker for a
        // null value, which readParcelable turns back into null.
        dest.writeParcelable(this.deliveryTime, flags);
        dest.writeParcelable(this.showDeliveryTime, flags);
        dest.writeString(this.deliveryTimeStr);
        dest.writeString(this.tablewarePriceStr);
        dest.writeDouble(this.tablewarePrice);
        dest.writeString(this.packingChargesStr);
        dest.writeDouble(this.packingCharges);
        dest.writeParcelable(this.redPacket, flags);
        dest.writeTypedList(this.deliveryWayList);
        dest.writeParcelable(this.deliveryWay, flags);
        dest.writeInt(this.isShowDlieveryWay);
        dest.writeString(this.timeZone);
        dest.writeInt(this.isMember);
        dest.writeInt(this.isMemberCity);
        dest.writeString(this.deratePriceStr);
        dest.writeString(this.memberDeliveryStr);
        dest.writeTypedList(this.operateTime);
        // A Parcel here carries the boolean as a byte, 1 for true and 0 for false; the constructor
        // maps any nonzero byte back to true.
        dest.writeByte(this.deliveryRedPacket ? (byte) 1 : (byte) 0);
        // taxRatePrice is written ahead of platformFee and the other tax fields although it is
        // declared after them, and the constructor mirrors this order.
        dest.writeLong(this.taxRatePrice);
        dest.writeString(this.taxRatePriceStr);
        dest.writeLong(this.platformFee);
        dest.writeString(this.platformFeeStr);
        dest.writeString(this.totalTax);
        dest.writeString(this.taxContent);
        dest.writeString(this.takeDiscountPriceStr);
        dest.writeInt(this.smallOrderFee);
        dest.writeString(this.smallOrderFeeInfo);
        dest.writeParcelable(this.tip, flags);
        dest.writeLong(this.avHongBaoNo);
        dest.writeString(this.telePhone);
        dest.writeString(this.phoneCode);
        dest.writeInt(this.orderType);
        dest.writeByte(this.containAlcoholOrTobacco ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ageLimit);
        dest.writeInt(this.preorderOpenType);
        dest.writeDouble(this.shopFirstDiscount);
        // writeList tags each element with its type through writeValue, unlike writeTypedList, so
        // the read side needs a class loader instead of a CREATOR.
        dest.writeList(this.preorderDeliveryTimeList);
    }

    protected OrderVirtual(Parcel in) {
        // Each readParcelable is given the class loader of the expected type so the class named in
        // the stream can be found while unparceling.
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.productCartList = in.createTypedArrayList(Product.CREATOR);
        this.fullSubName = in.readString();
        this.fullSub = in.readString();
        this.firstDiscounts = in.readString();
        this.firstDiscountsStr = in.readString();
        this.delivery = in.readDouble();
        this.deliveryStr = in.readString();
        this.totalPrice = in.readString();
        this.totalPriceStr = in.readString();
        this.fixedPrice = in.readString();
        this.fixedPriceStr = in.readString();
        this.shop = in.readParcelable(Store.class.getClassLoader());
        this.remark = in.readParcelable(OrderRemarkBean.class.getClassLoader());
        this.memberDiscount = in.readDouble();
        this.currency = in.readString();
        this.discountNoticeInfo = in.readString();
        this.tableWare = in.readInt();
        // Both picker times use the ItemModel class loader, matching the two writeParcelable calls
        // for deliveryTime and showDeliveryTime.
        this.deliveryTime = in.readParcelable(PickerScrollView.ItemModel.class.getClassLoader());
        this.showDeliveryTime = in.readParcelable(PickerScrollView.ItemModel.class.getClassLoader());
        this.deliveryTimeStr = in.readString();
        this.tablewarePriceStr = in.readString();
        this.tablewarePrice = in.readDouble();
        this.packingChargesStr = in.readString();
        this.packingCharges = in.readDouble();
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.deliveryWayList = in.createTypedArrayList(DeliveryWay.CREATOR);
        this.deliveryWay = in.readParcelable(DeliveryWay.class.getClassLoader());
        this.isShowDlieveryWay = in.readInt();
        this.timeZone = in.readString();
        this.isMember = in.readInt();
        this.isMemberCity = in.readInt();
        this.deratePriceStr = in.readString();
        this.memberDeliveryStr = in.readString();
        // The list comes back in the order it was written, which is sorted only if getOperateTime
        // ran on the sender before writeToParcel.
        this.operateTime = in.createTypedArrayList(OperateTime.CREATOR);
        // Reads the byte written for deliveryRedPacket; any nonzero value means true.
        this.deliveryRedPacket = in.readByte() != 0;
        this.taxRatePrice = in.readLong();
        this.taxRatePriceStr = in.readString();
        this.platformFee = in.readLong();
        this.platformFeeStr = in.readString();
        this.totalTax = in.readString();
        this.taxContent = in.readString();
        this.takeDiscountPriceStr = in.readString();
        this.smallOrderFee = in.readInt();
        this.smallOrderFeeInfo = in.readString();
        this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
        this.avHongBaoNo = in.readLong();
        this.telePhone = in.readString();
        this.phoneCode = in.readString();
        this.orderType = in.readInt();
        this.containAlcoholOrTobacco = in.readByte() != 0;
        this.ageLimit = in.readInt();
        this.preorderOpenType = in.readInt();
        this.shopFirstDiscount = in.readDouble();
        // readArrayList returns an untyped ArrayList, so the element type rests on what writeList
        // stored; a null list written with writeList reads back as null.
        this.preorderDeliveryTimeList = in.readArrayList(PreorderDeliveryTimeListBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name CREATOR when it rebuilds an OrderVirtual
     * from a Parcel.
     */
    public static final Creator<OrderVirtual> CREATOR = new Creator<OrderVirtual>() {
        @Override
        public OrderVirtual createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel order.
            return new OrderVirtual(source);
        }

        @Override
        public OrderVirtual[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new OrderVirtual[size];
        }
    };

    /**
     * 按开始时间升序排列营业时间
     */
    public class ComparatorBook implements Comparator{

        /**
         * Orders OperateTime values by getStartTime using < and > instead of subtraction, so there
         * is no overflow on large values; a null element or a non-OperateTime argument throws.
         */
        @Override
        public int compare(Object o1, Object o2) {
            OperateTime operateTime1 = (OperateTime) o1;
            OperateTime operateTime2 = (OperateTime) o2;
            // For start times 900 and 1300 this returns -1, so the 900 period sorts first.
            if(operateTime1.getStartTime()<operateTime2.getStartTime()){
                return -1;
            }else if(operateTime1.getStartTime()>operateTime2.getStartTime()){
                return 1;
            }else {
                // Equal start times compare as 0, and the stable sort then leaves those periods in
                // their current order.
                return 0;
            }
        }
    }

}
