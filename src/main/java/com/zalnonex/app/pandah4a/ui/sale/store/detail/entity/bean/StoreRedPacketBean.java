/*
 * Holds one red packet offer shown on a store's detail page as plain fields, set through setters
 * and read through getters, with no logic linking them. It also carries whatever BaseCurrencyBean
 * stores, and it moves between Android components as a Parcelable. writeToParcel writes the parent
 * state first and then each field in a fixed order. The protected Parcel constructor rebuilds the
 * object by reading that same sequence back. CREATOR is the entry point Android uses for the
 * rebuild, so any field added here must be added to both methods at the same position.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * @描述: 门店详情-领取的红包列表
 */

public class StoreRedPacketBean extends BaseCurrencyBean {

    /**
     * redPacketId : 1000383
     * redPacketName : 测试
     * redPacketPrice : 0.01
     * redPacketPricePenny : 1
     * redPacketTypeId : 10
     * shopId : 30
     * thresholdPrice : 1
     * isCollected : 0
     * thresholdPriceContent : 0.01
     * timeContent : 有效期
     * discountRate
     * packetBenefitType : 0:满减，1:折扣
     * showLabel : 是否显示满减标签（0其他，1=显示） packetBenefitType为1时才需要
     * expireTimeContent : 领取后30天内使用
     * maxRedPacketPrice :packetBenefitType为1时才需要
     * minDiscountRate :packetBenefitType为1时才需要
     * isExpand : 是否有展开
     * subsidyValue : 补贴金额
     * crowd : 用户身份(0 新用户 1新老用户)
     * countDown : 倒计时
     */
    public StoreRedPacketBean() {
    }

    /**
     * Starts at 1 rather than 0, so an instance built with the no-arg constructor reports id 1
     * until setRedPacketId replaces it. In the Parcel constructor this initializer runs right
     * after super(in), and readInt then overwrites it.
     */
    private int redPacketId = 1;
    private String redPacketName;
    /**
     * The price is kept as text alongside redPacketPricePenny. Nothing in this class converts one
     * into the other, so a caller that sets one must also set the other to keep them in agreement.
     */
    private String redPacketPrice;
    private long redPacketPricePenny;
    private int redPacketTypeId;  // 0 满减,1 折扣,70// New User Subsidy
    private long shopId;
    private int thresholdPrice;  // 满多少可用
    private int isCollected;
    private String thresholdPriceContent;
    private String timeContent;   // 有效期
    private String discountRate;  // 折扣率
    private int discountLimit;  // 最大减免金额
    private int crowd;
    private int packetBenefitType;
    private int showLabel;
    private String expireTimeContent;  // 逾期信息
    private String subsidyContent;  // 补贴信息
    // 唯一标识一张红包
    private String userCdKeyId;
    /**
     * The only double field, so its position must stay paired with writeDouble in writeToParcel
     * and readDouble in the Parcel constructor.
     */
    private double maxRedPacketPrice;
    private String minDiscountRate;

    // 1:全店可用，0：分类可用(例如团餐)
    private int redPacketScopeType;
    private int isExpand;
    private String subsidyValue;
    private long countDown; // 推荐列表倒计时，单位秒
    private int grantQuantity; // 红包个数（多于1个时显示数字）
    private int showType; //   优惠券类型 0=满减券，1=折扣券，2=满折券


    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public long getRedPacketPricePenny() {
        return redPacketPricePenny;
    }

    public void setRedPacketPricePenny(long redPacketPricePenny) {
        this.redPacketPricePenny = redPacketPricePenny;
    }

    public int getRedPacketTypeId() {
        return redPacketTypeId;
    }

