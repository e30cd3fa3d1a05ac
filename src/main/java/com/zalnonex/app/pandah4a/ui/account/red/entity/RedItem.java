/*
 * Holds one red packet entry as a mutable data object that Android can pass between components
 * through a Parcel. Most fields have plain getters and setters, and some setters return this so
 * calls can be chained. The threshold amount is kept as a whole-number long and turned into a
 * two-decimal double only when it is read. writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order, and CREATOR uses that constructor to rebuild an item
 * from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.math.BigDecimal;

/**
 * Any field added to this class must be written in writeToParcel and read in the Parcel
 * constructor at the same position, or every later field is read from the wrong bytes.
 */
@Deprecated
public class RedItem extends BaseModel implements Parcelable {

    private String redUseSn;
    private String redPacketName;
    private String redPacketPrice;
    private long startTime;
    private long endTime;
    private String startTimeStr;
    private String endTimeStr;
    private int isPast;
    private int lockStatus;
    /**
     * Starts as an empty string, so a new item returns "" rather than null from getShopId; the
     * Parcel constructor replaces it with the stored value, which is null if null was written.
     */
    private String shopId = "";
    private String thresholdPriceStr;
    /**
     * This raw whole-number amount has a setter but no getter of its own; getThresholdPrice
     * divides it by 100, and thresholdPriceStr is a separate field that nothing here updates from
     * it.
     */
    private long thresholdPrice;
    private int redPacketId;
    private int redPacketPricePenny;
    private String typeName;
    private String country;
    private String city;
    private int userCkDkeyId;
    private int redPacketTypeId;
    private int validDays;
    private int createTime;
    private String onePacketCode;
    private int countNumber;
    private int status;
    private String shopName;
    private String shopLogo;
    private String typeListStr;
    /**
     * This flag and isRedFeeAble are each stored in the Parcel as one byte.
     */
    private boolean isExpanded;
    private boolean isRedFeeAble;
    private int useChannel;
    private String useChannelStr;
    private String redPacketDesc;
    private int redPacketUseType;
    private String redPacketDpUrl;
    private int jumpType;

    public static final int USE_TYPE_TO_USE = 1;

    public static final int USE_TYPE_TO_LOOK = 2;

    /**
     * The no-argument constructor leaves numbers at zero, booleans false, and strings null apart
     * from shopId.
     */
    public RedItem() {
    }

    @Override
    public String toString() {
        // String concatenation turns a null price into the text "null" instead of throwing.
        return "" + redPacketPrice;
    }

