/*
 * Holds the cart's dynamic discount state and carries it through a Parcel. It covers the discount
 * stage, amounts still needed or already reduced, the next coupon and the delivery fee. It also
 * holds delivery-fee and points-exchange tips, each with a per-type map. The constants name values
 * of deliveryDiscountType and reachThresholdType. writeToParcel writes the superclass part and
 * then every field in a fixed order, and the Parcel constructor reads them in that same order, so
 * both must change together.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车动态优惠，用于展示购物里动态优惠 ，动态展示
 */
public class DynamicDiscountBean extends BaseDataBean {

    /**
     * Value 2 of deliveryDiscountType.
     */
    public static final int DELIVERY_DISCOUNT_TYPE_OVERWEIGHT = 2;
    /**
     * Values 1 and 2 of reachThresholdType, matching the two states listed in that field's
     * comment.
     */
    public static final int REACH_THRESHOLD_TYPE_REACHED = 1;
    public static final int REACH_THRESHOLD_TYPE_REACHED_LIMIT = 2;


    /**
     * 购物车优惠状态1:未到折扣门槛 2：已达到折扣但未达到最大折扣 3：已达到最大折扣 4：只是老用户有优惠券提示文案 5：只是特价优惠提示文案
     */
    private int type;

    /**
     * 增加商品再购
     */
    private String buyAgainAmount;

    /**
     * 已减金额
     */
    private String reducedAmount;

    /**
     * 下一档满减金额还差
     */
    private String nextReduceAmount;

    /**
     * 是否包邮(商品金额达到折扣要求之后)
     */
    private boolean freeShipping;

    /**
     * 折扣率
     */
    private String percentDiscount;

    /**
     * 商品金额折扣门槛
     */
    private String thresholdPrice;

    /**
     * 购物车按照下一档折扣达标金额，返回下一档现金券门槛，
     * 如果用户能使用这个券，那金额文案显示成金额；如果用户不能使用这个券，或者没达到门槛，那就显示现金券门槛文案
     */
    private FreshCouponBean nextRedPacket;

    /**
     * 配送费
     */
    private String deliveryFee;

    /**
     * 折扣上限金额
     */
    private double maxDeductionAmount;

    /**
     * 配送费折扣类型 1:免配送费 2:包月卡
     */
    private int deliveryDiscountType;

    /**
     * 购物车:已享xx优惠/再买x件得xx优惠、已享xx优惠
     */
    private String deliveryFeeTips;

    /**
     * key-value 减免类型和对应减免的值 0:优惠券 1:满金额减免 2:满件数减免
     */
    private Map<String, String> deliveryFeeTipsMap;

    /**
     * 订单详情-配送费优惠说明：配送费免费/已享优惠xx
     */
    private String collectOrderDeliveryFeeTips;

    /**
     * 购物车:可/省x积分抵yy、已省y积分抵y:可以抵扣100积分
     */
    private String exchangeTips;

    /**
     * key-value 减免类型和对应减免的值 0:优惠券 1:满金额减免 2:满件数减免
     */
    private Map<String, String> exchangeTipsMap;

    /**
     * 积分阈值门槛类型：1:已经达到积分门槛 2:到择纳积分门槛上限
     */
    private int reachThresholdType;

    /**
     * 最低积分门槛价格，用于自适应安卓
     */
    private String exchangeThresholdPrice;

    public String getDeliveryFeeTips() {
        return deliveryFeeTips;
    }

    public void setDeliveryFeeTips(String deliveryFeeTips) {
        this.deliveryFeeTips = deliveryFeeTips;
    }

    /**
     * Returns the field's own map, so a caller's changes to it show up in this bean.
     */
    public Map<String, String> getDeliveryFeeTipsMap() {
        return deliveryFeeTipsMap;
    }

    public void setDeliveryFeeTipsMap(Map<String, String> deliveryFeeTipsMap) {
        this.deliveryFeeTipsMap = deliveryFeeTipsMap;
    }

    public String getCollectOrderDeliveryFeeTips() {
        return collectOrderDeliveryFeeTips;
    }

    public void setCollectOrderDeliveryFeeTips(String collectOrderDeliveryFeeTips) {
        this.collectOrderDeliveryFeeTips = collectOrderDeliveryFeeTips;
    }

    public String getExchangeTips() {
        return exchangeTips;
    }

    public void setExchangeTips(String exchangeTips) {
        this.exchangeTips = exchangeTips;
    }

    public Map<String, String> getExchangeTipsMap() {
        return exchangeTipsMap;
    }

    public void setExchangeTipsMap(Map<String, String> exchangeTipsMap) {
        this.exchangeTipsMap = exchangeTipsMap;
    }

    public int getReachThresholdType() {
        return reachThresholdType;
    }

    public void setReachThresholdType(int reachThresholdType) {
        this.reachThresholdType = reachThresholdType;
    }

    public String getExchangeThresholdPrice() {
        return exchangeThresholdPrice;
    }

