/*
 * Holds the data for confirming an order tied to a FixPoint: delivery address, cart products,
 * shop, price and fee strings, delivery ways, opening hours, tip and red packet. It travels
 * between Android components as a Parcelable. Setters fill the fields, and getters mostly return
 * them unchanged. getShopId, getShopTitle and isAddressNull give null-safe views of nested
 * objects, getOperateTime sorts its list in place, and getWeeklyHours creates its list on demand.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR calls that constructor to rebuild an instance.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.model.store.shop.OperateTime;
import com.zalnonex.app.pandah4a.model.store.shop.WeeklyHours;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Module : 定店下单模型
 */
public class PointOrderVirtual extends BaseModel implements Parcelable {
    /**
     * Read by isAddressNull, which treats both a missing address and one that reports itself empty
     * as absent.
     */
    private DeliveryAddress address;
    /**
     * Parceled with Product.CREATOR, so a null list is restored as null and an empty list as
     * empty.
     */
    private List<Product> productCartList;
    /**
     * The amount fields come in pairs such as totalPrice and totalPriceStr, each stored and
     * parceled independently; nothing in this class derives one from the other, so a caller that
     * changes one must set its partner itself.
     */
    private String fullSubName;
    private String fullSub;
    private String firstDiscounts;
    private String firstDiscountsStr;
    private String delivery;
    private String deliveryStr;
    private String totalPrice;
    private String totalPriceStr;
    private String fixedPrice;
    private String fixedPriceStr;
    /**
     * getShopId and getShopTitle read through this field and fall back to 0 and "" when it is
     * null.
     */
    private Store shop;
    /**
     * A primitive long, so it is 0 until set.
     */
    private long fullSubId;
    private OrderRemarkBean remark;
    /**
     * 非必填，配送时间
     */
    private String deliveryTimeStr;
    /**
     * 餐具费
     */
    private String tablewarePriceStr;
    /**
     * 包装费
     */
    private String packingChargesStr;
    /**
     * 红包列表（包括可用列表、不可用列表）
     */
    private RedItemBean redPacket;
    /**
     * 定点周转时间
     */
    private FixPointTime fixPointTime;
    /**
     * 货币符号
     */
    private String currency;
    /**
     * 商家活动信息
     */
    private String discountNoticeInfo;
    /**
     * 起送费
     */
    private int smallOrderFee;
    /**
     * 起送费提示信息
     */
    private String smallOrderFeeInfo;
    /**
     * 定点模型
     */
    private FixPoint fixPoint;
    /**
     * 送货方式集合
     */
    private List<DeliveryWay> deliveryWayList;
    /**
     * 送货方式
     */
    private DeliveryWay deliveryWay;
    /**
     * 已选送货方式
     */
    private DeliveryWay mDeliveryWay;
    /**
     * 是否显示送货方式
     */
    private int isShowDlieveryWay;
    /**
     * 商家时区
     */
    private String timeZone;
    /**
     * 是否有会员
     */
    private int isMember;
    /**
     * 减免配送费
     */
    private String deratePriceStr;
    /**
     * 会员配送费
     */
    private String memberDeliveryStr;
    /**
     * 会员配送费
     */
    private String memberDelivery;
    /**
     * 营业时间
     */
    private List<OperateTime> operateTime;
    /**
     * 税率
     */
    private long taxRatePrice;
    /**
     * 平台服务费用
     */
    private long platformFee;
    /**
     * 税费总额
     */
    private String totalTax;
    /**
     * 税率
     */
    private String taxRatePriceStr;
    /**
     * 平台服务费
     */
    private String platformFeeStr;
    /**
     * 税费内容标题
     */
    private String taxContent;
    /**
     * 小费
     */
    private TipsClassBean tip;
    /**
     * 配送最早开始时间
     */
    private long deliveryStartTime;
    /**
     * 延时时长
     */
    private long retardTime;
    /**
     * 红包编号
     */
    private long avHongBaoNo;
    /**
     * 店铺每日营业时间
     */
    private List<WeeklyHours> weeklyHours;

    private String telePhone;

    /**
     * 距离定点点距离
     */
    private String toFixPointDistance;

    /**
     * 返现率
     */
    private double shopFirstDiscount;