    /**
     * Builds a BigDecimal from the long's decimal text, divides by 100 at scale 2 and returns a
     * double, so 1999 gives 19.99 and 5 gives 0.05; a long divided by 100 never needs more than
     * two decimals, so the rounding mode never changes the result.
     */
    public double getThresholdPrice() {
        return new BigDecimal("" + thresholdPrice).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public boolean isRedFeeAble() {
        return isRedFeeAble;
    }

    public void setRedFeeAble(boolean redFeeAble) {
        isRedFeeAble = redFeeAble;
    }

    public String getRedUseSn() {
        return redUseSn;
    }

    /**
     * This setter and the other setters that return this can be chained; setters that return void
     * cannot.
     */
    public RedItem setRedUseSn(String redUseSn) {
        this.redUseSn = redUseSn;
        return this;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public RedItem setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
        return this;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public RedItem setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public RedItem setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public RedItem setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public int getIsPast() {
        return isPast;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public RedItem setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getThresholdPriceStr() {
        return thresholdPriceStr;
    }

    public void setThresholdPriceStr(String thresholdPriceStr) {
        this.thresholdPriceStr = thresholdPriceStr;
    }

    /**
     * Takes the undivided amount, so passing 1999 makes getThresholdPrice return 19.99.
     */
    public void setThresholdPrice(long thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    /**
     * This integer amount and the string redPacketPrice are set separately, and neither setter
     * changes the other.
     */
    public int getRedPacketPricePenny() {
        return redPacketPricePenny;
    }

    public void setRedPacketPricePenny(int redPacketPricePenny) {
        this.redPacketPricePenny = redPacketPricePenny;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getUserCkDkeyId() {
        return userCkDkeyId;
    }

    public void setUserCkDkeyId(int userCkDkeyId) {
        this.userCkDkeyId = userCkDkeyId;
    }

    public int getRedPacketTypeId() {
        return redPacketTypeId;
    }

    public void setRedPacketTypeId(int redPacketTypeId) {
        this.redPacketTypeId = redPacketTypeId;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getOnePacketCode() {
        return onePacketCode;
    }

    public void setOnePacketCode(String onePacketCode) {
        this.onePacketCode = onePacketCode;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getTypeListStr() {
        return typeListStr;
    }

    public void setTypeListStr(String typeListStr) {
        this.typeListStr = typeListStr;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(int useChannel) {
        this.useChannel = useChannel;
    }

    public String getUseChannelStr() {
        return useChannelStr;
    }

    public void setUseChannelStr(String useChannelStr) {
        this.useChannelStr = useChannelStr;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public int getRedPacketUseType() {
        return redPacketUseType;
    }

    public void setRedPacketUseType(int redPacketUseType) {
        this.redPacketUseType = redPacketUseType;
    }

    public String getRedPacketDpUrl() {
        return redPacketDpUrl;
    }

    public void setRedPacketDpUrl(String redPacketDpUrl) {
        this.redPacketDpUrl = redPacketDpUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is the wire format: strings, longs, ints and bytes must appear in exactly the
     * order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redUseSn);
        dest.writeString(this.redPacketName);
        dest.writeString(this.redPacketPrice);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
        dest.writeInt(this.isPast);
        dest.writeInt(this.lockStatus);
        dest.writeString(this.shopId);
        dest.writeString(this.thresholdPriceStr);
        dest.writeLong(this.thresholdPrice);
        dest.writeInt(this.redPacketId);
        dest.writeInt(this.redPacketPricePenny);
        dest.writeString(this.typeName);
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeInt(this.userCkDkeyId);
        dest.writeInt(this.redPacketTypeId);
        dest.writeInt(this.validDays);
        dest.writeInt(this.createTime);
        dest.writeString(this.onePacketCode);
        dest.writeInt(this.countNumber);
        dest.writeInt(this.status);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.typeListStr);
        // Booleans are written as 1 or 0 bytes because they are read back as bytes and compared to
        // zero.
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRedFeeAble ? (byte) 1 : (byte) 0);
        dest.writeInt(this.useChannel);
        dest.writeString(this.useChannelStr);
        dest.writeString(this.redPacketDesc);
        dest.writeInt(this.redPacketUseType);
        dest.writeString(this.redPacketDpUrl);
        dest.writeInt(this.jumpType);
    }

    /**
     * Reads the Parcel in the same sequence writeToParcel wrote it; shopId is set again here, so
     * its "" default is replaced by the stored value.
     */
    protected RedItem(Parcel in) {
        this.redUseSn = in.readString();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
        this.isPast = in.readInt();
        this.lockStatus = in.readInt();
        this.shopId = in.readString();
        this.thresholdPriceStr = in.readString();
        this.thresholdPrice = in.readLong();
        this.redPacketId = in.readInt();
        this.redPacketPricePenny = in.readInt();
        this.typeName = in.readString();
        this.country = in.readString();
        this.city = in.readString();
        this.userCkDkeyId = in.readInt();
        this.redPacketTypeId = in.readInt();
        this.validDays = in.readInt();
        this.createTime = in.readInt();
        this.onePacketCode = in.readString();
        this.countNumber = in.readInt();
        this.status = in.readInt();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.typeListStr = in.readString();
        // Any nonzero byte reads back as true.
        this.isExpanded = in.readByte() != 0;
        this.isRedFeeAble = in.readByte() != 0;
        this.useChannel = in.readInt();
        this.useChannelStr = in.readString();
        this.redPacketDesc = in.readString();
        this.redPacketUseType = in.readInt();
        this.redPacketDpUrl = in.readString();
        this.jumpType = in.readInt();
    }

    /**
     * Android uses this creator to rebuild items: createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<RedItem> CREATOR = new Creator<RedItem>() {
        @Override
        public RedItem createFromParcel(Parcel source) {
            return new RedItem(source);
        }

        @Override
        public RedItem[] newArray(int size) {
            return new RedItem[size];
        }
    };
}
