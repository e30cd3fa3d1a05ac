/*
 * Models one red packet entry in the user's list: its amounts, threshold, validity times, shop,
 * member-benefit flags, display texts, and nested tip and activity-address lists. Apart from the
 * Parcel methods, it has only getters and setters that store and return field references directly,
 * so any list passed in or out is shared with the caller. writeToParcel writes the base class data
 * and then 59 values in a fixed sequence, and the protected Parcel constructor reads them back in
 * exactly that sequence; CREATOR connects the two for Android. The write order follows neither the
 * field declaration order nor the getter order.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean;

import java.util.List;

/**
 * @description: 我的红包列表bean
 */
public class RedItemBean extends BaseDataBean {
    /**
     * 使用范围类型 2 部分商品使用
     */
    public static final int SCOPE_TYPE_PRODUCT = 2;

    /**
     * 红包类型
     */
    private int redPacketTypeId;


    /**
     * 可用的红包使用记录id
     */
    private String redUseSn;
    /**
     * 红包名称
     */
    private String redPacketName;
    /**
     * 红包金额
     */
    private String redPacketPrice;

    /**
     * 红包实际金额
     */
    private int redPacketPricePenny;

    /**
     * 实际折扣后金额
     */
    private int actualDiscountPrice;


    /**
     * 开始时间
     */
    private String startTimeStr;

    /**
     * 结束时间
     */
    private String endTimeStr;

    /**
     * 是否过期
     */
    private int isPast;

    /**
     * 店铺id
     */
    private long shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 店铺logoUrl
     */
    private String shopLogo;

    /**
     * 门槛金额
     */
    private String thresholdPriceStr;

    /**
     * A long threshold value kept apart from the string thresholdPriceStr; the two are set
     * independently, and nothing here keeps them in agreement.
     */
    private long thresholdPrice;


    /**
     * 红包id
     */
    private long redPacketId;


    /**
     * 红包状态
     */
    private int status;


    /**
     * 红包描述
     */
    private String redPacketDesc;

    /**
     * 红包使用类型
     */
    private int redPacketUseType;

    /**
     * 跳转类型
     */
    private int jumpType;

    /**
     * 链接跳转URL
     */
    private String redPacketDpUrl;


    /**
     * 折扣 递减元素
     */
    private String discountRate;

    /**
     * 打折上限 递减元素
     */
    private int discountLimit;

    /**
     * 递减元素
     */
    private List<String> descList;

    /**
     * 商户城市
     */
    private String city;

    /**
     * 商家新人满赠描述
     */
    private String shopLimitDescEn;


    /**
     * 会员红包样式
     */
    private int memberCardType;

    /**
     * 会员红包标签
     */
    private int tagType;

    /**
     * 是否会员红包
     */
    private int isMemberRedPacket;

    /**
     * 可用时间描述
     */
    private String timeContent;

    /**
     * 可用时间描述状态
     */
    private int timeContentStatus;

    /**
     * 不可用原因集合
     */
    private List<String> errorReasonList;

    /**
     * 折扣信息集合
     */
    private List<RedPkgTipsBean> contents;
    /**
     * 补贴值 展示金额
     */
    private String subsidyValue;

    /**
     * 是否重叠
     */
    private int showType;

    /**
     * 规则详情信息
     */
    private List<RedActivityAddressBean> activityAddressList;

    /**
     * A double, unlike the String discountRate. It is the second-to-last Parcel value, written
     * with writeDouble and read with readDouble, so its type cannot change on one side alone.
     */
    private double expandDiscountRate;

    /**
     * 扩展红包的红包价格
     */
    private int expandRedPacketPrice;

    /**
     * 扩展红包的使用数量
     */
    private int quantity;

    /**
     * 是否im延伸条件
     */
    private int isExpand;

    /**
     * 商品使用范围
     */
    private int scope;

    /**
     * pkg使用时的红包id
     */
    private long realRedPacketId;

    /**
     * An int amount separate from the String redPacketPrice; both are stored and parceled
     * independently, with this int as the 4th Parcel value, right after the string.
     */
    public int getRedPacketPricePenny() {
        return redPacketPricePenny;
    }

