/*
 * Holds everything the order detail view reads about one order: formatted price and fee strings,
 * delivery person details, order and pay status codes, tip, platform fee, invitation and share
 * data, shop details and the fixed-point pickup data. It extends OrderDetailBean and adds its own
 * fields after the parent's when the object travels as a Parcelable. writeToParcel calls super
 * first. Both the Parcel constructor used by CREATOR and readFromParcel also call super first,
 * then read this class's fields in the same order. That shared order is the only thing tying the
 * three methods together. No value is computed here; every accessor only stores or returns a
 * field.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderDetailBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderProgressItem;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详细 实体类
 */
public class OrderDetailNewBean extends OrderDetailBean {


    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. createFromParcel
     * hands the parcel to the protected constructor, and newArray only allocates an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<OrderDetailNewBean> CREATOR = new Parcelable.Creator<OrderDetailNewBean>() {
        @Override
        public OrderDetailNewBean createFromParcel(Parcel source) {
            return new OrderDetailNewBean(source);
        }

        @Override
        public OrderDetailNewBean[] newArray(int size) {
            return new OrderDetailNewBean[size];
        }
    };
    /**
     * Every field below is copied by writeToParcel, by readFromParcel and by the Parcel
     * constructor. Adding a field means adding it at the same position in all three, or every
     * later field is read from the wrong bytes.
     */
    private FixPointTime fixPointTime;
    private OrderProgressItem orderProgressLatest;
    private String tablewarePriceStr;
    private String packingChargesStr;
    private String deliveryStr;
    private String totalTaxStr;
    private String taxPriceStr;
    private String usePlasticMessage;
    private int is_online_pay;
    private String deliveryName;
    private int deliveryType;
    private String deliveryUserImg;
    private int deliveryComposite;
    /**
     * This class keeps its own list and overrides getOrderDetail and setOrderDetail to use it.
     * Callers going through those accessors therefore see this field. A null list is written by
     * writeTypedList and read back as null.
     */
    private List<OrderDetail> orderDetail;

    public OrderProgressItem getOrderProgressLatest() {
        return orderProgressLatest;
    }

