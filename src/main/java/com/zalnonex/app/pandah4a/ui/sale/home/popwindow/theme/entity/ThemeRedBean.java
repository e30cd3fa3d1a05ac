/*
 * Describes one red packet, holding its prices, thresholds, shop details and display settings in
 * plain fields with getters and setters. It can be flattened into an Android Parcel and rebuilt
 * from one. writeToParcel first lets BaseDataBean write its own part, then writes every field of
 * this class in a fixed order. The protected Parcel constructor reads them back in that same
 * order, through super(in) first and then field by field. CREATOR links the two for the Android
 * framework, and ThemeRedContainerBean uses it to rebuild lists of these beans.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 首页弹窗红包 bean
 */
public class ThemeRedBean extends BaseDataBean {
    /**
     * Being a static final String initialised with a literal, this is a compile-time constant that
     * Java inlines into any class that reads it, so changing the value means recompiling those
     * classes too.
     */
    public static final String PLATFORM_PF = "PF";

    /**
     * 红包ID
     **/
    private int redPacketId;

    /**
     * 红包类型
     **/
    private int redPacketType;

    /**
     * 红包名
     **/
    private String redPacketName;

    /**
     * 红包抵扣金额
     **/
    private double redPacketPrice;

    /**
     * 折扣比例
     **/
    private String discountRate;

    /**
     * 最高可抵现金
     **/
    private double maxDeducePrice;

    /**
     * 门槛金额
     **/
    private double thresholdPrice;

    /**
     * 使用有效期
     **/

    private int validDays;

    /**
     * 是否需要领取
     **/
    private int needCollect;

    /**
     * 红包组ID
     **/
    private int redPacketGroupId;

    /**
     * 红包跳转地址
     **/
    private String jumpUrl;

    /**
     * 活动ID
     **/
    private long activityId;

    /**
     * 红包组活动类型
     **/
    private int redPacketActivityType;

    /**
     * 单次发放数量
     **/
    private int unitSendNum;

    /**
     * 是否显示标签
     **/
    private int showLabel;

    /**
     * 红包描述
     **/
    private String redPacketDesc;

    /**
     * 展示方式
     **/
    private int showType;

    /**
     * 发送记录 sn
     **/
    private String sendRecordSn;

    /**
     * 商家图
     **/
    private String shopImg;

    /**
     * 商家名
     **/
    private String shopName;

    /**
     * 倒计时
     **/
    private long countDown;

    /**
     * 弹窗类型
     **/
    private int popupType;

    /**
     * 资产标签
     **/
    private int redPacketLabel;

    /**
     * 红包的有效期限类型
     **/
    private int redPacketRange;

    /**
     * 红包平台标识
     **/
    private String redPacketPlatform;

    /**
     * 商品图
     **/
    private String productImg;

    /**
     * 单优惠券原价
     **/
    private double singleCouponOriginPrice;

    /**
     * 优惠方式
     **/
    private int discountType;

    /**
     * 用户需要支付的积分
     **/
    private double redPacketScore;

    /**
     * 用户cdkey ID
     **/
    private String userCdKeyId;

    /**
     * 最高红包金额
     **/
    private double maxRedPacketPrice;

    /**
     * 最低折扣比例
     **/
    private String minDiscountRate;

    /**
     * 最低门槛金额
     **/
    private double minThresholdPrice;


    /**
     * 商品范围类型
     **/
    private int redPacketScopeType;

    /**
     * 优惠券补发ID
     **/
    private String reissueId;

    /**
     * 大促主题排序
     **/
    private int sortNum;

    /**
     * isTagLimit is an int written and read between sortNum and createTime in the Parcel, so its
     * position in both writeToParcel and the Parcel constructor must move together if it moves at
     * all.
     */
    private int isTagLimit;

    /**
     * createTime and shopId are longs, so they go through writeLong and readLong; reading either
     * as an int would leave every later read four bytes off.
     */
    private long createTime;

    private long shopId;

    private int skyRedPacketId;
    /**
     * 是否叠加商家加价
     **/
    private int surchargeSubsidyOrNot;

    /**
     * couponDiscountSBefore is a String and couponPriceSBefore an int; they are the last two
     * values in the Parcel, so a new field is simplest to add after them, in both writeToParcel
     * and the Parcel constructor.
     */
    private String couponDiscountSBefore;

    private int couponPriceSBefore;

    /**
     * Leaves each field at its Java default, 0 or 0.0 for numbers and null for Strings, until the
     * setters fill it in.
     */
    public ThemeRedBean() {
    }