    public void setRedPacketPricePenny(int redPacketPricePenny) {
        this.redPacketPricePenny = redPacketPricePenny;
    }

    /**
     * Distinct from realRedPacketId; each has its own long slot in the Parcel, with redPacketId as
     * the 13th value and realRedPacketId as the 55th.
     */
    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    /**
     * pkg使用时的红包金额
     */
    private int realRedPacketPrice;
    /**
     * 权益类型
     */
    private int benefitType;
    /**
     * 会员等级
     */
    private int memberLevel;


    /**
     * 批次id
     */
    private int redPacketGroupId;
    /**
     * 补贴内容
     */
    private String subsidyContent;


    /**
     * 返利区间类型
     */
    private int redPacketScopeType;
    /**
     * 是否是会员联盟
     */
    private int isPandaLeague;


    /**
     * 近xx后失效的时间（毫秒）
     */
    private long countDown;

    /**
     * A second long countdown stored apart from countDown; the Parcel writes countDown first and
     * then this value, so reading them back in the other order would swap them.
     */
    private long redPacketCountDown;

    /**
     * An int value with no logic here; it is parceled right after minDiscountRate.
     */
    private int showLabel;

    /**
     * 会员领取红包，无效原因集合类型
     */
    private String errorReasonTypeStr;

    /**
     * 会员领取红包，发放的兑换码
     */
    private String userCdKeyId;

    /**
     * 固定金额的最大补贴值
     */
    private double maxRedPacketPrice;

    /**
     * 折扣的最大补贴值
     */
    private double maxExpandRedPacketPrice;

    /**
     * 最小折扣值
     */
    private String minDiscountRate;

    /**
     * Written as the last Parcel value and read last in the Parcel constructor; a new field
     * appended after it must go at the end of both methods.
     */
    private String redPacketSn;

    public double getExpandDiscountRate() {
        return expandDiscountRate;
    }

    public int getExpandRedPacketPrice() {
        return expandRedPacketPrice;
    }

