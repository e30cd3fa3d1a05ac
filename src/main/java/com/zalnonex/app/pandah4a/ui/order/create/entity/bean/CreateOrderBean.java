/*
 * Holds a flat set of order values (address, shop, cart products, fees, discounts, vouchers, tip,
 * delivery options and messages) behind plain getters and setters, and carries them across Android
 * Parcel boundaries. writeToParcel first lets BaseDataBean write its own data, then writes every
 * field of this class in one fixed sequence. The protected Parcel constructor, reached through
 * CREATOR, calls super(in) and reads the fields back in that same sequence, and readFromParcel
 * repeats only the field reads on an existing instance. Parcel values carry no names, so the three
 * sequences must stay aligned entry for entry: inserting, removing or retyping one entry in only
 * one of them shifts every later read.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.order.virtual.PreorderDeliveryTimeListBean;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.model.order.virtual.Store;
import com.zalnonex.app.pandah4a.model.order.virtual.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.model.store.shop.OperateTime;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import lib.router.core.api.annotation.entity.marker.Router;

import java.util.List;

@Router
public class CreateOrderBean extends BaseDataBean {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the bean from a
     * Parcel, so it must keep that name and stay static.
     */
    public static final Parcelable.Creator<CreateOrderBean> CREATOR = new Parcelable.Creator<CreateOrderBean>() {
        @Override
        public CreateOrderBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the superclass data before this
            // class's fields, matching the order writeToParcel uses.
            return new CreateOrderBean(in);
        }

        @Override
        public CreateOrderBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the caller fills
            // them.
            return new CreateOrderBean[size];
        }
    };

    /**
     * Sent with writeParcelable, so a null address survives a round trip as null; on reading it is
     * resolved with DeliveryAddress's class loader.
     */
    private DeliveryAddress address;
    private int ageLimit;
    /**
     * Parceled with writeLong directly after tip and before telePhone.
     */
    private long avHongBaoNo;
    /**
     * Set independently of availableVouchers; nothing in this class keeps this count equal to that
     * list's size.
     */
    private int availableVoucherCount;
    /**
     * Parceled as a typed list through VoucherInfoBean.CREATOR just before unAvailableVouchers.
     * Both lists share one element type, so swapping their order in only one of the parcel methods
     * would swap their contents without any error.
     */
    private List<VoucherInfoBean> availableVouchers;
    private String currency;
    private long currentThriftAmount;
    /**
     * A double, while platformDelivery and memberDelivery are longs; each amount must be read with
     * the same Parcel method that wrote it (readDouble here), or every later value comes from the
     * wrong offset.
     */
    private double delivery;
    private String deliveryStr;
    private String deliveryTimeStr;
    private DeliveryWay deliveryWay;
    private List<DeliveryWay> deliveryWayList;
    private String deratePriceStr;
    private String discountNoticeInfo;
    private String estimatedNeedTimeEndStr;
    private String estimatedNeedTimeStartStr;
    private String firstDiscounts;
    private String firstDiscountsStr;
    private long fixedPrice;
    private String fixedPriceStr;
    private long fullSub;
    private String fullSubName;
    /**
     * This value and isMemberCity are ints parceled with writeInt, unlike the boolean fields,
     * which go out as single bytes; their allowed values are not set out in this class.
     */
    private int isMember;
    private int isMemberCity;
    private int isShowDlieveryWay;
    private long memberDelivery;
    private String memberDeliveryStr;
    private double memberDiscount;
    private long notDisToaPrice;
    /**
     * Parceled as a typed list through OperateTime.CREATOR, written just before the
     * deliveryRedPacket byte.
     */
    private List<OperateTime> operateTime;
    private List<OrderAmountItemBean> orderAmountItemList;
    private int orderType;
    private double packingCharges;
    private String packingChargesStr;
    private String phoneCode;
    private long platformDelivery;
    private String platformDeliveryDesc;
    private long platformFee;
    private String platformFeeStr;
    private List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList;
    private int preorderOpenType;
    /**
     * Parceled as a typed list through Product.CREATOR, written right after address and before
     * orderAmountItemList.
     */
    private List<Product> productCartList;
    private int productDiscount;
    private String productDiscountStr;
    private RedItemBean redPacket;
    private OrderRemarkBean remark;
    private Store shop;
    private double shopFirstDiscount;
    private int smallOrderFee;
    private String smallOrderFeeInfo;
    private int tableWare;
    private String tablewarePriceStr;
    private double tablewarePrice;
    private String takeDiscountPriceStr;
    private String taxContent;
    private long taxRatePrice;
    private String taxRatePriceStr;
    private String telePhone;
    private String timeZone;
    /**
     * Sent with writeParcelable and rebuilt with TipsClassBean's class loader; may be null.
     */
    private TipsClassBean tip;
    private String toastMessage;
    private int totalDiscount;
    private long totalPrice;
    private String totalPriceStr;
    private String totalTax;
    /**
     * Second typed list of VoucherInfoBean; it follows availableVouchers in every parcel sequence.
     */
    private List<VoucherInfoBean> unAvailableVouchers;
    private String usePlasticMessage;
    /**
     * Parceled with writeInt after availableVoucherCount, so the int pair keeps its order when
     * read back.
     */
    private int voucherDiscount;

    /**
     * Returns the stored reference itself; changes the caller makes to the address object show up
     * in this bean and in any later parcel write.
     */
    public DeliveryAddress getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public long getAvHongBaoNo() {
        return avHongBaoNo;
    }

    public void setAvHongBaoNo(long avHongBaoNo) {
        this.avHongBaoNo = avHongBaoNo;
    }

    public int getAvailableVoucherCount() {
        return availableVoucherCount;
    }

    public void setAvailableVoucherCount(int availableVoucherCount) {
        this.availableVoucherCount = availableVoucherCount;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing items through it changes what
     * writeToParcel will send.
     */
    public List<VoucherInfoBean> getAvailableVouchers() {
        return availableVouchers;
    }

    /**
     * Keeps the caller's list reference as is; a null list is allowed and parcels as a null list.
     */
    public void setAvailableVouchers(List<VoucherInfoBean> availableVouchers) {
        this.availableVouchers = availableVouchers;
    }

    /**
     * Overrides the BaseDataBean accessor, so code holding the base type reads this class's
     * currency field; the value is parceled by this class after memberDiscount.
     */
    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getCurrentThriftAmount() {
        return currentThriftAmount;
    }

    public void setCurrentThriftAmount(long currentThriftAmount) {
        this.currentThriftAmount = currentThriftAmount;
    }

    /**
     * Returns the double delivery amount; the long memberDelivery and platformDelivery are
     * separate fields and are not combined with it here.
     */
    public double getDelivery() {
        return delivery;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public DeliveryWay getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(DeliveryWay deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    /**
     * Returns the stored list of options; the chosen deliveryWay is a separate field and nothing
     * here checks that it is a member of this list.
     */
    public List<DeliveryWay> getDeliveryWayList() {
        return deliveryWayList;
    }

    public void setDeliveryWayList(List<DeliveryWay> deliveryWayList) {
        this.deliveryWayList = deliveryWayList;
    }

    public String getDeratePriceStr() {
        return deratePriceStr;
    }

    public void setDeratePriceStr(String deratePriceStr) {
        this.deratePriceStr = deratePriceStr;
    }

    public String getDiscountNoticeInfo() {
        return discountNoticeInfo;
    }

    public void setDiscountNoticeInfo(String discountNoticeInfo) {
        this.discountNoticeInfo = discountNoticeInfo;
    }

    public String getEstimatedNeedTimeEndStr() {
        return estimatedNeedTimeEndStr;
    }

    public void setEstimatedNeedTimeEndStr(String estimatedNeedTimeEndStr) {
        this.estimatedNeedTimeEndStr = estimatedNeedTimeEndStr;
    }

    public String getEstimatedNeedTimeStartStr() {
        return estimatedNeedTimeStartStr;
    }

    public void setEstimatedNeedTimeStartStr(String estimatedNeedTimeStartStr) {
        this.estimatedNeedTimeStartStr = estimatedNeedTimeStartStr;
    }

    public String getFirstDiscounts() {
        return firstDiscounts;
    }

    public void setFirstDiscounts(String firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public long getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(long fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public long getFullSub() {
        return fullSub;
    }

    public void setFullSub(long fullSub) {
        this.fullSub = fullSub;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsMemberCity() {
        return isMemberCity;
    }

    public void setIsMemberCity(int isMemberCity) {
        this.isMemberCity = isMemberCity;
    }

    /**
     * Accessor names mirror the field name exactly; keep them unchanged, since other code may call
     * them by these names.
     */
    public int getIsShowDlieveryWay() {
        return isShowDlieveryWay;
    }

    public void setIsShowDlieveryWay(int isShowDlieveryWay) {
        this.isShowDlieveryWay = isShowDlieveryWay;
    }

    public long getMemberDelivery() {
        return memberDelivery;
    }

    public void setMemberDelivery(long memberDelivery) {
        this.memberDelivery = memberDelivery;
    }

    public String getMemberDeliveryStr() {
        return memberDeliveryStr;
    }

    public void setMemberDeliveryStr(String memberDeliveryStr) {
        this.memberDeliveryStr = memberDeliveryStr;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public long getNotDisToaPrice() {
        return notDisToaPrice;
    }

    public void setNotDisToaPrice(long notDisToaPrice) {
        this.notDisToaPrice = notDisToaPrice;
    }

    /**
     * Returns the stored OperateTime list, or null when none was set or none was parceled.
     */
    public List<OperateTime> getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(List<OperateTime> operateTime) {
        this.operateTime = operateTime;
    }

    public List<OrderAmountItemBean> getOrderAmountItemList() {
        return orderAmountItemList;
    }

    public void setOrderAmountItemList(List<OrderAmountItemBean> orderAmountItemList) {
        this.orderAmountItemList = orderAmountItemList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public long getPlatformDelivery() {
        return platformDelivery;
    }

    public void setPlatformDelivery(long platformDelivery) {
        this.platformDelivery = platformDelivery;
    }

    public String getPlatformDeliveryDesc() {
        return platformDeliveryDesc;
    }

    public void setPlatformDeliveryDesc(String platformDeliveryDesc) {
        this.platformDeliveryDesc = platformDeliveryDesc;
    }

    public long getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    public List<PreorderDeliveryTimeListBean> getPreorderDeliveryTimeList() {
        return preorderDeliveryTimeList;
    }

    public void setPreorderDeliveryTimeList(List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList) {
        this.preorderDeliveryTimeList = preorderDeliveryTimeList;
    }

    public int getPreorderOpenType() {
        return preorderOpenType;
    }

    public void setPreorderOpenType(int preorderOpenType) {
        this.preorderOpenType = preorderOpenType;
    }

    /**
     * Returns the stored cart list itself; callers that change it also change this bean.
     */
    public List<Product> getProductCartList() {
        return productCartList;
    }

    public void setProductCartList(List<Product> productCartList) {
        this.productCartList = productCartList;
    }

    public int getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(int productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getProductDiscountStr() {
        return productDiscountStr;
    }

    public void setProductDiscountStr(String productDiscountStr) {
        this.productDiscountStr = productDiscountStr;
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    public OrderRemarkBean getRemark() {
        return remark;
    }

    public void setRemark(OrderRemarkBean remark) {
        this.remark = remark;
    }

    public Store getShop() {
        return shop;
    }

    public void setShop(Store shop) {
        this.shop = shop;
    }

    /**
     * A double; it is parceled with writeDouble between smallOrderFeeInfo and tip.
     */
    public double getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public void setShopFirstDiscount(double shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    /**
     * An int, written with writeInt; smallOrderFeeInfo is a separate string set on its own.
     */
    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public int getTableWare() {
        return tableWare;
    }

    public void setTableWare(int tableWare) {
        this.tableWare = tableWare;
    }

    public double getTablewarePrice() {
        return tablewarePrice;
    }

    public void setTablewarePrice(double tablewarePrice) {
        this.tablewarePrice = tablewarePrice;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public String getTakeDiscountPriceStr() {
        return takeDiscountPriceStr;
    }

    public void setTakeDiscountPriceStr(String takeDiscountPriceStr) {
        this.takeDiscountPriceStr = takeDiscountPriceStr;
    }

    public String getTaxContent() {
        return taxContent;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public long getTaxRatePrice() {
        return taxRatePrice;
    }

    public void setTaxRatePrice(long taxRatePrice) {
        this.taxRatePrice = taxRatePrice;
    }

    public String getTaxRatePriceStr() {
        return taxRatePriceStr;
    }

    public void setTaxRatePriceStr(String taxRatePriceStr) {
        this.taxRatePriceStr = taxRatePriceStr;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public TipsClassBean getTip() {
        return tip;
    }

    public void setTip(TipsClassBean tip) {
        this.tip = tip;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * A long; totalPriceStr is stored separately and nothing here derives one from the other.
     */
    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public List<VoucherInfoBean> getUnAvailableVouchers() {
        return unAvailableVouchers;
    }

    public void setUnAvailableVouchers(List<VoucherInfoBean> unAvailableVouchers) {
        this.unAvailableVouchers = unAvailableVouchers;
    }

    public String getUsePlasticMessage() {
        return usePlasticMessage;
    }

    public void setUsePlasticMessage(String usePlasticMessage) {
        this.usePlasticMessage = usePlasticMessage;
    }

    public int getVoucherDiscount() {
        return voucherDiscount;
    }

    public void setVoucherDiscount(int voucherDiscount) {
        this.voucherDiscount = voucherDiscount;
    }

    /**
     * Boolean accessor using the is prefix; the field is parceled as one byte after orderType.
     */
    public boolean isContainAlcoholOrTobacco() {
        return containAlcoholOrTobacco;
    }

    public void setContainAlcoholOrTobacco(boolean containAlcoholOrTobacco) {
        this.containAlcoholOrTobacco = containAlcoholOrTobacco;
    }

    /**
     * Boolean accessor; the field is parceled as one byte directly after the operateTime list.
     */
    public boolean isDeliveryRedPacket() {
        return deliveryRedPacket;
    }

    public void setDeliveryRedPacket(boolean deliveryRedPacket) {
        this.deliveryRedPacket = deliveryRedPacket;
    }

    /**
     * Declared after the accessors; where a field is declared does not matter for parceling,
     * because only the order of calls inside writeToParcel and the readers fixes each value's
     * position.
     */
    private boolean containAlcoholOrTobacco;
    private boolean deliveryRedPacket;

    public int getTablewareCount() {
        return tablewareCount;
    }

    public void setTablewareCount(int tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    /**
     * The last value written and read in every parcel sequence; a new field appended after it in
     * all three methods leaves every earlier position unchanged.
     */
    private int tablewareCount;

    /**
     * Leaves every field at its Java default: null for objects and lists, 0 for numbers, false for
     * booleans.
     */
    public CreateOrderBean() {
    }

    /**
     * The order of writes here is the parcel format; the constructor and readFromParcel must read
     * the same types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first so that super(in) in the constructor can consume it before this
        // class's fields are read.
        super.writeToParcel(dest, flags);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList turns back
        // into null; elements are flattened without their class names, so the reader must use this
        // element type's CREATOR.
        dest.writeTypedList(this.preorderDeliveryTimeList);
        // writeParcelable records the object's class name ahead of its content and accepts null,
        // so the reader needs a class loader that can resolve that class.
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.productCartList);
        dest.writeTypedList(this.orderAmountItemList);
        dest.writeString(this.fullSubName);
        dest.writeLong(this.fullSub);
        dest.writeString(this.firstDiscounts);
        dest.writeString(this.firstDiscountsStr);
        // Doubles, longs and ints each take their own Parcel slot type; changing one field's type
        // here without changing the matching read garbles every later value.
        dest.writeDouble(this.delivery);
        dest.writeString(this.deliveryStr);
        dest.writeLong(this.platformDelivery);
        dest.writeString(this.platformDeliveryDesc);
        dest.writeLong(this.totalPrice);
        dest.writeString(this.totalPriceStr);
        dest.writeLong(this.fixedPrice);
        dest.writeString(this.fixedPriceStr);
        // Shop and remark are nested parcelables written back to back; readers restore them in
        // this order with Store's and then OrderRemarkBean's class loader.
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.remark, flags);
        dest.writeDouble(this.memberDiscount);
        dest.writeString(this.currency);
        dest.writeString(this.discountNoticeInfo);
        dest.writeInt(this.tableWare);
        dest.writeString(this.deliveryTimeStr);
        dest.writeString(this.tablewarePriceStr);
        dest.writeDouble(this.tablewarePrice);
        dest.writeString(this.packingChargesStr);
        dest.writeDouble(this.packingCharges);
        dest.writeParcelable(this.redPacket, flags);
        // The list of delivery options is written before the single chosen option, and the readers
        // follow this order.
        dest.writeTypedList(this.deliveryWayList);
        dest.writeParcelable(this.deliveryWay, flags);
        dest.writeInt(this.isShowDlieveryWay);
        dest.writeString(this.timeZone);
        dest.writeInt(this.isMember);
        dest.writeInt(this.isMemberCity);
        dest.writeString(this.deratePriceStr);
        dest.writeString(this.memberDeliveryStr);
        dest.writeLong(this.memberDelivery);
        dest.writeTypedList(this.operateTime);
        // A boolean goes out as a byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.deliveryRedPacket ? (byte) 1 : (byte) 0);
        dest.writeLong(this.taxRatePrice);
        dest.writeString(this.taxRatePriceStr);
        dest.writeLong(this.platformFee);
        dest.writeString(this.platformFeeStr);
        dest.writeString(this.totalTax);
        dest.writeString(this.taxContent);
        dest.writeString(this.takeDiscountPriceStr);
        dest.writeInt(this.smallOrderFee);
        dest.writeString(this.smallOrderFeeInfo);
        dest.writeDouble(this.shopFirstDiscount);
        dest.writeParcelable(this.tip, flags);
        dest.writeLong(this.avHongBaoNo);
        dest.writeString(this.telePhone);
        dest.writeString(this.phoneCode);
        dest.writeInt(this.orderType);
        // Same byte scheme as deliveryRedPacket: true becomes 1, false becomes 0.
        dest.writeByte(this.containAlcoholOrTobacco ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ageLimit);
        dest.writeInt(this.preorderOpenType);
        dest.writeString(this.estimatedNeedTimeStartStr);
        dest.writeString(this.estimatedNeedTimeEndStr);
        dest.writeInt(this.productDiscount);
        dest.writeString(this.productDiscountStr);
        dest.writeInt(this.totalDiscount);
        dest.writeLong(this.notDisToaPrice);
        dest.writeInt(this.availableVoucherCount);
        dest.writeInt(this.voucherDiscount);
        dest.writeLong(this.currentThriftAmount);
        // The two voucher lists are written in a fixed order, available first, then unavailable.
        dest.writeTypedList(this.availableVouchers);
        dest.writeTypedList(this.unAvailableVouchers);
        dest.writeString(this.usePlasticMessage);
        dest.writeString(this.toastMessage);
        // Final write; the readers also end by reading this int.
        dest.writeInt(this.tablewareCount);
    }

    /**
     * Reads only this class's fields and none of the superclass data, starting with the preorder
     * delivery time list, so the parcel's read position must already sit at the first value this
     * class wrote.
     */
    public void readFromParcel(Parcel source) {
        // Builds a fresh list through the element CREATOR, or null when a null list was written;
        // any list set earlier is replaced, not merged.
        this.preorderDeliveryTimeList = source.createTypedArrayList(PreorderDeliveryTimeListBean.CREATOR);
        // Passing DeliveryAddress's class loader lets the parcel resolve the class name written by
        // writeParcelable.
        this.address = source.readParcelable(DeliveryAddress.class.getClassLoader());
        this.productCartList = source.createTypedArrayList(Product.CREATOR);
        this.orderAmountItemList = source.createTypedArrayList(OrderAmountItemBean.CREATOR);
        this.fullSubName = source.readString();
        this.fullSub = source.readLong();
        this.firstDiscounts = source.readString();
        this.firstDiscountsStr = source.readString();
        this.delivery = source.readDouble();
        this.deliveryStr = source.readString();
        this.platformDelivery = source.readLong();
        this.platformDeliveryDesc = source.readString();
        this.totalPrice = source.readLong();
        this.totalPriceStr = source.readString();
        this.fixedPrice = source.readLong();
        this.fixedPriceStr = source.readString();
        this.shop = source.readParcelable(Store.class.getClassLoader());
        this.remark = source.readParcelable(OrderRemarkBean.class.getClassLoader());
        this.memberDiscount = source.readDouble();
        this.currency = source.readString();
        this.discountNoticeInfo = source.readString();
        this.tableWare = source.readInt();
        this.deliveryTimeStr = source.readString();
        this.tablewarePriceStr = source.readString();
        this.tablewarePrice = source.readDouble();
        this.packingChargesStr = source.readString();
        this.packingCharges = source.readDouble();
        this.redPacket = source.readParcelable(RedItemBean.class.getClassLoader());
        // The option list comes before the single chosen option, matching writeToParcel.
        this.deliveryWayList = source.createTypedArrayList(DeliveryWay.CREATOR);
        this.deliveryWay = source.readParcelable(DeliveryWay.class.getClassLoader());
        this.isShowDlieveryWay = source.readInt();
        this.timeZone = source.readString();
        this.isMember = source.readInt();
        this.isMemberCity = source.readInt();
        this.deratePriceStr = source.readString();
        this.memberDeliveryStr = source.readString();
        this.memberDelivery = source.readLong();
        this.operateTime = source.createTypedArrayList(OperateTime.CREATOR);
        // readByte() != 0 maps the written 1 to true and 0 to false.
        this.deliveryRedPacket = source.readByte() != 0;
        this.taxRatePrice = source.readLong();
        this.taxRatePriceStr = source.readString();
        this.platformFee = source.readLong();
        this.platformFeeStr = source.readString();
        this.totalTax = source.readString();
        this.taxContent = source.readString();
        this.takeDiscountPriceStr = source.readString();
        this.smallOrderFee = source.readInt();
        this.smallOrderFeeInfo = source.readString();
        this.shopFirstDiscount = source.readDouble();
        // May yield null when no tip was written, because writeParcelable accepts null.
        this.tip = source.readParcelable(TipsClassBean.class.getClassLoader());
        this.avHongBaoNo = source.readLong();
        this.telePhone = source.readString();
        this.phoneCode = source.readString();
        this.orderType = source.readInt();
        this.containAlcoholOrTobacco = source.readByte() != 0;
        this.ageLimit = source.readInt();
        this.preorderOpenType = source.readInt();
        this.estimatedNeedTimeStartStr = source.readString();
        this.estimatedNeedTimeEndStr = source.readString();
        this.productDiscount = source.readInt();
        this.productDiscountStr = source.readString();
        this.totalDiscount = source.readInt();
        this.notDisToaPrice = source.readLong();
        this.availableVoucherCount = source.readInt();
        this.voucherDiscount = source.readInt();
        this.currentThriftAmount = source.readLong();
        // Both voucher lists use the same CREATOR; only their position tells them apart.
        this.availableVouchers = source.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.unAvailableVouchers = source.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.usePlasticMessage = source.readString();
        this.toastMessage = source.readString();
        // Last read; it leaves the parcel positioned just after this class's data.
        this.tablewareCount = source.readInt();
    }

    /**
     * Calls super(in) first so the base class consumes its data, then reads the fields in
     * writeToParcel order. If writeToParcel gained a writeLong between fullSub and firstDiscounts
     * but this constructor did not, the readString for firstDiscounts would start on those eight
     * bytes and every later field would be read from the wrong offset.
     */
    protected CreateOrderBean(Parcel in) {
        super(in);
        // Typed lists are rebuilt through each element type's CREATOR; a null list written on the
        // other side comes back as null.
        this.preorderDeliveryTimeList = in.createTypedArrayList(PreorderDeliveryTimeListBean.CREATOR);
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.productCartList = in.createTypedArrayList(Product.CREATOR);
        this.orderAmountItemList = in.createTypedArrayList(OrderAmountItemBean.CREATOR);
        this.fullSubName = in.readString();
        this.fullSub = in.readLong();
        this.firstDiscounts = in.readString();
        this.firstDiscountsStr = in.readString();
        this.delivery = in.readDouble();
        this.deliveryStr = in.readString();
        this.platformDelivery = in.readLong();
        this.platformDeliveryDesc = in.readString();
        this.totalPrice = in.readLong();
        this.totalPriceStr = in.readString();
        this.fixedPrice = in.readLong();
        this.fixedPriceStr = in.readString();
        // Each nested parcelable is read with its own class's loader so the class name stored in
        // the parcel can be found.
        this.shop = in.readParcelable(Store.class.getClassLoader());
        this.remark = in.readParcelable(OrderRemarkBean.class.getClassLoader());
        this.memberDiscount = in.readDouble();
        this.currency = in.readString();
        this.discountNoticeInfo = in.readString();
        this.tableWare = in.readInt();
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
        this.memberDelivery = in.readLong();
        this.operateTime = in.createTypedArrayList(OperateTime.CREATOR);
        // The byte written for deliveryRedPacket becomes true for any nonzero value.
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
        this.shopFirstDiscount = in.readDouble();
        this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
        this.avHongBaoNo = in.readLong();
        this.telePhone = in.readString();
        this.phoneCode = in.readString();
        this.orderType = in.readInt();
        // Same byte-to-boolean rule for containAlcoholOrTobacco, read right after orderType.
        this.containAlcoholOrTobacco = in.readByte() != 0;
        this.ageLimit = in.readInt();
        this.preorderOpenType = in.readInt();
        this.estimatedNeedTimeStartStr = in.readString();
        this.estimatedNeedTimeEndStr = in.readString();
        this.productDiscount = in.readInt();
        this.productDiscountStr = in.readString();
        this.totalDiscount = in.readInt();
        this.notDisToaPrice = in.readLong();
        this.availableVoucherCount = in.readInt();
        this.voucherDiscount = in.readInt();
        this.currentThriftAmount = in.readLong();
        // Available vouchers first, then unavailable, as written.
        this.availableVouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.unAvailableVouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.usePlasticMessage = in.readString();
        this.toastMessage = in.readString();
        // Final read, matching the last write in writeToParcel.
        this.tablewareCount = in.readInt();
    }

    /**
     * Returning 0 tells the Parcelable framework that the flattened data holds no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