    public void setExchangeThresholdPrice(String exchangeThresholdPrice) {
        this.exchangeThresholdPrice = exchangeThresholdPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBuyAgainAmount() {
        return buyAgainAmount;
    }

    public void setBuyAgainAmount(String buyAgainAmount) {
        this.buyAgainAmount = buyAgainAmount;
    }

    public String getReducedAmount() {
        return reducedAmount;
    }

    public void setReducedAmount(String reducedAmount) {
        this.reducedAmount = reducedAmount;
    }

    public String getNextReduceAmount() {
        return nextReduceAmount;
    }

    public void setNextReduceAmount(String nextReduceAmount) {
        this.nextReduceAmount = nextReduceAmount;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getPercentDiscount() {
        return percentDiscount;
    }

    public void setPercentDiscount(String percentDiscount) {
        this.percentDiscount = percentDiscount;
    }

    public String getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(String thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public FreshCouponBean getNextRedPacket() {
        return nextRedPacket;
    }

    public void setNextRedPacket(FreshCouponBean nextRedPacket) {
        this.nextRedPacket = nextRedPacket;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * The only amount held as a double; the other money values are strings.
     */
    public double getMaxDeductionAmount() {
        return maxDeductionAmount;
    }

    public void setMaxDeductionAmount(double maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
    }

    public int getDeliveryDiscountType() {
        return deliveryDiscountType;
    }

    public void setDeliveryDiscountType(int deliveryDiscountType) {
        this.deliveryDiscountType = deliveryDiscountType;
    }

    /**
     * No-argument constructor, for building an empty bean and filling it through the setters.
     */
    public DynamicDiscountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, because the Parcel constructor calls super(in) before
        // reading any field here.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.buyAgainAmount);
        dest.writeString(this.reducedAmount);
        dest.writeString(this.nextReduceAmount);
        dest.writeByte(this.freeShipping ? (byte) 1 : (byte) 0);
        dest.writeString(this.percentDiscount);
        dest.writeString(this.thresholdPrice);
        // writeParcelable stores the coupon's class name first; readParcelable below resolves it
        // with FreshCouponBean's class loader, and null round-trips as null.
        dest.writeParcelable(this.nextRedPacket, flags);
        dest.writeString(this.deliveryFee);
        // writeDouble keeps the full double bits, so maxDeductionAmount round-trips exactly.
        dest.writeDouble(this.maxDeductionAmount);
        dest.writeInt(this.deliveryDiscountType);

        // The tip fields follow deliveryDiscountType, and the constructor reads them at the same
        // point, right after that int.
        dest.writeString(this.deliveryFeeTips);
        // writeMap writes the entry count and then each key and value as typed values. A null map
        // is written as a count of -1.
        dest.writeMap(this.deliveryFeeTipsMap);
        dest.writeString(this.collectOrderDeliveryFeeTips);
        dest.writeString(this.exchangeTips);
        dest.writeMap(this.exchangeTipsMap);
        dest.writeInt(this.reachThresholdType);
        dest.writeString(this.exchangeThresholdPrice);
    }

    protected DynamicDiscountBean(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.buyAgainAmount = in.readString();
        this.reducedAmount = in.readString();
        this.nextReduceAmount = in.readString();
        this.freeShipping = in.readByte() != 0;
        this.percentDiscount = in.readString();
        this.thresholdPrice = in.readString();
        this.nextRedPacket = in.readParcelable(FreshCouponBean.class.getClassLoader());
        this.deliveryFee = in.readString();
        this.maxDeductionAmount = in.readDouble();
        this.deliveryDiscountType = in.readInt();

        this.deliveryFeeTips = in.readString();
        // readMap fills the new HashMap created here, so this field is never null after reading. A
        // map written as null comes back empty.
        this.deliveryFeeTipsMap = new HashMap<>();
        in.readMap(this.deliveryFeeTipsMap, String.class.getClassLoader());
        this.collectOrderDeliveryFeeTips = in.readString();
        this.exchangeTips = in.readString();
        // readHashMap returns a new HashMap, or null when the map was written as null. Unlike
        // deliveryFeeTipsMap, this field can therefore be null after reading. The raw map is
        // assigned without checking entry types.
        this.exchangeTipsMap = in.readHashMap(String.class.getClassLoader());
        this.reachThresholdType = in.readInt();
        // This is the last value read, matching the last value written.
        this.exchangeThresholdPrice = in.readString();
    }

    /**
     * Parcel uses this to rebuild single beans and arrays of them; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<DynamicDiscountBean> CREATOR = new Parcelable.Creator<DynamicDiscountBean>() {
        @Override
        public DynamicDiscountBean createFromParcel(Parcel source) {
            return new DynamicDiscountBean(source);
        }

        @Override
        public DynamicDiscountBean[] newArray(int size) {
            return new DynamicDiscountBean[size];
        }
    };
}