    public void setRedPacketTypeId(int redPacketTypeId) {
        this.redPacketTypeId = redPacketTypeId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(int thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public String getThresholdPriceContent() {
        return thresholdPriceContent;
    }

    public void setThresholdPriceContent(String thresholdPriceContent) {
        this.thresholdPriceContent = thresholdPriceContent;
    }

    public String getTimeContent() {
        return timeContent;
    }

    public void setTimeContent(String timeContent) {
        this.timeContent = timeContent;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(int discountLimit) {
        this.discountLimit = discountLimit;
    }

    public int getCrowd() {
        return crowd;
    }

    public void setCrowd(int crowd) {
        this.crowd = crowd;
    }

    public int getPacketBenefitType() {
        return packetBenefitType;
    }

    public void setPacketBenefitType(int packetBenefitType) {
        this.packetBenefitType = packetBenefitType;
    }

    public int getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(int showLabel) {
        this.showLabel = showLabel;
    }

    public String getExpireTimeContent() {
        return expireTimeContent;
    }

    public void setExpireTimeContent(String expireTimeContent) {
        this.expireTimeContent = expireTimeContent;
    }

    public String getSubsidyContent() {
        return subsidyContent;
    }

    public void setSubsidyContent(String subsidyContent) {
        this.subsidyContent = subsidyContent;
    }

    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    public double getMaxRedPacketPrice() {
        return maxRedPacketPrice;
    }

    public void setMaxRedPacketPrice(double maxRedPacketPrice) {
        this.maxRedPacketPrice = maxRedPacketPrice;
    }

    public String getMinDiscountRate() {
        return minDiscountRate;
    }

    public void setMinDiscountRate(String minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public int getRedPacketScopeType() {
        return redPacketScopeType;
    }

    public void setRedPacketScopeType(int redPacketScopeType) {
        this.redPacketScopeType = redPacketScopeType;
    }

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    public String getSubsidyValue() {
        return subsidyValue;
    }

    public void setSubsidyValue(String subsidyValue) {
        this.subsidyValue = subsidyValue;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getGrantQuantity() {
        return grantQuantity;
    }

    public void setGrantQuantity(int grantQuantity) {
        this.grantQuantity = grantQuantity;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state is written before this class's fields. The order and the primitive
        // type of each write (int, long, String, double) form the layout that
        // StoreRedPacketBean(Parcel) reads. Swapping two lines, or changing an int to a long here
        // without the same change there, shifts every later value. Null Strings are written as
        // null markers and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.redPacketId);
        dest.writeString(this.redPacketName);
        dest.writeString(this.redPacketPrice);
        dest.writeLong(this.redPacketPricePenny);
        dest.writeInt(this.redPacketTypeId);
        dest.writeLong(this.shopId);
        dest.writeInt(this.thresholdPrice);
        dest.writeInt(this.isCollected);
        dest.writeString(this.thresholdPriceContent);
        dest.writeString(this.timeContent);
        dest.writeString(this.discountRate);
        dest.writeInt(this.discountLimit);
        dest.writeInt(this.crowd);
        dest.writeInt(this.packetBenefitType);
        dest.writeInt(this.showLabel);
        dest.writeString(this.expireTimeContent);
        dest.writeString(this.subsidyContent);
        dest.writeString(this.userCdKeyId);
        dest.writeDouble(this.maxRedPacketPrice);
        dest.writeString(this.minDiscountRate);
        dest.writeInt(this.redPacketScopeType);
        dest.writeInt(this.isExpand);
        dest.writeString(this.subsidyValue);
        // countDown is a long and is written with writeLong. The grantQuantity and showType ints
        // after it close the layout, so a new field appended after showType in both methods leaves
        // every earlier read unchanged.
        dest.writeLong(this.countDown);
        dest.writeInt(this.grantQuantity);
        dest.writeInt(this.showType);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading each field back in the
     * identical order and with the matching type. super(in) must run first so the parent reads
     * exactly the values it wrote before this class reads its own.
     */
    protected StoreRedPacketBean(Parcel in) {
        super(in);
        this.redPacketId = in.readInt();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readString();
        this.redPacketPricePenny = in.readLong();
        this.redPacketTypeId = in.readInt();
        this.shopId = in.readLong();
        this.thresholdPrice = in.readInt();
        this.isCollected = in.readInt();
        this.thresholdPriceContent = in.readString();
        this.timeContent = in.readString();
        this.discountRate = in.readString();
        this.discountLimit = in.readInt();
        this.crowd = in.readInt();
        this.packetBenefitType = in.readInt();
        this.showLabel = in.readInt();
        this.expireTimeContent = in.readString();
        this.subsidyContent = in.readString();
        this.userCdKeyId = in.readString();
        this.maxRedPacketPrice = in.readDouble();
        this.minDiscountRate = in.readString();
        this.redPacketScopeType = in.readInt();
        this.isExpand = in.readInt();
        this.subsidyValue = in.readString();
        this.countDown = in.readLong();
        this.grantQuantity = in.readInt();
        this.showType = in.readInt();
    }

    /**
     * The factory Android calls to rebuild instances, for example when an Intent extra or saved
     * state is unparceled. createFromParcel delegates to the protected constructor. newArray only
     * allocates an array of the requested size, with every slot null.
     */
    public static final Parcelable.Creator<StoreRedPacketBean> CREATOR = new Parcelable.Creator<StoreRedPacketBean>() {
        @Override
        public StoreRedPacketBean createFromParcel(Parcel source) {
            return new StoreRedPacketBean(source);
        }

        @Override
        public StoreRedPacketBean[] newArray(int size) {
            return new StoreRedPacketBean[size];
        }
    };
}