    /**
     * Leaves every reference field null and every number 0; callers must null-check getters other
     * than getWeeklyHours, which creates its own list.
     */
    public PointOrderVirtual() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled data carries no special objects such as file descriptors.
        return 0;
    }

    public boolean isAddressNull() {
        // The left null check short-circuits, so getAddress().isAddressNull() only runs on a
        // non-null address. The result is true for a missing address or one whose own check
        // reports it empty.
        return getAddress() == null || getAddress().isAddressNull();
    }

    /**
     * @return 备注信息是否为null
     */
    public boolean isRemarkNull() {
        // Checks only the reference; a remark object with empty content still counts as present.
        return getRemark() == null;
    }

    public DeliveryAddress getAddress() {
        return address;
    }


    public List<Product> getProductCartList() {
        return productCartList;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public String getFullSub() {
        return fullSub;
    }

    public String getFirstDiscounts() {
        return firstDiscounts;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }


    public Store getShop() {
        return shop;
    }


    public long getShopId() {
        Store store = getShop();

        // A missing shop yields 0, which callers cannot tell apart from a shop whose id is 0.
        return store != null ? store.getShopId() : 0;
    }

    public String getShopTitle() {
        if (getShop() == null) {
            // An empty string keeps text views from receiving null when no shop is set. With a
            // shop present, the result is whatever getShopName returns.
            return "";
        }

        return getShop().getShopName();
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }


    public void setProductCartList(List<Product> productCartList) {
        this.productCartList = productCartList;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setFullSub(String fullSub) {
        this.fullSub = fullSub;
    }

    public void setFirstDiscounts(String firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }


    /**
     * Replacing the shop changes what getShopId and getShopTitle return on their next call,
     * because neither caches a value.
     */
    public void setShop(Store shop) {
        this.shop = shop;
    }


    public long getFullSubId() {
        return fullSubId;
    }

    public void setFullSubId(long fullSubId) {
        this.fullSubId = fullSubId;
    }

    public OrderRemarkBean getRemark() {
        return remark;
    }


    public void setRemark(OrderRemarkBean remark) {
        this.remark = remark;
    }

    /**
     * Reads the same deliveryTimeStr field as getDeliveryTimeStr, so either getter sees a value
     * written through either setter.
     */
    public String getDeliveryTime() {
        return deliveryTimeStr;
    }

    /**
     * Writes the same field as setDeliveryTimeStr; the later of the two calls wins.
     */
    public void setDeliveryTime(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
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

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    /**
     * Shares the redPacket field with getRedItem and setRedItem.
     */
    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    public FixPointTime getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiscountNoticeInfo() {
        return discountNoticeInfo;
    }

    public void setDiscountNoticeInfo(String discountNoticeInfo) {
        this.discountNoticeInfo = discountNoticeInfo;
    }

    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    /**
     * Stored as an int, unlike most amounts here, which are strings.
     */
    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public FixPoint getFixPoint() {
        return fixPoint;
    }

    public void setFixPoint(FixPoint fixPoint) {
        this.fixPoint = fixPoint;
    }

    public List<DeliveryWay> getDeliveryWayList() {
        return deliveryWayList;
    }

    public void setDeliveryWayList(List<DeliveryWay> deliveryWayList) {
        this.deliveryWayList = deliveryWayList;
    }

    /**
     * deliveryWay and mDeliveryWay are separate fields with separate accessors and separate parcel
     * slots, so setting one leaves the other unchanged.
     */
    public DeliveryWay getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(DeliveryWay deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    /**
     * Returns the mDeliveryWay field, which is distinct from the value returned by getDeliveryWay.
     */
    public DeliveryWay getmDeliveryWay() {
        return mDeliveryWay;
    }

    public void setmDeliveryWay(DeliveryWay mDeliveryWay) {
        this.mDeliveryWay = mDeliveryWay;
    }

    public int getIsShowDlieveryWay() {
        return isShowDlieveryWay;
    }

    public void setIsShowDlieveryWay(int isShowDlieveryWay) {
        this.isShowDlieveryWay = isShowDlieveryWay;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getDeratePriceStr() {
        return deratePriceStr;
    }

    public void setDeratePriceStr(String deratePriceStr) {
        this.deratePriceStr = deratePriceStr;
    }

    public String getMemberDeliveryStr() {
        return memberDeliveryStr;
    }

    public void setMemberDeliveryStr(String memberDeliveryStr) {
        this.memberDeliveryStr = memberDeliveryStr;
    }

    public String getMemberDelivery() {
        return memberDelivery;
    }

    public void setMemberDelivery(String memberDelivery) {
        this.memberDelivery = memberDelivery;
    }

    public List<OperateTime> getOperateTime() {
        // Sorts the stored list in place on every call. The returned list is the field itself, so
        // callers holding it see the new order too. When operateTime is null, nothing is sorted
        // and null is returned.
        ComparatorBook comparatorBook = new ComparatorBook();
        // The null guard is needed because Collections.sort would throw on a null list. An empty
        // list is sorted without effect and returned as is.
        if (operateTime != null) {
            Collections.sort(operateTime, comparatorBook);
        }
        return operateTime;
    }

    /**
     * Orders OperateTime entries by ascending getStartTime. Inputs must be non-null, since each
     * side is dereferenced. Being a non-static inner class, each instance holds a reference to the
     * enclosing order; getOperateTime makes a new one on each call.
     */
    public class ComparatorBook implements java.util.Comparator<OperateTime> {

        @Override
        public int compare(OperateTime name1, OperateTime name2) {
            // Uses > and < instead of subtracting start times, so no difference can overflow.
            // Example: start times 900 and 600 return 1 here, so the 600 entry sorts first.
            if (name1.getStartTime() > name2.getStartTime()) {
                return 1;
            } else if (name1.getStartTime() < name2.getStartTime()) {
                return -1;
            } else {
                // Equal start times compare as 0, and Collections.sort is stable, so such entries
                // keep their stored relative order.
                return 0;
            }
        }
    }

    /**
     * Stores the caller's list reference, so the in-place sort in getOperateTime also reorders the
     * list the caller passed in.
     */
    public void setOperateTime(List<OperateTime> operateTime) {
        this.operateTime = operateTime;
    }

    public long getTaxRatePrice() {
        return taxRatePrice;
    }

    public void setTaxRatePrice(long taxRatePrice) {
        this.taxRatePrice = taxRatePrice;
    }

    public long getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getTaxRatePriceStr() {
        return taxRatePriceStr;
    }

    public void setTaxRatePriceStr(String taxRatePriceStr) {
        this.taxRatePriceStr = taxRatePriceStr;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    public String getTaxContent() {
        return taxContent;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public TipsClassBean getTip() {
        return tip;
    }

    public void setTip(TipsClassBean tip) {
        this.tip = tip;
    }

    public long getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(long deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public long getRetardTime() {
        return retardTime;
    }

    public void setRetardTime(long retardTime) {
        this.retardTime = retardTime;
    }

    public long getAvHongBaoNo() {
        return avHongBaoNo;
    }

    public void setAvHongBaoNo(long avHongBaoNo) {
        this.avHongBaoNo = avHongBaoNo;
    }

    /**
     * Writes the same redPacket field as setRedPacket but returns this, so calls can be chained.
     */
    public PointOrderVirtual setRedItem(RedItemBean redItem) {
        this.redPacket = redItem;
        return this;
    }

    /**
     * Same field and result as getRedPacket.
     */
    public RedItemBean getRedItem() {
        return redPacket;
    }

    public List<WeeklyHours> getWeeklyHours() {
        // Assigns the new empty list to the field before returning it, so items a caller adds to
        // the result stay stored, and later calls return the same list instead of null.
        if (null == weeklyHours)
            weeklyHours = new ArrayList<>();
        return weeklyHours;
    }

    /**
     * Passing null is allowed; the next getWeeklyHours call replaces it with an empty list.
     */
    public void setWeeklyHours(List<WeeklyHours> weeklyHours) {
        this.weeklyHours = weeklyHours;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getToFixPointDistance() {
        return toFixPointDistance;
    }

    public void setToFixPointDistance(String toFixPointDistance) {
        this.toFixPointDistance = toFixPointDistance;
    }

    public double getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public void setShopFirstDiscount(double shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs one-to-one with a read in the Parcel constructor, in the same
        // order and with the same type. If one field is inserted, removed or reordered on one side
        // only, every later read takes the wrong bytes. For example, an extra writeString before
        // currency would land in currency, and everything after it would shift.
        dest.writeParcelable(this.address, flags);
        // writeTypedList accepts null and records it, so createTypedArrayList on the reading side
        // gives back null rather than an empty list.
        dest.writeTypedList(this.productCartList);
        dest.writeString(this.fullSubName);
        dest.writeString(this.fullSub);
        dest.writeString(this.firstDiscounts);
        dest.writeString(this.firstDiscountsStr);
        dest.writeString(this.delivery);
        dest.writeString(this.deliveryStr);
        dest.writeString(this.totalPrice);
        dest.writeString(this.totalPriceStr);
        dest.writeString(this.fixedPrice);
        dest.writeString(this.fixedPriceStr);
        // writeParcelable records the class name with the object, and records null for a missing
        // shop, so readParcelable can restore either case.
        dest.writeParcelable(this.shop, flags);
        dest.writeLong(this.fullSubId);
        dest.writeParcelable(this.remark, flags);
        dest.writeString(this.deliveryTimeStr);
        dest.writeString(this.tablewarePriceStr);
        dest.writeString(this.packingChargesStr);
        dest.writeParcelable(this.redPacket, flags);
        // fixPointTime and fixPoint go through Java serialization rather than Parcelable, so their
        // classes must stay Serializable and compatible with the casts in the constructor.
        dest.writeSerializable(this.fixPointTime);
        dest.writeString(this.currency);
        dest.writeString(this.discountNoticeInfo);
        dest.writeInt(this.smallOrderFee);
        dest.writeString(this.smallOrderFeeInfo);
        dest.writeSerializable(this.fixPoint);
        dest.writeTypedList(this.deliveryWayList);
        dest.writeParcelable(this.deliveryWay, flags);
        dest.writeParcelable(this.mDeliveryWay, flags);
        dest.writeInt(this.isShowDlieveryWay);
        dest.writeString(this.timeZone);
        dest.writeInt(this.isMember);
        dest.writeString(this.deratePriceStr);
        dest.writeString(this.memberDeliveryStr);
        dest.writeString(this.memberDelivery);
        // operateTime is written in its current order, sorted only if getOperateTime was called
        // before parceling; its parcel slot uses OperateTime.CREATOR.
        dest.writeTypedList(this.operateTime);
        dest.writeLong(this.taxRatePrice);
        dest.writeLong(this.platformFee);
        dest.writeString(this.totalTax);
        dest.writeString(this.taxRatePriceStr);
        dest.writeString(this.platformFeeStr);
        dest.writeString(this.taxContent);
        dest.writeParcelable(this.tip, flags);
        dest.writeLong(this.deliveryStartTime);
        dest.writeLong(this.retardTime);
        dest.writeLong(this.avHongBaoNo);
        // Writes the field directly, not through getWeeklyHours, so a null list is written as null
        // and is restored as null.
        dest.writeTypedList(this.weeklyHours);
        dest.writeString(this.telePhone);
        dest.writeString(this.toFixPointDistance);
        // The last value written; the constructor must read it last with readDouble.
        dest.writeDouble(this.shopFirstDiscount);
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the sequence writeToParcel wrote them;
     * called only through CREATOR.
     */
    protected PointOrderVirtual(Parcel in) {
        // Each readParcelable passes the class loader of the declared field type, so the parceled
        // class can be resolved when the object is rebuilt.
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.productCartList = in.createTypedArrayList(Product.CREATOR);
        this.fullSubName = in.readString();
        this.fullSub = in.readString();
        this.firstDiscounts = in.readString();
        this.firstDiscountsStr = in.readString();
        this.delivery = in.readString();
        this.deliveryStr = in.readString();
        this.totalPrice = in.readString();
        this.totalPriceStr = in.readString();
        this.fixedPrice = in.readString();
        this.fixedPriceStr = in.readString();
        this.shop = in.readParcelable(Store.class.getClassLoader());
        this.fullSubId = in.readLong();
        this.remark = in.readParcelable(OrderRemarkBean.class.getClassLoader());
        this.deliveryTimeStr = in.readString();
        this.tablewarePriceStr = in.readString();
        this.packingChargesStr = in.readString();
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        // The cast requires that the serialized object is a FixPointTime; a null written at the
        // matching step casts to null without error.
        this.fixPointTime = (FixPointTime) in.readSerializable();
        this.currency = in.readString();
        this.discountNoticeInfo = in.readString();
        this.smallOrderFee = in.readInt();
        this.smallOrderFeeInfo = in.readString();
        this.fixPoint = (FixPoint) in.readSerializable();
        this.deliveryWayList = in.createTypedArrayList(DeliveryWay.CREATOR);
        this.deliveryWay = in.readParcelable(DeliveryWay.class.getClassLoader());
        this.mDeliveryWay = in.readParcelable(DeliveryWay.class.getClassLoader());
        this.isShowDlieveryWay = in.readInt();
        this.timeZone = in.readString();
        this.isMember = in.readInt();
        this.deratePriceStr = in.readString();
        this.memberDeliveryStr = in.readString();
        this.memberDelivery = in.readString();
        // Restored in the order it was written; sorting happens again only when getOperateTime is
        // called.
        this.operateTime = in.createTypedArrayList(OperateTime.CREATOR);
        this.taxRatePrice = in.readLong();
        this.platformFee = in.readLong();
        this.totalTax = in.readString();
        this.taxRatePriceStr = in.readString();
        this.platformFeeStr = in.readString();
        this.taxContent = in.readString();
        this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
        this.deliveryStartTime = in.readLong();
        this.retardTime = in.readLong();
        this.avHongBaoNo = in.readLong();
        // Can restore a null list; getWeeklyHours covers that case by creating an empty one.
        this.weeklyHours = in.createTypedArrayList(WeeklyHours.CREATOR);
        this.telePhone = in.readString();
        this.toFixPointDistance = in.readString();
        this.shopFirstDiscount = in.readDouble();
    }

    /**
     * Android finds the factory through this public static field named CREATOR; renaming it breaks
     * unparceling of this class.
     */
    public static final Creator<PointOrderVirtual> CREATOR = new Creator<PointOrderVirtual>() {
        @Override
        public PointOrderVirtual createFromParcel(Parcel source) {
            return new PointOrderVirtual(source);
        }

        @Override
        public PointOrderVirtual[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PointOrderVirtual[size];
        }
    };
}