    public int getIsExpand() {
        return isExpand;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getScope() {
        return scope;
    }

    public long getRealRedPacketId() {
        return realRedPacketId;
    }


    public void setExpandDiscountRate(double expandDiscountRate) {
        this.expandDiscountRate = expandDiscountRate;
    }

    public void setExpandRedPacketPrice(int expandRedPacketPrice) {
        this.expandRedPacketPrice = expandRedPacketPrice;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    /**
     * There is no range check: any int, including 0 or a negative, is stored and parceled as
     * given, as with every other setter here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setRealRedPacketId(long realRedPacketId) {
        this.realRedPacketId = realRedPacketId;
    }

    public String getSubsidyValue() {
        return subsidyValue;
    }

    public int getShowType() {
        return showType;
    }

    public void setSubsidyValue(String subsidyValue) {
        this.subsidyValue = subsidyValue;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


    public int getRedPacketScopeType() {
        return redPacketScopeType;
    }

    public void setRedPacketScopeType(int redPacketScopeType) {
        this.redPacketScopeType = redPacketScopeType;
    }

    public int getIsPandaLeague() {
        return isPandaLeague;
    }

    public void setIsPandaLeague(int isPandaLeague) {
        this.isPandaLeague = isPandaLeague;
    }

    public int getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(int showLabel) {
        this.showLabel = showLabel;
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public int getRealRedPacketPrice() {
        return realRedPacketPrice;
    }

    public void setRealRedPacketPrice(int realRedPacketPrice) {
        this.realRedPacketPrice = realRedPacketPrice;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }


    /**
     * Returns the stored list itself, not a copy, so changes the caller makes appear in this bean
     * and in anything parceled from it afterwards.
     */
    public List<RedActivityAddressBean> getActivityAddressList() {
        return activityAddressList;
    }

    /**
     * May be null; writeTypedList then writes a marker that the Parcel constructor turns back into
     * a null list, not an empty one.
     */
    public void setActivityAddressList(List<RedActivityAddressBean> activityAddressList) {
        this.activityAddressList = activityAddressList;
    }

    /**
     * The element type RedPkgTipsBean must stay Parcelable, because the Parcel constructor
     * rebuilds this list with RedPkgTipsBean.CREATOR.
     */
    public List<RedPkgTipsBean> getContents() {
        return contents;
    }

    public void setContents(List<RedPkgTipsBean> contents) {
        this.contents = contents;
    }

    /**
     * Declared among the accessors instead of with the other fields; it is parceled right after
     * tagType, as the 33rd value.
     */
    private String priceDesc;

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    /**
     * Returned by reference; a null list survives parceling as null, because writeStringList and
     * createStringArrayList both keep the null case.
     */
    public List<String> getErrorReasonList() {
        return errorReasonList;
    }

    public void setErrorReasonList(List<String> errorReasonList) {
        this.errorReasonList = errorReasonList;
    }

    public String getTimeContent() {
        return timeContent;
    }

    public int getTimeContentStatus() {
        return timeContentStatus;
    }

    public void setTimeContent(String timeContent) {
        this.timeContent = timeContent;
    }

    public void setTimeContentStatus(int timeContentStatus) {
        this.timeContentStatus = timeContentStatus;
    }

    public int getIsMemberRedPacket() {
        return isMemberRedPacket;
    }

    public void setIsMemberRedPacket(int isMemberRedPacket) {
        this.isMemberRedPacket = isMemberRedPacket;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public int getActualDiscountPrice() {
        return actualDiscountPrice;
    }

    public void setActualDiscountPrice(int actualDiscountPrice) {
        this.actualDiscountPrice = actualDiscountPrice;
    }

    public String getCity() {
        return city;
    }

    public String getShopLimitDescEn() {
        return shopLimitDescEn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The backing field is declared just below these accessors; it is parceled between benefitType
     * and memberLevel.
     */
    public int getMemberRedStyle() {
        return memberRedStyle;
    }

    public void setMemberRedStyle(int memberRedStyle) {
        this.memberRedStyle = memberRedStyle;
    }

    /**
     * 会员内部红包样式
     */
    private int memberRedStyle;

    public void setShopLimitDescEn(String shopLimitDescEn) {
        this.shopLimitDescEn = shopLimitDescEn;
    }

    public List<String> getDescList() {
        return descList;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }

    public int getDiscountLimit() {
        return discountLimit;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountLimit(int discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getRedPacketDpUrl() {
        return redPacketDpUrl;
    }

    public void setRedPacketDpUrl(String redPacketDpUrl) {
        this.redPacketDpUrl = redPacketDpUrl;
    }

    public int getRedPacketUseType() {
        return redPacketUseType;
    }

    public void setRedPacketUseType(int redPacketUseType) {
        this.redPacketUseType = redPacketUseType;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRedPacketTypeId() {
        return redPacketTypeId;
    }

    public void setRedPacketTypeId(int redPacketTypeId) {
        this.redPacketTypeId = redPacketTypeId;
    }

    public long getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(long thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getRedPacketGroupId() {
        return redPacketGroupId;
    }

    public void setRedPacketGroupId(int redPacketGroupId) {
        this.redPacketGroupId = redPacketGroupId;
    }

    /**
     * Returned unchanged; nothing in this class counts it down or checks it against the clock.
     */
    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getErrorReasonTypeStr() {
        return errorReasonTypeStr;
    }

    public void setErrorReasonTypeStr(String errorReasonTypeStr) {
        this.errorReasonTypeStr = errorReasonTypeStr;
    }

    /**
     * An int flag, not a boolean, so callers compare it against values themselves; nothing here
     * derives it from startTimeStr or endTimeStr.
     */
    public int getIsPast() {
        return isPast;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    public double getMaxExpandRedPacketPrice() {
        return maxExpandRedPacketPrice;
    }

    public void setMaxExpandRedPacketPrice(double maxExpandRedPacketPrice) {
        this.maxExpandRedPacketPrice = maxExpandRedPacketPrice;
    }

    /**
     * These maximums are doubles, unlike the int and String price fields elsewhere;
     * maxRedPacketPrice is parceled right before maxExpandRedPacketPrice, both with writeDouble.
     */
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

    public long getRedPacketCountDown() {
        return redPacketCountDown;
    }

    public void setRedPacketCountDown(long redPacketCountDown) {
        this.redPacketCountDown = redPacketCountDown;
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

    public String getRedPacketSn() {
        return redPacketSn;
    }

    public void setRedPacketSn(String redPacketSn) {
        this.redPacketSn = redPacketSn;
    }

    public String getRedUseSn() {
        return redUseSn;
    }

    public void setRedUseSn(String redUseSn) {
        this.redUseSn = redUseSn;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getSubsidyContent() {
        return subsidyContent;
    }

    public void setSubsidyContent(String subsidyContent) {
        this.subsidyContent = subsidyContent;
    }

    public String getThresholdPriceStr() {
        return thresholdPriceStr;
    }

    public void setThresholdPriceStr(String thresholdPriceStr) {
        this.thresholdPriceStr = thresholdPriceStr;
    }

    /**
     * Leaves every field at its Java default (0 for numbers, null for strings and lists) until
     * setters run; the Parcel constructor is the other way to fill it.
     */
    public RedItemBean() {
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first so that super(in) in the Parcel constructor can read exactly
        // that part before this class's values.
        super.writeToParcel(dest, flags);
        // From here on, each value is identified only by its position, and the Parcel constructor
        // must read the same type at the same position. For example, the 4th value is the int
        // redPacketPricePenny, so inserting a write between two existing ones without a matching
        // read shifts every later value.
        dest.writeString(this.redUseSn);
        dest.writeString(this.redPacketName);
        dest.writeString(this.redPacketPrice);
        dest.writeInt(this.redPacketPricePenny);
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
        dest.writeInt(this.isPast);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.thresholdPriceStr);
        dest.writeLong(this.thresholdPrice);
        dest.writeLong(this.redPacketId);
        // redPacketTypeId is written here, after redPacketId, even though it is the first field
        // declared; declaration order plays no part in the Parcel layout.
        dest.writeInt(this.redPacketTypeId);
        dest.writeInt(this.status);
        dest.writeString(this.redPacketDesc);
        dest.writeInt(this.redPacketUseType);
        dest.writeString(this.redPacketDpUrl);
        dest.writeInt(this.jumpType);
        dest.writeString(this.discountRate);
        dest.writeInt(this.discountLimit);
        // String lists are written with a length prefix, so createStringArrayList can tell a null
        // list from an empty one when reading them back.
        dest.writeStringList(this.descList);
        dest.writeString(this.city);
        dest.writeString(this.shopLimitDescEn);
        dest.writeInt(this.memberCardType);
        dest.writeInt(this.actualDiscountPrice);
        dest.writeInt(this.isMemberRedPacket);
        dest.writeString(this.timeContent);
        dest.writeInt(this.timeContentStatus);
        dest.writeStringList(this.errorReasonList);
        // Typed lists write each element through that element's own writeToParcel; the matching
        // read needs the element type's CREATOR.
        dest.writeTypedList(this.contents);
        dest.writeInt(this.tagType);
        dest.writeString(this.priceDesc);
        dest.writeInt(this.scope);
        dest.writeInt(this.realRedPacketPrice);
        dest.writeTypedList(this.activityAddressList);
        dest.writeInt(this.benefitType);
        dest.writeInt(this.memberRedStyle);
        dest.writeInt(this.memberLevel);
        dest.writeInt(this.redPacketGroupId);
        dest.writeString(this.subsidyContent);
        dest.writeInt(this.isPandaLeague);
        dest.writeLong(this.countDown);
        dest.writeLong(this.redPacketCountDown);
        dest.writeString(this.errorReasonTypeStr);
        dest.writeString(this.userCdKeyId);
        // Doubles are written with writeDouble and must be read with readDouble; reading them as
        // ints or longs would misalign everything after them.
        dest.writeDouble(this.maxRedPacketPrice);
        dest.writeDouble(this.maxExpandRedPacketPrice);
        dest.writeString(this.minDiscountRate);
        dest.writeInt(this.showLabel);
        dest.writeInt(this.redPacketScopeType);
        dest.writeInt(this.isExpand);
        dest.writeString(this.subsidyValue);
        dest.writeInt(this.showType);
        dest.writeLong(this.realRedPacketId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.expandRedPacketPrice);
        dest.writeDouble(this.expandDiscountRate);
        dest.writeString(this.redPacketSn);
    }

    /**
     * Rebuilds an instance written by writeToParcel; it is called from CREATOR.createFromParcel
     * and expects the Parcel to be positioned at the start of this object's data.
     */
    protected RedItemBean(Parcel in) {
        // Reads the BaseDataBean part written by super.writeToParcel, which leaves the Parcel
        // positioned at redUseSn.
        super(in);
        this.redUseSn = in.readString();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readString();
        this.redPacketPricePenny = in.readInt();
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
        this.isPast = in.readInt();
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.thresholdPriceStr = in.readString();
        this.thresholdPrice = in.readLong();
        this.redPacketId = in.readLong();
        this.redPacketTypeId = in.readInt();
        this.status = in.readInt();
        this.redPacketDesc = in.readString();
        this.redPacketUseType = in.readInt();
        this.redPacketDpUrl = in.readString();
        this.jumpType = in.readInt();
        this.discountRate = in.readString();
        this.discountLimit = in.readInt();
        // Returns null when a null list was written, so descList can still be null after a round
        // trip.
        this.descList = in.createStringArrayList();
        this.city = in.readString();
        this.shopLimitDescEn = in.readString();
        this.memberCardType = in.readInt();
        this.actualDiscountPrice = in.readInt();
        this.isMemberRedPacket = in.readInt();
        this.timeContent = in.readString();
        this.timeContentStatus = in.readInt();
        this.errorReasonList = in.createStringArrayList();
        // Needs RedPkgTipsBean.CREATOR to build each element; the count and the elements come from
        // the writeTypedList call at the same position.
        this.contents = in.createTypedArrayList(RedPkgTipsBean.CREATOR);
        this.tagType = in.readInt();
        this.priceDesc = in.readString();
        this.scope = in.readInt();
        this.realRedPacketPrice = in.readInt();
        // RedActivityAddressBean.CREATOR rebuilds the address list the same way, and a null list
        // comes back as null.
        this.activityAddressList = in.createTypedArrayList(RedActivityAddressBean.CREATOR);
        this.benefitType = in.readInt();
        this.memberRedStyle = in.readInt();
        this.memberLevel = in.readInt();
        this.redPacketGroupId = in.readInt();
        this.subsidyContent = in.readString();
        this.isPandaLeague = in.readInt();
        this.countDown = in.readLong();
        this.redPacketCountDown = in.readLong();
        this.errorReasonTypeStr = in.readString();
        this.userCdKeyId = in.readString();
        this.maxRedPacketPrice = in.readDouble();
        this.maxExpandRedPacketPrice = in.readDouble();
        this.minDiscountRate = in.readString();
        this.showLabel = in.readInt();
        this.redPacketScopeType = in.readInt();
        this.isExpand = in.readInt();
        this.subsidyValue = in.readString();
        this.showType = in.readInt();
        this.realRedPacketId = in.readLong();
        this.quantity = in.readInt();
        this.expandRedPacketPrice = in.readInt();
        this.expandDiscountRate = in.readDouble();
        // This is the last read; afterwards the Parcel is positioned just past this object's data.
        this.redPacketSn = in.readString();
    }

    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    /**
     * Android calls createFromParcel to rebuild a bean and newArray to allocate arrays, for
     * example when a list of beans is read from a Bundle; newArray(3) gives three null slots.
     */
    public static final Parcelable.Creator<RedItemBean> CREATOR = new Parcelable.Creator<RedItemBean>() {
        @Override
        public RedItemBean createFromParcel(Parcel source) {
            return new RedItemBean(source);
        }

        @Override
        public RedItemBean[] newArray(int size) {
            return new RedItemBean[size];
        }
    };
}