    /**
     * Getters return fields as stored: numbers never set read 0, and Strings never set read null,
     * so callers must handle null for values such as jumpUrl or shopName.
     */
    public long getActivityId() {
        return activityId;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getCouponDiscountSBefore() {
        return couponDiscountSBefore;
    }

    public int getCouponPriceSBefore() {
        return couponPriceSBefore;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getIsTagLimit() {
        return isTagLimit;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public double getMaxDeducePrice() {
        return maxDeducePrice;
    }

    public double getMaxRedPacketPrice() {
        return maxRedPacketPrice;
    }

    public String getMinDiscountRate() {
        return minDiscountRate;
    }

    public double getMinThresholdPrice() {
        return minThresholdPrice;
    }

    public int getNeedCollect() {
        return needCollect;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getRedPacketActivityType() {
        return redPacketActivityType;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public int getRedPacketGroupId() {
        return redPacketGroupId;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getRedPacketLabel() {
        return redPacketLabel;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getRedPacketPlatform() {
        return redPacketPlatform;
    }

    public double getRedPacketPrice() {
        return redPacketPrice;
    }

    public int getRedPacketRange() {
        return redPacketRange;
    }

    public int getRedPacketScopeType() {
        return redPacketScopeType;
    }

    public double getRedPacketScore() {
        return redPacketScore;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public String getReissueId() {
        return reissueId;
    }

    public String getSendRecordSn() {
        return sendRecordSn;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShowLabel() {
        return showLabel;
    }

    public int getShowType() {
        return showType;
    }

    public double getSingleCouponOriginPrice() {
        return singleCouponOriginPrice;
    }

    public int getSkyRedPacketId() {
        return skyRedPacketId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getSurchargeSubsidyOrNot() {
        return surchargeSubsidyOrNot;
    }

    public double getThresholdPrice() {
        return thresholdPrice;
    }

    public int getUnitSendNum() {
        return unitSendNum;
    }

    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public int getValidDays() {
        return validDays;
    }

    /**
     * Setters assign without checks, so negative prices, null Strings or any int code are kept as
     * given and later written to the Parcel unchanged.
     */
    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setCouponDiscountSBefore(String couponDiscountSBefore) {
        this.couponDiscountSBefore = couponDiscountSBefore;
    }

    public void setCouponPriceSBefore(int couponPriceSBefore) {
        this.couponPriceSBefore = couponPriceSBefore;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setIsTagLimit(int isTagLimit) {
        this.isTagLimit = isTagLimit;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMaxDeducePrice(double maxDeducePrice) {
        this.maxDeducePrice = maxDeducePrice;
    }

    public void setMaxRedPacketPrice(double maxRedPacketPrice) {
        this.maxRedPacketPrice = maxRedPacketPrice;
    }

    public void setMinDiscountRate(String minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public void setMinThresholdPrice(double minThresholdPrice) {
        this.minThresholdPrice = minThresholdPrice;
    }

    public void setNeedCollect(int needCollect) {
        this.needCollect = needCollect;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setRedPacketActivityType(int redPacketActivityType) {
        this.redPacketActivityType = redPacketActivityType;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public void setRedPacketGroupId(int redPacketGroupId) {
        this.redPacketGroupId = redPacketGroupId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRedPacketLabel(int redPacketLabel) {
        this.redPacketLabel = redPacketLabel;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public void setRedPacketPlatform(String redPacketPlatform) {
        this.redPacketPlatform = redPacketPlatform;
    }

    public void setRedPacketPrice(double redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public void setRedPacketRange(int redPacketRange) {
        this.redPacketRange = redPacketRange;
    }

    public void setRedPacketScopeType(int redPacketScopeType) {
        this.redPacketScopeType = redPacketScopeType;
    }

    public void setRedPacketScore(double redPacketScore) {
        this.redPacketScore = redPacketScore;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public void setReissueId(String reissueId) {
        this.reissueId = reissueId;
    }

    public void setSendRecordSn(String sendRecordSn) {
        this.sendRecordSn = sendRecordSn;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShowLabel(int showLabel) {
        this.showLabel = showLabel;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSingleCouponOriginPrice(double singleCouponOriginPrice) {
        this.singleCouponOriginPrice = singleCouponOriginPrice;
    }

    public void setSkyRedPacketId(int skyRedPacketId) {
        this.skyRedPacketId = skyRedPacketId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSurchargeSubsidyOrNot(int surchargeSubsidyOrNot) {
        this.surchargeSubsidyOrNot = surchargeSubsidyOrNot;
    }

    public void setThresholdPrice(double thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public void setUnitSendNum(int unitSendNum) {
        this.unitSendNum = unitSendNum;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    /**
     * Returning 0 tells Android the flattened form holds no file descriptors; none of the values
     * written in writeToParcel is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel keeps no field names, only values in sequence, so this order is the format itself.
     * The Parcel constructor must read the same types in the same order, starting after
     * BaseDataBean's values. Adding, removing or reordering a field here without the same change
     * there makes every later read return the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the Parcel constructor calls super(in) before any of its own
        // reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.redPacketId);
        dest.writeInt(this.redPacketType);
        // writeString accepts null and readString gives null back for it, so unset String fields
        // survive the round trip as null.
        dest.writeString(this.redPacketName);
        // A double takes eight bytes. If redPacketPrice were read back with readInt, the following
        // readString would start four bytes early, and discountRate and every field after it would
        // come back wrong.
        dest.writeDouble(this.redPacketPrice);
        dest.writeString(this.discountRate);
        dest.writeDouble(this.maxDeducePrice);
        dest.writeDouble(this.thresholdPrice);
        dest.writeInt(this.validDays);
        dest.writeInt(this.needCollect);
        dest.writeInt(this.redPacketGroupId);
        dest.writeString(this.jumpUrl);
        dest.writeLong(this.activityId);
        dest.writeInt(this.redPacketActivityType);
        dest.writeInt(this.unitSendNum);
        dest.writeInt(this.showLabel);
        dest.writeString(this.redPacketDesc);
        dest.writeInt(this.showType);
        dest.writeString(this.sendRecordSn);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeLong(this.countDown);
        dest.writeInt(this.popupType);
        dest.writeInt(this.redPacketLabel);
        dest.writeInt(this.redPacketRange);
        dest.writeString(this.redPacketPlatform);
        dest.writeString(this.productImg);
        dest.writeDouble(this.singleCouponOriginPrice);
        dest.writeInt(this.discountType);
        dest.writeDouble(this.redPacketScore);
        dest.writeString(this.userCdKeyId);
        dest.writeDouble(this.maxRedPacketPrice);
        dest.writeString(this.minDiscountRate);
        dest.writeDouble(this.minThresholdPrice);
        dest.writeInt(this.redPacketScopeType);
        dest.writeString(this.reissueId);
        dest.writeInt(this.sortNum);
        dest.writeInt(this.isTagLimit);
        dest.writeLong(this.createTime);
        dest.writeLong(this.shopId);
        dest.writeInt(this.skyRedPacketId);
        dest.writeInt(this.surchargeSubsidyOrNot);
        dest.writeString(this.couponDiscountSBefore);
        // Last value written; the Parcel constructor ends by reading it with readInt.
        dest.writeInt(this.couponPriceSBefore);
    }

    /**
     * Mirrors writeToParcel exactly: super(in) consumes BaseDataBean's values first, then each
     * field is read with the matching readInt, readLong, readDouble or readString. It is protected
     * so that subclasses can chain to it from their own Parcel constructors, while other code goes
     * through CREATOR.
     */
    protected ThemeRedBean(Parcel in) {
        super(in);
        this.redPacketId = in.readInt();
        this.redPacketType = in.readInt();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readDouble();
        this.discountRate = in.readString();
        this.maxDeducePrice = in.readDouble();
        this.thresholdPrice = in.readDouble();
        this.validDays = in.readInt();
        this.needCollect = in.readInt();
        this.redPacketGroupId = in.readInt();
        this.jumpUrl = in.readString();
        this.activityId = in.readLong();
        this.redPacketActivityType = in.readInt();
        this.unitSendNum = in.readInt();
        this.showLabel = in.readInt();
        this.redPacketDesc = in.readString();
        this.showType = in.readInt();
        this.sendRecordSn = in.readString();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.countDown = in.readLong();
        this.popupType = in.readInt();
        this.redPacketLabel = in.readInt();
        this.redPacketRange = in.readInt();
        this.redPacketPlatform = in.readString();
        this.productImg = in.readString();
        this.singleCouponOriginPrice = in.readDouble();
        this.discountType = in.readInt();
        this.redPacketScore = in.readDouble();
        this.userCdKeyId = in.readString();
        this.maxRedPacketPrice = in.readDouble();
        this.minDiscountRate = in.readString();
        this.minThresholdPrice = in.readDouble();
        this.redPacketScopeType = in.readInt();
        this.reissueId = in.readString();
        this.sortNum = in.readInt();
        this.isTagLimit = in.readInt();
        this.createTime = in.readLong();
        this.shopId = in.readLong();
        this.skyRedPacketId = in.readInt();
        this.surchargeSubsidyOrNot = in.readInt();
        this.couponDiscountSBefore = in.readString();
        this.couponPriceSBefore = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when it unparcels the class;
     * ThemeRedContainerBean passes it to createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<ThemeRedBean> CREATOR = new Parcelable.Creator<ThemeRedBean>() {
        @Override
        public ThemeRedBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which expects the Parcel to be positioned at
            // the start of a value written by writeToParcel.
            return new ThemeRedBean(source);
        }

        @Override
        public ThemeRedBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new ThemeRedBean[size];
        }
    };
}