    public void setOrderProgressLatest(OrderProgressItem orderProgressLatest) {
        this.orderProgressLatest = orderProgressLatest;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public String getTotalTaxStr() {
        return totalTaxStr;
    }

    public void setTotalTaxStr(String totalTaxStr) {
        this.totalTaxStr = totalTaxStr;
    }

    public String getTaxPriceStr() {
        return taxPriceStr;
    }

    public void setTaxPriceStr(String taxPriceStr) {
        this.taxPriceStr = taxPriceStr;
    }

    public String getUsePlasticMessage() {
        return usePlasticMessage;
    }

    public void setUsePlasticMessage(String usePlasticMessage) {
        this.usePlasticMessage = usePlasticMessage;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    /**
     * Returns the list held in this subclass, not anything stored by the parent, so a value given
     * to setOrderDetail here is what every caller of this getter receives.
     */
    @Override
    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    @Override
    public void setOrderDetail(List<OrderDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }


    /**
     * 加价
     */
    private long tax;

    /**
     * 0:快递业务1:外卖业务3:梦想店订餐
     */
    private int orderType;

    /**
     * 支付状态 0:待付款 1:已付款 2:退款中 3:已退款
     */
    private int payStatus;

    /**
     * redPacket travels as a nested Parcelable. It is rebuilt with RedItemBean's class loader so
     * the concrete class can be found. A null value is written as null and read back as null.
     */
    private RedItemBean redPacket;


    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }


    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public FixPointTime getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    /**
     * 是否开启邀请功能
     */
    private int isOpenInvite;
    /**
     * 邀请好友用图片
     */
    private String inviteRedPacketImgUrl;
    /**
     * 邀请好友用地址
     */
    private String invitationPage;
    /**
     * 日期
     */
    private String dateStr;
    /**
     * 剩余支付时间(下单当前时间到支付不可用时间的时间差)，单位秒
     */
    private long remainTime;
    /**
     * 下单日期
     */
    private long orderTime;
    /**
     * 根据变更后的状态码得到相应的图标和描述
     */
    private HashMap<Integer, Map<Integer, Integer>> getOperationCode;

    /**
     * 小费格式化
     */
    private String tipPriceStr;
    /**
     * 小费
     */
    private OrderTipsBean tip;
    /**
     * orderId is an int and goes through writeInt and readInt. orderSn below is a separate String,
     * copied with writeString.
     */
    private int orderId;
    private String deliveryTime;
    /**
     * Unlike the other fields, address is public, so it can be changed without setAddress. It is
     * parcelled the same way as the other nested Parcelable fields.
     */
    public DeliveryAddress address;
    private String remark;
    private String fixedPriceStr;
    private String deliveryPhone;
    private String orderSn;
    private String taxContent;
    /**
     * 平台费格式化
     */
    private String platformFeeStr;
    /**
     * 平台费
     */
    private long platformFee;
    private String orderStatusNewValue;
    /**
     * 店铺免配送费折扣
     */
    private double shopFirstDiscount;
    /**
     * 是否起送订单(0-否 1-是)
     */
    private int smallOrderFee;
    /**
     * 各种费用列表 数据
     */
    private List<OrderAmountItemBean> taxChargeMergeList;
    /**
     * 订单状态
     */
    private String orderStatusValue;
    /**
     * 订单状态码
     */
    private int orderStatus;
    /**
     * 订单配送范围描述显示值
     */
    private String distanceShow;
    /**
     * 分享红包信息
     */
    private SharePacketBean sharePacket;
    private String shopName;
    private String orderTimeStr;
    //商家电话
    private String telePhone;
    //服务器时间 到了距离预计送达时间则显示立即配送
    private long serverTime;
    private String firstDiscountsStr;
    //满1免1|满2.5配送
    private String fullSubName;
    //减配送价
    private String subStr;
    private String smallOrderFeeInfo;

    /**
     * 订单关联梦想店信息
     */
    private FixPointAddressBean fixPoint;

    public FixPointAddressBean getFixPoint() {
        return fixPoint;
    }

    public void setFixPoint(FixPointAddressBean fixPoint) {
        this.fixPoint = fixPoint;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }


    /**
     * The underscore in is_online_pay is kept in the accessor names, so bean-style lookups of this
     * value must use getIs_online_pay and setIs_online_pay.
     */
    public int getIs_online_pay() {
        return is_online_pay;
    }

    public void setIs_online_pay(int is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * The field name itself begins with get, so the bean-style getter prefix doubles it into
     * getGetOperationCode, and the setter likewise becomes setGetOperationCode.
     */
    public HashMap<Integer, Map<Integer, Integer>> getGetOperationCode() {
        return getOperationCode;
    }

    public void setGetOperationCode(HashMap<Integer, Map<Integer, Integer>> getOperationCode) {
        this.getOperationCode = getOperationCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 支付成功 下单时间
     */

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    /**
     * 店铺名称
     */

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * 分享红包信息
     */

    public SharePacketBean getSharePacket() {
        return sharePacket;
    }

    public void setSharePacket(SharePacketBean sharePacket) {
        this.sharePacket = sharePacket;
    }

    /**
     * 订单配送范围描述显示值
     */

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }


    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    /**
     * 各种费用列表 数据
     */

    public List<OrderAmountItemBean> getTaxChargeMergeList() {
        return taxChargeMergeList;
    }

    public void setTaxChargeMergeList(List<OrderAmountItemBean> taxChargeMergeList) {
        this.taxChargeMergeList = taxChargeMergeList;
    }


    /**
     * 是否起送订单(0-否 1-是)
     */
    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }


    /**
     * 店铺免配送费折扣
     */
    public double getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public void setShopFirstDiscount(double shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }


    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    /**
     * 平台费
     */
    public long getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }


    /**
     * 平台费格式化
     */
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


    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }


    /**
     * 换购商品的价格格式化
     */
    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    /**
     * 备注
     */

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 地址
     */

    public DeliveryAddress getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    /**
     * 期望时间(送达时间)
     */

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }


    /**
     * 订单id
     */

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }


    /**
     * 小费
     */
    public OrderTipsBean getTip() {
        return tip;
    }

    public void setTip(OrderTipsBean tip) {
        this.tip = tip;
    }


    /**
     * 小费格式化
     */
    public String getTipPriceStr() {
        return tipPriceStr;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    /**
     * 下单日期 格式化，后端提供
     */

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }


    public String getInvitationPage() {
        return invitationPage;
    }

    public void setInvitationPage(String invitationPage) {
        this.invitationPage = invitationPage;
    }


    public String getInviteRedPacketImgUrl() {
        return inviteRedPacketImgUrl;
    }

    public void setInviteRedPacketImgUrl(String inviteRedPacketImgUrl) {
        this.inviteRedPacketImgUrl = inviteRedPacketImgUrl;
    }


    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    /**
     * Fills an existing instance from a parcel rather than creating a new one. It repeats the
     * Parcel constructor step for step: the parent's data first, then this class's fields in
     * writeToParcel's order. For example, if readInt for is_online_pay were moved ahead of the
     * readString for usePlasticMessage, the int would be taken from string bytes and every field
     * after it would shift.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Nested Parcelables need a class loader so the concrete class written into the parcel can
        // be resolved. A null written by writeParcelable comes back as null.
        this.orderProgressLatest = source.readParcelable(OrderProgressItem.class.getClassLoader());
        this.tablewarePriceStr = source.readString();
        this.packingChargesStr = source.readString();
        this.deliveryStr = source.readString();
        this.totalTaxStr = source.readString();
        this.taxPriceStr = source.readString();
        this.usePlasticMessage = source.readString();
        this.is_online_pay = source.readInt();
        this.deliveryName = source.readString();
        this.deliveryType = source.readInt();
        this.deliveryUserImg = source.readString();
        this.deliveryComposite = source.readInt();
        // createTypedArrayList reads the size written by writeTypedList and builds each element
        // with OrderDetail.CREATOR. The negative size that marks a null list gives back null, not
        // an empty list.
        this.orderDetail = source.createTypedArrayList(OrderDetail.CREATOR);
        this.redPacket = source.readParcelable(RedItemBean.class.getClassLoader());
        this.tax = source.readLong();
        this.orderType = source.readInt();
        this.payStatus = source.readInt();
        this.fixPointTime = source.readParcelable(FixPointTime.class.getClassLoader());
        this.fixPoint = source.readParcelable(FixPointAddressBean.class.getClassLoader());
        this.isOpenInvite = source.readInt();
        this.inviteRedPacketImgUrl = source.readString();
        this.invitationPage = source.readString();
        this.dateStr = source.readString();
        this.remainTime = source.readLong();
        this.orderTime = source.readLong();
        // readSerializable returns the object stored by writeSerializable, so the unchecked cast
        // holds as long as the write side stores the same HashMap type. A null map round-trips as
        // null.
        this.getOperationCode = (HashMap<Integer, Map<Integer, Integer>>) source.readSerializable();
        this.tipPriceStr = source.readString();
        this.tip = source.readParcelable(OrderTipsBean.class.getClassLoader());
        this.orderId = source.readInt();
        this.deliveryTime = source.readString();
        this.address = source.readParcelable(DeliveryAddress.class.getClassLoader());
        this.remark = source.readString();
        this.fixedPriceStr = source.readString();
        this.deliveryPhone = source.readString();
        this.orderSn = source.readString();
        this.taxContent = source.readString();
        this.platformFeeStr = source.readString();
        this.platformFee = source.readLong();
        this.orderStatusNewValue = source.readString();
        // shopFirstDiscount is the only double in this class, so it must be read with readDouble
        // at exactly this slot to match writeDouble.
        this.shopFirstDiscount = source.readDouble();
        this.smallOrderFee = source.readInt();
        this.taxChargeMergeList = source.createTypedArrayList(OrderAmountItemBean.CREATOR);
        this.orderStatusValue = source.readString();
        this.orderStatus = source.readInt();
        this.distanceShow = source.readString();
        this.sharePacket = source.readParcelable(SharePacketBean.class.getClassLoader());
        this.shopName = source.readString();
        this.orderTimeStr = source.readString();
        this.telePhone = source.readString();
        this.serverTime = source.readLong();
        this.firstDiscountsStr = source.readString();
        this.fullSubName = source.readString();
        this.subStr = source.readString();
        this.smallOrderFeeInfo = source.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first in the parcel, because both the Parcel constructor and
        // readFromParcel consume the parent's portion via super before reading any field of this
        // class.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderProgressLatest, flags);
        dest.writeString(this.tablewarePriceStr);
        dest.writeString(this.packingChargesStr);
        dest.writeString(this.deliveryStr);
        dest.writeString(this.totalTaxStr);
        dest.writeString(this.taxPriceStr);
        dest.writeString(this.usePlasticMessage);
        dest.writeInt(this.is_online_pay);
        dest.writeString(this.deliveryName);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.deliveryUserImg);
        dest.writeInt(this.deliveryComposite);
        // writeTypedList writes the element count and then each element. A null list is written as
        // count -1, which the readers turn back into null.
        dest.writeTypedList(this.orderDetail);
        dest.writeParcelable(this.redPacket, flags);
        dest.writeLong(this.tax);
        dest.writeInt(this.orderType);
        dest.writeInt(this.payStatus);
        dest.writeParcelable(this.fixPointTime, flags);
        dest.writeParcelable(this.fixPoint, flags);
        dest.writeInt(this.isOpenInvite);
        dest.writeString(this.inviteRedPacketImgUrl);
        dest.writeString(this.invitationPage);
        dest.writeString(this.dateStr);
        dest.writeLong(this.remainTime);
        dest.writeLong(this.orderTime);
        // The map goes through Java serialization, so every inner Map value must also be
        // serializable. Otherwise this write fails with a runtime exception and the parcel is not
        // completed.
        dest.writeSerializable(this.getOperationCode);
        dest.writeString(this.tipPriceStr);
        dest.writeParcelable(this.tip, flags);
        dest.writeInt(this.orderId);
        dest.writeString(this.deliveryTime);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.remark);
        dest.writeString(this.fixedPriceStr);
        dest.writeString(this.deliveryPhone);
        dest.writeString(this.orderSn);
        dest.writeString(this.taxContent);
        dest.writeString(this.platformFeeStr);
        dest.writeLong(this.platformFee);
        dest.writeString(this.orderStatusNewValue);
        dest.writeDouble(this.shopFirstDiscount);
        dest.writeInt(this.smallOrderFee);
        dest.writeTypedList(this.taxChargeMergeList);
        dest.writeString(this.orderStatusValue);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.distanceShow);
        dest.writeParcelable(this.sharePacket, flags);
        dest.writeString(this.shopName);
        dest.writeString(this.orderTimeStr);
        dest.writeString(this.telePhone);
        dest.writeLong(this.serverTime);
        dest.writeString(this.firstDiscountsStr);
        dest.writeString(this.fullSubName);
        dest.writeString(this.subStr);
        // This is the last field written. A new field appended here must also be appended at the
        // end of readFromParcel and of the Parcel constructor.
        dest.writeString(this.smallOrderFeeInfo);
    }

    /**
     * Returns 0 because no field of this class writes a file descriptor into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates an empty order. Object fields stay null and numbers stay 0 until the setters or
     * readFromParcel fill them.
     */
    public OrderDetailNewBean() {
    }

    /**
     * Used only through CREATOR. super(in) consumes the parent's portion first, then the fields
     * are read in the same order writeToParcel wrote them.
     */
    protected OrderDetailNewBean(Parcel in) {
        super(in);
        this.orderProgressLatest = in.readParcelable(OrderProgressItem.class.getClassLoader());
        this.tablewarePriceStr = in.readString();
        this.packingChargesStr = in.readString();
        this.deliveryStr = in.readString();
        this.totalTaxStr = in.readString();
        this.taxPriceStr = in.readString();
        this.usePlasticMessage = in.readString();
        this.is_online_pay = in.readInt();
        this.deliveryName = in.readString();
        this.deliveryType = in.readInt();
        this.deliveryUserImg = in.readString();
        this.deliveryComposite = in.readInt();
        this.orderDetail = in.createTypedArrayList(OrderDetail.CREATOR);
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.tax = in.readLong();
        this.orderType = in.readInt();
        this.payStatus = in.readInt();
        this.fixPointTime = in.readParcelable(FixPointTime.class.getClassLoader());
        this.fixPoint = in.readParcelable(FixPointAddressBean.class.getClassLoader());
        this.isOpenInvite = in.readInt();
        this.inviteRedPacketImgUrl = in.readString();
        this.invitationPage = in.readString();
        this.dateStr = in.readString();
        this.remainTime = in.readLong();
        this.orderTime = in.readLong();
        this.getOperationCode = (HashMap<Integer, Map<Integer, Integer>>) in.readSerializable();
        this.tipPriceStr = in.readString();
        this.tip = in.readParcelable(OrderTipsBean.class.getClassLoader());
        this.orderId = in.readInt();
        this.deliveryTime = in.readString();
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.remark = in.readString();
        this.fixedPriceStr = in.readString();
        this.deliveryPhone = in.readString();
        this.orderSn = in.readString();
        this.taxContent = in.readString();
        this.platformFeeStr = in.readString();
        this.platformFee = in.readLong();
        this.orderStatusNewValue = in.readString();
        this.shopFirstDiscount = in.readDouble();
        this.smallOrderFee = in.readInt();
        this.taxChargeMergeList = in.createTypedArrayList(OrderAmountItemBean.CREATOR);
        this.orderStatusValue = in.readString();
        this.orderStatus = in.readInt();
        this.distanceShow = in.readString();
        this.sharePacket = in.readParcelable(SharePacketBean.class.getClassLoader());
        this.shopName = in.readString();
        this.orderTimeStr = in.readString();
        this.telePhone = in.readString();
        this.serverTime = in.readLong();
        this.firstDiscountsStr = in.readString();
        this.fullSubName = in.readString();
        this.subStr = in.readString();
        this.smallOrderFeeInfo = in.readString();
    }

}
